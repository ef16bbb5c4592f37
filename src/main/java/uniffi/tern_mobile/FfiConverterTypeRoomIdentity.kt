/*
 * Converts a RoomIdentity record between object form and a flat byte buffer, with its nine fields
 * one after another and no tags or separators. read rebuilds the record by decoding each field in
 * sequence. allocationSize adds up each field's encoded size so a caller can size the buffer.
 * write emits the fields in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeRoomIdentity : FfiConverterRustBuffer<RoomIdentity> {
  override fun read(buf: ByteBuffer): RoomIdentity {
    // The trust value has its own converter and sits between the third and fifth strings. Swapping
    // any two reads of the same type would silently mislabel fields rather than fail.
    return RoomIdentity(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterTypeContactTrust.read(buf),
      FfiConverterString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterLong.read(buf),
    )
  }

  override fun allocationSize(value: RoomIdentity) = (
      FfiConverterString.allocationSize(value.`deviceId`) +
      FfiConverterString.allocationSize(value.`claimedName`) +
      FfiConverterString.allocationSize(value.`fingerprint`) +
      FfiConverterTypeContactTrust.allocationSize(value.`trust`) +
      FfiConverterString.allocationSize(value.`contactName`) +
      FfiConverterBoolean.allocationSize(value.`isAgent`) +
      FfiConverterString.allocationSize(value.`agentOwnerCode`) +
      FfiConverterBoolean.allocationSize(value.`agentVerified`) +
      FfiConverterLong.allocationSize(value.`agentExpiresMs`)
  )

  override fun write(value: RoomIdentity, buf: ByteBuffer) {
      FfiConverterString.write(value.`deviceId`, buf)
      FfiConverterString.write(value.`claimedName`, buf)
      FfiConverterString.write(value.`fingerprint`, buf)
      FfiConverterTypeContactTrust.write(value.`trust`, buf)
      FfiConverterString.write(value.`contactName`, buf)
      FfiConverterBoolean.write(value.`isAgent`, buf)
      FfiConverterString.write(value.`agentOwnerCode`, buf)
      FfiConverterBoolean.write(value.`agentVerified`, buf)
      FfiConverterLong.write(value.`agentExpiresMs`, buf)
  }
}

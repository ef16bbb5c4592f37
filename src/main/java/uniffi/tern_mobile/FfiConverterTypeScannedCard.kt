/*
 * Converts a ScannedCard to and from a byte buffer: first a CardKind value, then three strings,
 * two booleans and a final string. All three methods walk the fields in that one order, so any
 * change to the record must be made in each method alike.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeScannedCard : FfiConverterRustBuffer<ScannedCard> {
  override fun read(buf: ByteBuffer): ScannedCard {
    // The kind comes first and is decoded by its own converter, before the name, fingerprint and
    // invite code strings.
    return ScannedCard(
      FfiConverterTypeCardKind.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
    )
  }

  override fun allocationSize(value: ScannedCard) = (
      FfiConverterTypeCardKind.allocationSize(value.`kind`) +
      FfiConverterString.allocationSize(value.`name`) +
      FfiConverterString.allocationSize(value.`fingerprint`) +
      FfiConverterString.allocationSize(value.`inviteCode`) +
      FfiConverterBoolean.allocationSize(value.`known`) +
      FfiConverterBoolean.allocationSize(value.`keyChanged`) +
      FfiConverterString.allocationSize(value.`existingFingerprint`)
  )

  override fun write(value: ScannedCard, buf: ByteBuffer) {
      FfiConverterTypeCardKind.write(value.`kind`, buf)
      FfiConverterString.write(value.`name`, buf)
      FfiConverterString.write(value.`fingerprint`, buf)
      FfiConverterString.write(value.`inviteCode`, buf)
      FfiConverterBoolean.write(value.`known`, buf)
      FfiConverterBoolean.write(value.`keyChanged`, buf)
      FfiConverterString.write(value.`existingFingerprint`, buf)
  }
}

/*
 * Encodes RoomStanding as a 4-byte int holding its ordinal plus one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeRoomStanding : FfiConverterRustBuffer<RoomStanding> {
  override fun read(buf: ByteBuffer) = try {
      // Wire value 1 gives the first constant; 0, negatives or values past the last constant
      // throw.
      RoomStanding.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: RoomStanding) = 4UL

  override fun write(value: RoomStanding, buf: ByteBuffer) {
      buf.putInt(value.ordinal + 1)
  }
}

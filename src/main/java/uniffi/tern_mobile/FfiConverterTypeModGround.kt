/*
 * Encodes each ModGround constant as a 4-byte int equal to its ordinal plus one, and decodes by
 * subtracting one, so the first constant travels as 1.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModGround : FfiConverterRustBuffer<ModGround> {
    override fun read(buf: ByteBuffer) = try {
        ModGround.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ModGround) = 4UL

    override fun write(value: ModGround, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

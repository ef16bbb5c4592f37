/*
 * Encodes a DeskShareKind as a 4-byte int equal to its ordinal plus one. Decoding subtracts one
 * and indexes values(), turning out-of-range ints into a RuntimeException.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeDeskShareKind: FfiConverterRustBuffer<DeskShareKind> {
    override fun read(buf: ByteBuffer) = try {
        DeskShareKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DeskShareKind) = 4UL

    override fun write(value: DeskShareKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

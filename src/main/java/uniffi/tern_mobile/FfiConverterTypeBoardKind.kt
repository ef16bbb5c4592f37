/*
 * Stores a BoardKind as a four-byte int equal to its ordinal plus one, and reads it back by
 * subtracting one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeBoardKind: FfiConverterRustBuffer<BoardKind> {
    override fun read(buf: ByteBuffer) = try {
        // Zero, negatives and values past the last constant fall outside the array and are
        // rethrown as RuntimeException.
        BoardKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BoardKind) = 4UL

    override fun write(value: BoardKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

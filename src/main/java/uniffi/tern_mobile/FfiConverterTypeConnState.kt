/*
 * Encodes a ConnState as a 4-byte int equal to its ordinal plus one, so the first constant travels
 * as 1 and never as 0.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeConnState: FfiConverterRustBuffer<ConnState> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one undoes the write offset; an out-of-range value surfaces as a
        // RuntimeException wrapping the index error.
        ConnState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConnState) = 4UL

    override fun write(value: ConnState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Stores a CallNotice as a four-byte int of its ordinal plus one, so the first constant is written
 * as 1.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallNotice: FfiConverterRustBuffer<CallNotice> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 maps to index -1 and throws, which is rethrown as RuntimeException.
        CallNotice.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CallNotice) = 4UL

    override fun write(value: CallNotice, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

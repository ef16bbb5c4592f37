/*
 * Stores a CallOutcome as a four-byte int of its ordinal plus one, and reads it back by
 * subtracting one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallOutcome: FfiConverterRustBuffer<CallOutcome> {
    override fun read(buf: ByteBuffer) = try {
        // Values below 1 or above the constant count index outside the array and are rethrown as
        // RuntimeException.
        CallOutcome.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CallOutcome) = 4UL

    override fun write(value: CallOutcome, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Maps each EndReason to a 4-byte integer in a ByteBuffer as its ordinal plus one, and maps it
 * back.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeEndReason: FfiConverterRustBuffer<EndReason> {
    override fun read(buf: ByteBuffer): EndReason = try {
        // A stored 1 gives the first constant; 0 or a value past the last constant falls outside
        // the array and is rethrown.
        EndReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EndReason) = 4UL

    override fun write(value: EndReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Encodes a ConfirmAlg as a 4-byte int equal to its declaration ordinal plus one, so reordering
 * the enum's constants changes the values on the wire.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeConfirmAlg: FfiConverterRustBuffer<ConfirmAlg> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, and anything above the constant count is also out of range;
        // both become a RuntimeException.
        ConfirmAlg.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConfirmAlg) = 4UL

    override fun write(value: ConfirmAlg, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

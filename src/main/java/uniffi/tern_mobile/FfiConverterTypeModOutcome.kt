/*
 * Maps ModOutcome constants to 4-byte ints one above their ordinal. A decoded 0, a negative value,
 * or one past the number of constants raises RuntimeException.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModOutcome : FfiConverterRustBuffer<ModOutcome> {
    override fun read(buf: ByteBuffer) = try {
        ModOutcome.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ModOutcome) = 4UL

    override fun write(value: ModOutcome, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Converts ModStatus constants to and from 4-byte ints one above their ordinal.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModStatus : FfiConverterRustBuffer<ModStatus> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, which is rethrown as RuntimeException.
        ModStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ModStatus) = 4UL

    override fun write(value: ModStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

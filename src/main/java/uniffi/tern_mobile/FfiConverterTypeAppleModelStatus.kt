/*
 * Maps an AppleModelStatus to a 4-byte int holding its ordinal plus one, so the first constant is
 * sent as 1.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeAppleModelStatus: FfiConverterRustBuffer<AppleModelStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 0, or a number above the constant count, gives a bad index and ends in
        // RuntimeException.
        AppleModelStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AppleModelStatus) = 4UL

    override fun write(value: AppleModelStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

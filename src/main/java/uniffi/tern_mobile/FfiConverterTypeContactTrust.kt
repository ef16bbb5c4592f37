/*
 * Encodes a ContactTrust as a 4-byte int equal to its ordinal plus one, and decodes it by indexing
 * values() with that int minus one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeContactTrust: FfiConverterRustBuffer<ContactTrust> {
    override fun read(buf: ByteBuffer) = try {
        ContactTrust.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * This is fixed at 4 to match the single putInt in write, whichever constant is passed.
     */
    override fun allocationSize(value: ContactTrust) = 4UL

    override fun write(value: ContactTrust, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

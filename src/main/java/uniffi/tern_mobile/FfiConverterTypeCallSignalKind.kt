/*
 * Converts a CallSignalKind to and from a byte buffer as a single Int equal to its ordinal plus
 * one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallSignalKind: FfiConverterRustBuffer<CallSignalKind> {
    override fun read(buf: ByteBuffer): CallSignalKind {
        // Variants are encoded as 1-based ordinals
        return try {
            // Reading 1 gives index 0; reading 0 gives -1, which falls outside the array and goes
            // to the catch.
            CallSignalKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CallSignalKind) = 4UL

    override fun write(value: CallSignalKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

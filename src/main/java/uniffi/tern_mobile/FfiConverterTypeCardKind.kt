/*
 * Converts a CardKind to and from a byte buffer as a four-byte Int, storing the ordinal plus one
 * so that the first constant is stored as 1.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCardKind: FfiConverterRustBuffer<CardKind> {
    override fun read(buf: ByteBuffer): CardKind {
        // Variants are encoded as 1-based ordinals
        return try {
            CardKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    /**
     * Every constant takes the same four bytes, whatever its value.
     */
    override fun allocationSize(value: CardKind) = 4UL

    override fun write(value: CardKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

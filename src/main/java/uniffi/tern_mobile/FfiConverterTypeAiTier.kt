/*
 * Stores an AiTier as a 4-byte int equal to its ordinal plus one, and read subtracts one. Any int
 * outside the constants' range raises RuntimeException.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeAiTier: FfiConverterRustBuffer<AiTier> {
    override fun read(buf: ByteBuffer) = try {
        AiTier.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AiTier) = 4UL

    override fun write(value: AiTier, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

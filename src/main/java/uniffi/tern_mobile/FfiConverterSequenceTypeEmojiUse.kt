/*
 * Encodes a List<EmojiUse> into a ByteBuffer as a 4-byte element count followed by each element as
 * FfiConverterTypeEmojiUse encodes it, and decodes it in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEmojiUse: FfiConverterRustBuffer<List<EmojiUse>> {
    override fun read(buf: ByteBuffer): List<EmojiUse> {
        val len = buf.getInt()
        return List<EmojiUse>(len) {
            FfiConverterTypeEmojiUse.read(buf)
        }
    }

    override fun allocationSize(value: List<EmojiUse>): ULong {
        // The count prefix is a 4-byte Int written by putInt.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEmojiUse.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EmojiUse>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEmojiUse.write(it, buf)
        }
    }
}

/*
 * Encodes an EmojiUse as the emoji string, its count as an unsigned Int and lastUsed as a Long,
 * reading and writing them in that order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeEmojiUse: FfiConverterRustBuffer<EmojiUse> {
    override fun read(buf: ByteBuffer): EmojiUse {
        return EmojiUse(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * Only the emoji string varies in size here, while count and lastUsed add fixed widths.
     */
    override fun allocationSize(value: EmojiUse): ULong = (
            FfiConverterString.allocationSize(value.emoji)
            + FfiConverterUInt.allocationSize(value.count)
            + FfiConverterLong.allocationSize(value.lastUsed)
    )

    override fun write(value: EmojiUse, buf: ByteBuffer) {
        FfiConverterString.write(value.emoji, buf)
        FfiConverterUInt.write(value.count, buf)
        FfiConverterLong.write(value.lastUsed, buf)
    }
}

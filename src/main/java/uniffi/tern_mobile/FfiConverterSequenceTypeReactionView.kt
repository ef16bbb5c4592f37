/*
 * Encodes a list of ReactionView as a 4-byte count followed by each element in order, and decodes
 * it back, handing every element to FfiConverterTypeReactionView.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReactionView: FfiConverterRustBuffer<List<ReactionView>> {
    override fun read(buf: ByteBuffer): List<ReactionView> {
        val len = buf.getInt()
        return List<ReactionView>(len) {
            FfiConverterTypeReactionView.read(buf)
        }
    }

    override fun allocationSize(value: List<ReactionView>): ULong {
        // The count is one Int, so an empty list still takes 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeReactionView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ReactionView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeReactionView.write(it, buf)
        }
    }
}

/*
 * Encodes a List of MessageView as a 4-byte Int count followed by each element in list order, with
 * every element handled by FfiConverterTypeMessageView; read expects exactly the layout that write
 * produces.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageView : FfiConverterRustBuffer<List<MessageView>> {
    override fun read(buf: ByteBuffer): List<MessageView> {
        // Collections in the builtin namespace use Int as their length.
        val len = buf.getInt()
        return List<MessageView>(len) {
            FfiConverterTypeMessageView.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageView>): ULong {
        // This covers the count prefix, so an empty list still needs 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeMessageView.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMessageView.write(it, buf)
        }
    }
}

/*
 * Encodes a list of ChannelView values as a 4-byte count and then each element in order through
 * FfiConverterTypeChannelView, so read consumes exactly the bytes write produced.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChannelView: FfiConverterRustBuffer<List<ChannelView>> {
    override fun read(buf: ByteBuffer): List<ChannelView> {
        val len = buf.getInt()
        return List<ChannelView>(len) {
            FfiConverterTypeChannelView.read(buf)
        }
    }

    override fun allocationSize(value: List<ChannelView>): ULong {
        val sizeForLength = 4UL
        // For example, two elements of 10 bytes each give 4 + 20 = 24 bytes, and an empty list
        // needs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeChannelView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChannelView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChannelView.write(it, buf)
        }
    }
}

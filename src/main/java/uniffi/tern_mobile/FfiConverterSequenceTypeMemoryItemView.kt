/*
 * Serializes List<MemoryItemView> as a 4-byte count plus its elements in order, with the
 * per-element work passed to FfiConverterTypeMemoryItemView.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMemoryItemView: FfiConverterRustBuffer<List<MemoryItemView>> {
    override fun read(buf: ByteBuffer): List<MemoryItemView> {
        val len = buf.getInt()
        return List<MemoryItemView>(len) {
            FfiConverterTypeMemoryItemView.read(buf)
        }
    }

    override fun allocationSize(value: List<MemoryItemView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMemoryItemView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MemoryItemView>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to decode, and allocationSize
        // reserves these same 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMemoryItemView.write(it, buf)
        }
    }
}

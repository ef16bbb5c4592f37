/*
 * Serializes a list of DeskShareSource values as a 4-byte element count and then each element via
 * FfiConverterTypeDeskShareSource, with allocationSize reporting the bytes write will use.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDeskShareSource: FfiConverterRustBuffer<List<DeskShareSource>> {
    override fun read(buf: ByteBuffer): List<DeskShareSource> {
        val len = buf.getInt()
        // The count comes from the first four bytes, and elements are decoded in the order they
        // were written, so the list keeps its original order.
        return List<DeskShareSource>(len) {
            FfiConverterTypeDeskShareSource.read(buf)
        }
    }

    override fun allocationSize(value: List<DeskShareSource>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeskShareSource.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeskShareSource>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeskShareSource.write(it, buf)
        }
    }
}

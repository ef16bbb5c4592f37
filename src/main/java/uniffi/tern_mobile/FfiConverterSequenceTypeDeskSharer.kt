/*
 * Converts a list of DeskSharer values to and from bytes as a 4-byte count followed by each
 * element, delegating every element to FfiConverterTypeDeskSharer.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDeskSharer: FfiConverterRustBuffer<List<DeskSharer>> {
    override fun read(buf: ByteBuffer): List<DeskSharer> {
        val len = buf.getInt()
        return List<DeskSharer>(len) {
            FfiConverterTypeDeskSharer.read(buf)
        }
    }

    override fun allocationSize(value: List<DeskSharer>): ULong {
        val sizeForLength = 4UL
        // Each element's size is asked of the element converter and added up, so elements of
        // different sizes are each counted in full.
        val sizeForItems = value.map { FfiConverterTypeDeskSharer.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeskSharer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeskSharer.write(it, buf)
        }
    }
}

/*
 * Converts List<MandateCheckView> to and from a buffer, where read, write and allocationSize all
 * use one layout: a 4-byte count, then the elements back to back in list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMandateCheckView: FfiConverterRustBuffer<List<MandateCheckView>> {
    override fun read(buf: ByteBuffer): List<MandateCheckView> {
        val len = buf.getInt()
        // Elements are read in index order, because each read moves the buffer position past the
        // element it consumed.
        return List<MandateCheckView>(len) {
            FfiConverterTypeMandateCheckView.read(buf)
        }
    }

    override fun allocationSize(value: List<MandateCheckView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMandateCheckView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MandateCheckView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMandateCheckView.write(it, buf)
        }
    }
}

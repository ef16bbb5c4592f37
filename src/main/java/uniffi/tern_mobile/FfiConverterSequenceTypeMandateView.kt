/*
 * Reads and writes List<MandateView> as a 4-byte count followed by each element in list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMandateView: FfiConverterRustBuffer<List<MandateView>> {
    override fun read(buf: ByteBuffer): List<MandateView> {
        val len = buf.getInt()
        return List<MandateView>(len) {
            FfiConverterTypeMandateView.read(buf)
        }
    }

    override fun allocationSize(value: List<MandateView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMandateView.allocationSize(it) }.sum()
        // For example, elements of 8, 12 and 5 bytes need 4 + 25 = 30 bytes, and an empty list
        // needs only the 4-byte count.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MandateView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMandateView.write(it, buf)
        }
    }
}

/*
 * Carries a list of PurchaseReceiptView values across a buffer: allocationSize sizes the encoding,
 * write lays down a 4-byte count and then each view, and read consumes that same layout.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePurchaseReceiptView : FfiConverterRustBuffer<List<PurchaseReceiptView>> {
    override fun read(buf: ByteBuffer): List<PurchaseReceiptView> {
        // getInt moves buf past the four count bytes, so the first view is read from the position
        // right after them.
        val len = buf.getInt()
        return List<PurchaseReceiptView>(len) {
            FfiConverterTypePurchaseReceiptView.read(buf)
        }
    }

    override fun allocationSize(value: List<PurchaseReceiptView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePurchaseReceiptView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PurchaseReceiptView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePurchaseReceiptView.write(it, buf)
        }
    }
}

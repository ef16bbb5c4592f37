/*
 * Serializes a list of PurchaseItem values as an Int count and then the items in order, and reads
 * them back in the same layout through FfiConverterTypePurchaseItem.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePurchaseItem : FfiConverterRustBuffer<List<PurchaseItem>> {
    override fun read(buf: ByteBuffer): List<PurchaseItem> {
        val len = buf.getInt()
        return List<PurchaseItem>(len) {
            FfiConverterTypePurchaseItem.read(buf)
        }
    }

    override fun allocationSize(value: List<PurchaseItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePurchaseItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PurchaseItem>, buf: ByteBuffer) {
        // The count has to come first, because read takes it from the first four bytes to learn
        // how many items follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePurchaseItem.write(it, buf)
        }
    }
}

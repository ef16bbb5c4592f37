/*
 * Encodes a PurchaseItem as a string description, a UInt quantity and a Long unitMinor in a
 * buffer, and decodes the same three fields back.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSuppression")
public object FfiConverterTypePurchaseItem : FfiConverterRustBuffer<PurchaseItem> {
    override fun read(buf: ByteBuffer): PurchaseItem {
        // Constructor arguments are positional, so this order must match both PurchaseItem's
        // parameters and write.
        return PurchaseItem(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: PurchaseItem) = (
            FfiConverterString.allocationSize(value.`description`) +
            FfiConverterUInt.allocationSize(value.`quantity`) +
            FfiConverterLong.allocationSize(value.`unitMinor`)
    )

    override fun write(value: PurchaseItem, buf: ByteBuffer) {
        FfiConverterString.write(value.`description`, buf)
        FfiConverterUInt.write(value.`quantity`, buf)
        FfiConverterLong.write(value.`unitMinor`, buf)
    }
}

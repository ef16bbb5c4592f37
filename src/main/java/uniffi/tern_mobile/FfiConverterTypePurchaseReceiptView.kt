/*
 * Converts a PurchaseReceiptView to and from a ByteBuffer for the FFI boundary, walking its eight
 * fields in one order across read, allocationSize and write. Its purchase object uses the
 * non-optional PurchaseObject converter, so a receipt always carries an object, unlike a preview.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypePurchaseReceiptView: FfiConverterRustBuffer<PurchaseReceiptView> {
    /**
     * The order of these named arguments sets the read order and must match the order used in
     * write below.
     */
    override fun read(buf: ByteBuffer): PurchaseReceiptView {
        return PurchaseReceiptView(
            receiptId = FfiConverterString.read(buf),
            atMs = FfiConverterLong.read(buf),
            `object` = FfiConverterTypePurchaseObject.read(buf),
            digestHex = FfiConverterString.read(buf),
            reference = FfiConverterString.read(buf),
            executed = FfiConverterBoolean.read(buf),
            outcome = FfiConverterString.read(buf),
            routes = FfiConverterString.read(buf),
        )
    }

    /**
     * The total includes the nested PurchaseObject's own summed size.
     */
    override fun allocationSize(value: PurchaseReceiptView) = (
            FfiConverterString.allocationSize(value.receiptId) +
            FfiConverterLong.allocationSize(value.atMs) +
            FfiConverterTypePurchaseObject.allocationSize(value.`object`) +
            FfiConverterString.allocationSize(value.digestHex) +
            FfiConverterString.allocationSize(value.reference) +
            FfiConverterBoolean.allocationSize(value.executed) +
            FfiConverterString.allocationSize(value.outcome) +
            FfiConverterString.allocationSize(value.routes)
    )

    override fun write(value: PurchaseReceiptView, buf: ByteBuffer) {
        FfiConverterString.write(value.receiptId, buf)
        FfiConverterLong.write(value.atMs, buf)
        // Writes the full PurchaseObject record inline, so its fifteen fields lie between atMs and
        // digestHex in the stream.
        FfiConverterTypePurchaseObject.write(value.`object`, buf)
        FfiConverterString.write(value.digestHex, buf)
        FfiConverterString.write(value.reference, buf)
        FfiConverterBoolean.write(value.executed, buf)
        FfiConverterString.write(value.outcome, buf)
        FfiConverterString.write(value.routes, buf)
    }
}

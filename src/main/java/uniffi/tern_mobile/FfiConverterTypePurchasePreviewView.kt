/*
 * Encodes a PurchasePreviewView field by field into a ByteBuffer and decodes it back for the FFI
 * boundary. read, allocationSize and write use the same nine-field order. The purchase object goes
 * through an optional converter, so a preview's object may be null.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypePurchasePreviewView: FfiConverterRustBuffer<PurchasePreviewView> {
    /**
     * Fields are read in the order these named arguments are written. Swapping two of them would
     * misread every field after them.
     */
    override fun read(buf: ByteBuffer): PurchasePreviewView {
        return PurchasePreviewView(
            previewId = FfiConverterString.read(buf),
            refused = FfiConverterBoolean.read(buf),
            rule = FfiConverterString.read(buf),
            reason = FfiConverterString.read(buf),
            `object` = FfiConverterOptionalTypePurchaseObject.read(buf),
            digestHex = FfiConverterString.read(buf),
            challengeB64 = FfiConverterString.read(buf),
            expiresMs = FfiConverterLong.read(buf),
            routes = FfiConverterString.read(buf),
        )
    }

    /**
     * Sums each field's encoded size so that the buffer passed to write can hold all of it.
     */
    override fun allocationSize(value: PurchasePreviewView) = (
            FfiConverterString.allocationSize(value.previewId) +
            FfiConverterBoolean.allocationSize(value.refused) +
            FfiConverterString.allocationSize(value.rule) +
            FfiConverterString.allocationSize(value.reason) +
            FfiConverterOptionalTypePurchaseObject.allocationSize(value.`object`) +
            FfiConverterString.allocationSize(value.digestHex) +
            FfiConverterString.allocationSize(value.challengeB64) +
            FfiConverterLong.allocationSize(value.expiresMs) +
            FfiConverterString.allocationSize(value.routes)
    )

    override fun write(value: PurchasePreviewView, buf: ByteBuffer) {
        FfiConverterString.write(value.previewId, buf)
        FfiConverterBoolean.write(value.refused, buf)
        FfiConverterString.write(value.rule, buf)
        FfiConverterString.write(value.reason, buf)
        // Goes through the optional converter because this field is nullable. Its encoding sits
        // between reason and digestHex.
        FfiConverterOptionalTypePurchaseObject.write(value.`object`, buf)
        FfiConverterString.write(value.digestHex, buf)
        FfiConverterString.write(value.challengeB64, buf)
        FfiConverterLong.write(value.expiresMs, buf)
        FfiConverterString.write(value.routes, buf)
    }
}

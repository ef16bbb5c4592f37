/*
 * Encodes and decodes a PurchaseResultView through a ByteBuffer for the FFI boundary. The layout
 * is one leading boolean followed by six strings, in the same order in read, allocationSize and
 * write.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypePurchaseResultView: FfiConverterRustBuffer<PurchaseResultView> {
    /**
     * Named arguments are evaluated top to bottom, so the boolean must stay first here, as it is
     * in write.
     */
    override fun read(buf: ByteBuffer): PurchaseResultView {
        return PurchaseResultView(
            executed = FfiConverterBoolean.read(buf),
            receiptId = FfiConverterString.read(buf),
            reference = FfiConverterString.read(buf),
            rule = FfiConverterString.read(buf),
            reason = FfiConverterString.read(buf),
            digestHex = FfiConverterString.read(buf),
            routes = FfiConverterString.read(buf),
        )
    }

    /**
     * The sum must match what write emits, because the buffer is sized from it before writing.
     */
    override fun allocationSize(value: PurchaseResultView) = (
            FfiConverterBoolean.allocationSize(value.executed) +
            FfiConverterString.allocationSize(value.receiptId) +
            FfiConverterString.allocationSize(value.reference) +
            FfiConverterString.allocationSize(value.rule) +
            FfiConverterString.allocationSize(value.reason) +
            FfiConverterString.allocationSize(value.digestHex) +
            FfiConverterString.allocationSize(value.routes)
    )

    override fun write(value: PurchaseResultView, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.executed, buf)
        FfiConverterString.write(value.receiptId, buf)
        FfiConverterString.write(value.reference, buf)
        FfiConverterString.write(value.rule, buf)
        FfiConverterString.write(value.reason, buf)
        FfiConverterString.write(value.digestHex, buf)
        FfiConverterString.write(value.routes, buf)
    }
}

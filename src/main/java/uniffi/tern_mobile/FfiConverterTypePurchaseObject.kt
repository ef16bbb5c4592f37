/*
 * Converts a PurchaseObject to bytes in a ByteBuffer and back, so the record can cross the FFI
 * boundary as a RustBuffer. read, allocationSize and write each walk the same 15 fields in the
 * same order: six strings, one sequence of purchase items and eight longs. allocationSize gives
 * the size of the buffer that write then fills, and read consumes the bytes in that same order. A
 * field added, removed or moved in one of the three members has to change in all three.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypePurchaseObject: FfiConverterRustBuffer<PurchaseObject> {
    /**
     * Each converter call advances the buffer's position. Kotlin evaluates named arguments in the
     * order they are written, so the order of the arguments here sets the wire order, not the
     * order of the constructor's parameters.
     */
    override fun read(buf: ByteBuffer): PurchaseObject {
        return PurchaseObject(
            merchantName = FfiConverterString.read(buf),
            merchantAuthority = FfiConverterString.read(buf),
            items = FfiConverterSequenceTypePurchaseItem.read(buf),
            subtotalMinor = FfiConverterLong.read(buf),
            shippingMinor = FfiConverterLong.read(buf),
            taxMinor = FfiConverterLong.read(buf),
            totalMinor = FfiConverterLong.read(buf),
            currency = FfiConverterString.read(buf),
            deliveryAddress = FfiConverterString.read(buf),
            agentCode = FfiConverterString.read(buf),
            credentialHint = FfiConverterString.read(buf),
            scopeCeilingMinor = FfiConverterLong.read(buf),
            scopeRemainingMinor = FfiConverterLong.read(buf),
            scopeExpiresMs = FfiConverterLong.read(buf),
            builtAtMs = FfiConverterLong.read(buf),
        )
    }

    /**
     * Adds up the encoded size of every field. The total must cover every byte that write emits,
     * or the buffer handed to write would be too small.
     */
    override fun allocationSize(value: PurchaseObject) = (
            FfiConverterString.allocationSize(value.merchantName) +
            FfiConverterString.allocationSize(value.merchantAuthority) +
            FfiConverterSequenceTypePurchaseItem.allocationSize(value.items) +
            FfiConverterLong.allocationSize(value.subtotalMinor) +
            FfiConverterLong.allocationSize(value.shippingMinor) +
            FfiConverterLong.allocationSize(value.taxMinor) +
            FfiConverterLong.allocationSize(value.totalMinor) +
            FfiConverterString.allocationSize(value.currency) +
            FfiConverterString.allocationSize(value.deliveryAddress) +
            FfiConverterString.allocationSize(value.agentCode) +
            FfiConverterString.allocationSize(value.credentialHint) +
            FfiConverterLong.allocationSize(value.scopeCeilingMinor) +
            FfiConverterLong.allocationSize(value.scopeRemainingMinor) +
            FfiConverterLong.allocationSize(value.scopeExpiresMs) +
            FfiConverterLong.allocationSize(value.builtAtMs)
    )

    override fun write(value: PurchaseObject, buf: ByteBuffer) {
        FfiConverterString.write(value.merchantName, buf)
        FfiConverterString.write(value.merchantAuthority, buf)
        // The item list is nested in the middle of the record, so its whole encoding sits between
        // merchantAuthority and subtotalMinor in the stream.
        FfiConverterSequenceTypePurchaseItem.write(value.items, buf)
        FfiConverterLong.write(value.subtotalMinor, buf)
        FfiConverterLong.write(value.shippingMinor, buf)
        FfiConverterLong.write(value.taxMinor, buf)
        FfiConverterLong.write(value.totalMinor, buf)
        FfiConverterString.write(value.currency, buf)
        FfiConverterString.write(value.deliveryAddress, buf)
        FfiConverterString.write(value.agentCode, buf)
        FfiConverterString.write(value.credentialHint, buf)
        FfiConverterLong.write(value.scopeCeilingMinor, buf)
        FfiConverterLong.write(value.scopeRemainingMinor, buf)
        FfiConverterLong.write(value.scopeExpiresMs, buf)
        FfiConverterLong.write(value.builtAtMs, buf)
    }
}

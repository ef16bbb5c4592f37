/*
 * Converts an optional PurchaseObject to and from a ByteBuffer, where a leading byte of 0 means
 * null and stands alone, and 1 is followed by the PurchaseObject encoding.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePurchaseObject: FfiConverterRustBuffer<PurchaseObject?> {
    override fun read(buf: ByteBuffer): PurchaseObject? {
        // Reading advances the buffer by one byte even when the result is null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePurchaseObject.read(buf)
    }

    override fun allocationSize(value: PurchaseObject?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePurchaseObject.allocationSize(value)
        }
    }

    override fun write(value: PurchaseObject?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePurchaseObject.write(value, buf)
        }
    }
}

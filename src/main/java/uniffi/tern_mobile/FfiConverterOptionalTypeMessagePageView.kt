/*
 * Gives MessagePageView? a buffer form made of a tag byte plus an optional payload, with
 * allocationSize reporting the bytes that write will emit for the same value.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeMessagePageView: FfiConverterRustBuffer<MessagePageView?> {
    override fun read(buf: ByteBuffer): MessagePageView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessagePageView.read(buf)
    }

    override fun allocationSize(value: MessagePageView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessagePageView.allocationSize(value)
        }
    }

    override fun write(value: MessagePageView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 must precede the payload because read checks it first.
            buf.put(1)
            FfiConverterTypeMessagePageView.write(value, buf)
        }
    }
}

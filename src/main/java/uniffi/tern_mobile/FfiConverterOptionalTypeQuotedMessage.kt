/*
 * Handles a QuotedMessage that may be absent by writing a presence byte ahead of the message's own
 * encoding and reading that byte back first to choose between null and decoding.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeQuotedMessage: FfiConverterRustBuffer<QuotedMessage?> {
    override fun read(buf: ByteBuffer): QuotedMessage? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeQuotedMessage.read(buf)
    }

    override fun allocationSize(value: QuotedMessage?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeQuotedMessage.allocationSize(value)
        }
    }

    override fun write(value: QuotedMessage?, buf: ByteBuffer) {
        if (value == null) {
            // Null writes only a single zero byte.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeQuotedMessage.write(value, buf)
        }
    }
}

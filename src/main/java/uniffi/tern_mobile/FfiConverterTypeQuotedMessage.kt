/*
 * Moves a QuotedMessage across the FFI boundary as three strings followed by one boolean, read,
 * sized and written in that one order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeQuotedMessage: FfiConverterRustBuffer<QuotedMessage> {
    override fun read(buf: ByteBuffer): QuotedMessage {
        return QuotedMessage(
            messageId = FfiConverterString.read(buf),
            author = FfiConverterString.read(buf),
            body = FfiConverterString.read(buf),
            unavailable = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The buffer is sized from this sum of per-field sizes. A new field must be added here as well
     * as in read and write.
     */
    override fun allocationSize(value: QuotedMessage) = (
            FfiConverterString.allocationSize(value.messageId) +
            FfiConverterString.allocationSize(value.author) +
            FfiConverterString.allocationSize(value.body) +
            FfiConverterBoolean.allocationSize(value.unavailable)
    )

    override fun write(value: QuotedMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.messageId, buf)
        FfiConverterString.write(value.author, buf)
        FfiConverterString.write(value.body, buf)
        FfiConverterBoolean.write(value.unavailable, buf)
    }
}

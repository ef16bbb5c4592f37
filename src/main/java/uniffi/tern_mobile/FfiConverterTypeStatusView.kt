/*
 * Encodes and decodes a StatusView record field by field in a fixed order. read builds the record
 * from positional constructor arguments, allocationSize totals the bytes that write will need, and
 * write emits the same 13 fields. The three must stay aligned, because nothing in the bytes marks
 * which field is which.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeStatusView: FfiConverterRustBuffer<StatusView> {
    /**
     * Each read advances buf, so swapping two arguments of the same type, such as createdAt and
     * expiresAt, would still decode without error but put the values in the wrong fields.
     */
    override fun read(buf: ByteBuffer): StatusView {
        return StatusView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The fixed-width part is 2 Longs at 8 bytes plus 3 Booleans at 1, which is 19 bytes. The
     * seven strings and the viewers list add sizes that depend on their contents.
     */
    override fun allocationSize(value: StatusView) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`author`) +
            FfiConverterBoolean.allocationSize(value.`isMine`) +
            FfiConverterLong.allocationSize(value.`createdAt`) +
            FfiConverterLong.allocationSize(value.`expiresAt`) +
            FfiConverterBoolean.allocationSize(value.`isText`) +
            FfiConverterString.allocationSize(value.`text`) +
            FfiConverterString.allocationSize(value.`background`) +
            FfiConverterString.allocationSize(value.`font`) +
            FfiConverterString.allocationSize(value.`attachmentPath`) +
            FfiConverterString.allocationSize(value.`caption`) +
            FfiConverterSequenceString.allocationSize(value.`viewers`) +
            FfiConverterBoolean.allocationSize(value.`seenByMe`)
    )

    override fun write(value: StatusView, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`author`, buf)
        FfiConverterBoolean.write(value.`isMine`, buf)
        FfiConverterLong.write(value.`createdAt`, buf)
        FfiConverterLong.write(value.`expiresAt`, buf)
        FfiConverterBoolean.write(value.`isText`, buf)
        FfiConverterString.write(value.`text`, buf)
        FfiConverterString.write(value.`background`, buf)
        FfiConverterString.write(value.`font`, buf)
        FfiConverterString.write(value.`attachmentPath`, buf)
        FfiConverterString.write(value.`caption`, buf)
        // viewers goes through the sequence converter, which records how many entries follow so
        // that read knows where seenByMe begins.
        FfiConverterSequenceString.write(value.`viewers`, buf)
        FfiConverterBoolean.write(value.`seenByMe`, buf)
    }
}

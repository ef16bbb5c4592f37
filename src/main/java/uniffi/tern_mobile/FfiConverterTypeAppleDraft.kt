/*
 * Encodes an AppleDraft as its text string followed by its quotes list, and decodes them back in
 * the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAppleDraft: FfiConverterRustBuffer<AppleDraft> {
    override fun read(buf: ByteBuffer): AppleDraft {
        return AppleDraft(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The buffer size depends on the text length and on the number and length of the quotes.
     */
    override fun allocationSize(value: AppleDraft) = (
            FfiConverterString.allocationSize(value.`text`) +
            FfiConverterSequenceString.allocationSize(value.`quotes`)
    )

    override fun write(value: AppleDraft, buf: ByteBuffer) {
            FfiConverterString.write(value.`text`, buf)
            FfiConverterSequenceString.write(value.`quotes`, buf)
    }
}

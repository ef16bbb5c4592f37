/*
 * Encodes and decodes a TranscriptView as five consecutive fields, four strings and one float.
 * read, allocationSize and write keep the same field order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeTranscriptView : FfiConverterRustBuffer<TranscriptView> {
    override fun read(buf: ByteBuffer): TranscriptView {
        // The float confidence sits third, between language and engineId. Four fields are strings,
        // so only their position tells them apart, and reordering would misassign text without
        // raising an error.
        return TranscriptView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TranscriptView) = (
            FfiConverterString.allocationSize(value.text) +
            FfiConverterString.allocationSize(value.language) +
            FfiConverterFloat.allocationSize(value.confidence) +
            FfiConverterString.allocationSize(value.engineId) +
            FfiConverterString.allocationSize(value.generatedBy)
    )

    override fun write(value: TranscriptView, buf: ByteBuffer) {
        FfiConverterString.write(value.text, buf)
        FfiConverterString.write(value.language, buf)
        FfiConverterFloat.write(value.confidence, buf)
        FfiConverterString.write(value.engineId, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

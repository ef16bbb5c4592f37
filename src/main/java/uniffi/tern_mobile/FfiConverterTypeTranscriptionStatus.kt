/*
 * Moves a TranscriptionStatus record across the FFI buffer as eight fields: two booleans, a Long
 * model size, two strings for the model file and path, a list of language strings, and two more
 * strings. read, allocationSize and write follow the same order. allocationSize is the sum of each
 * field's own size, so the buffer can be sized before write runs.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeTranscriptionStatus : FfiConverterRustBuffer<TranscriptionStatus> {
    override fun read(buf: ByteBuffer): TranscriptionStatus {
        // The constructor arguments are positional, so the first Boolean read fills engineCompiled
        // and the second fills modelPresent, matching the write order.
        return TranscriptionStatus(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TranscriptionStatus) = (
            FfiConverterBoolean.allocationSize(value.engineCompiled) +
            FfiConverterBoolean.allocationSize(value.modelPresent) +
            FfiConverterLong.allocationSize(value.modelBytes) +
            FfiConverterString.allocationSize(value.modelFile) +
            FfiConverterString.allocationSize(value.modelPath) +
            FfiConverterSequenceString.allocationSize(value.languages) +
            FfiConverterString.allocationSize(value.engineId) +
            FfiConverterString.allocationSize(value.generatedBy)
    )

    override fun write(value: TranscriptionStatus, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.engineCompiled, buf)
        FfiConverterBoolean.write(value.modelPresent, buf)
        FfiConverterLong.write(value.modelBytes, buf)
        FfiConverterString.write(value.modelFile, buf)
        FfiConverterString.write(value.modelPath, buf)
        FfiConverterSequenceString.write(value.languages, buf)
        FfiConverterString.write(value.engineId, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

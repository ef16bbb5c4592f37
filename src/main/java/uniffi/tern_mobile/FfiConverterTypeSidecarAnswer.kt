package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * The wire layout is these nine fields in declaration order. read, allocationSize and write must
 * all list them in the same order as the Rust side, or each later field decodes from the wrong
 * bytes.
 */
object FfiConverterTypeSidecarAnswer : FfiConverterRustBuffer<SidecarAnswer> {
    override fun read(buf: ByteBuffer): SidecarAnswer {
        return SidecarAnswer(
            question = FfiConverterString.read(buf),
            answer = FfiConverterString.read(buf),
            fullySupported = FfiConverterBoolean.read(buf),
            unsupported = FfiConverterSequenceString.read(buf),
            note = FfiConverterString.read(buf),
            state = FfiConverterTypeSidecarState.read(buf),
            usedModel = FfiConverterBoolean.read(buf),
            tokensPerSecond = FfiConverterDouble.read(buf),
            generatedBy = FfiConverterString.read(buf),
        )
    }
    /**
     * This must count every field that write emits, or the buffer sized from it overflows during
     * write.
     */
    override fun allocationSize(value: SidecarAnswer) =
        (FfiConverterString.allocationSize(value.question) +
        FfiConverterString.allocationSize(value.answer) +
        FfiConverterBoolean.allocationSize(value.fullySupported) +
        FfiConverterSequenceString.allocationSize(value.unsupported) +
        FfiConverterString.allocationSize(value.note) +
        FfiConverterTypeSidecarState.allocationSize(value.state) +
        FfiConverterBoolean.allocationSize(value.usedModel) +
        FfiConverterDouble.allocationSize(value.tokensPerSecond) +
        FfiConverterString.allocationSize(value.generatedBy))
    /**
     * The order here must match read exactly.
     */
    override fun write(value: SidecarAnswer, buf: ByteBuffer) {
        FfiConverterString.write(value.question, buf)
        FfiConverterString.write(value.answer, buf)
        FfiConverterBoolean.write(value.fullySupported, buf)
        FfiConverterSequenceString.write(value.unsupported, buf)
        FfiConverterString.write(value.note, buf)
        FfiConverterTypeSidecarState.write(value.state, buf)
        FfiConverterBoolean.write(value.usedModel, buf)
        FfiConverterDouble.write(value.tokensPerSecond, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

/*
 * Serializes a NeuralDigest as eight fields back to back, beginning with the nested Digest
 * encoding and adding no framing of its own. The two Boolean flags take one byte each and
 * tokensPerSecond takes eight, so 10 bytes are fixed and the rest depends on the strings, the
 * string list and the digest.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeNeuralDigest: FfiConverterRustBuffer<NeuralDigest> {
    /**
     * Field order here defines the layout and has to match write exactly; any change to one must
     * be made in all three methods.
     */
    override fun read(buf: ByteBuffer): NeuralDigest {
        return NeuralDigest(
            digest = FfiConverterTypeDigest.read(buf),
            summary = FfiConverterString.read(buf),
            fullySupported = FfiConverterBoolean.read(buf),
            unsupported = FfiConverterSequenceString.read(buf),
            note = FfiConverterString.read(buf),
            usedModel = FfiConverterBoolean.read(buf),
            tokensPerSecond = FfiConverterDouble.read(buf),
            generatedBy = FfiConverterString.read(buf),
        )
    }

    /**
     * Example: with every string and list empty, the size is Digest's size plus 10 fixed bytes
     * plus what each empty string and empty list costs.
     */
    override fun allocationSize(value: NeuralDigest) = (
            FfiConverterTypeDigest.allocationSize(value.digest) +
            FfiConverterString.allocationSize(value.summary) +
            FfiConverterBoolean.allocationSize(value.fullySupported) +
            FfiConverterSequenceString.allocationSize(value.unsupported) +
            FfiConverterString.allocationSize(value.note) +
            FfiConverterBoolean.allocationSize(value.usedModel) +
            FfiConverterDouble.allocationSize(value.tokensPerSecond) +
            FfiConverterString.allocationSize(value.generatedBy)
    )

    override fun write(value: NeuralDigest, buf: ByteBuffer) {
        FfiConverterTypeDigest.write(value.digest, buf)
        FfiConverterString.write(value.summary, buf)
        FfiConverterBoolean.write(value.fullySupported, buf)
        FfiConverterSequenceString.write(value.unsupported, buf)
        FfiConverterString.write(value.note, buf)
        FfiConverterBoolean.write(value.usedModel, buf)
        FfiConverterDouble.write(value.tokensPerSecond, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

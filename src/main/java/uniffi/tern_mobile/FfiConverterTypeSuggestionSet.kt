/*
 * Serializes a SuggestionSet as six consecutive fields: a list of suggestions, a SidecarState, a
 * list of withheld strings, a note, a usedModel flag and a tokensPerSecond double. read,
 * allocationSize and write share that order, and each nested field is handed to its own converter.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeSuggestionSet: FfiConverterRustBuffer<SuggestionSet> {
    override fun read(buf: ByteBuffer): SuggestionSet {
        return SuggestionSet(
            FfiConverterSequenceTypeSuggestion.read(buf),
            FfiConverterTypeSidecarState.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * Only usedModel and tokensPerSecond have a fixed width, 1 + 8 = 9 bytes. The two lists, the
     * state and the note add sizes computed from their contents.
     */
    override fun allocationSize(value: SuggestionSet) = (
            FfiConverterSequenceTypeSuggestion.allocationSize(value.`suggestions`) +
            FfiConverterTypeSidecarState.allocationSize(value.`state`) +
            FfiConverterSequenceString.allocationSize(value.`withheld`) +
            FfiConverterString.allocationSize(value.`note`) +
            FfiConverterBoolean.allocationSize(value.`usedModel`) +
            FfiConverterDouble.allocationSize(value.`tokensPerSecond`)
    )

    override fun write(value: SuggestionSet, buf: ByteBuffer) {
        FfiConverterSequenceTypeSuggestion.write(value.`suggestions`, buf)
        FfiConverterTypeSidecarState.write(value.`state`, buf)
        FfiConverterSequenceString.write(value.`withheld`, buf)
        FfiConverterString.write(value.`note`, buf)
        FfiConverterBoolean.write(value.`usedModel`, buf)
        FfiConverterDouble.write(value.`tokensPerSecond`, buf)
    }
}

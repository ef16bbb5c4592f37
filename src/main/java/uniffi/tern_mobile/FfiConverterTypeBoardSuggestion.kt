/*
 * Converts BoardSuggestion records to and from a ByteBuffer, with each field written by its own
 * converter in a fixed sequence. The first ten fields, from id through sourceMessageId, use the
 * same converters in the same order as BoardEntry. After them come sourceAuthor, sourceAt,
 * evidence and capability. Nothing in the bytes marks where a field starts, so read,
 * allocationSize and write must keep the same fourteen fields in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeBoardSuggestion : FfiConverterRustBuffer<BoardSuggestion> {
    override fun read(buf: ByteBuffer): BoardSuggestion {
        // The named arguments are evaluated top to bottom, so this list sets the order in which
        // bytes are consumed from buf. Each read advances the buffer position for the read that
        // follows it.
        return BoardSuggestion(
            id = FfiConverterString.read(buf),
            kind = FfiConverterTypeBoardKind.read(buf),
            text = FfiConverterString.read(buf),
            detail = FfiConverterString.read(buf),
            whenText = FfiConverterString.read(buf),
            amountMinor = FfiConverterLong.read(buf),
            currency = FfiConverterString.read(buf),
            cadence = FfiConverterString.read(buf),
            sourceChannel = FfiConverterString.read(buf),
            sourceMessageId = FfiConverterString.read(buf),
            sourceAuthor = FfiConverterString.read(buf),
            sourceAt = FfiConverterLong.read(buf),
            evidence = FfiConverterString.read(buf),
            capability = FfiConverterString.read(buf),
        )
    }

    /**
     * The result adds up the per-field sizes for all fourteen fields. kind contributes a fixed 4,
     * and the string sizes depend on content.
     */
    override fun allocationSize(value: BoardSuggestion) = (
        FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeBoardKind.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.text) +
            FfiConverterString.allocationSize(value.detail) +
            FfiConverterString.allocationSize(value.whenText) +
            FfiConverterLong.allocationSize(value.amountMinor) +
            FfiConverterString.allocationSize(value.currency) +
            FfiConverterString.allocationSize(value.cadence) +
            FfiConverterString.allocationSize(value.sourceChannel) +
            FfiConverterString.allocationSize(value.sourceMessageId) +
            FfiConverterString.allocationSize(value.sourceAuthor) +
            FfiConverterLong.allocationSize(value.sourceAt) +
            FfiConverterString.allocationSize(value.evidence) +
            FfiConverterString.allocationSize(value.capability)
    )

    /**
     * sourceAt is written as a Long between two strings. It must sit in the same slot as in read,
     * or every field after it is decoded from shifted bytes.
     */
    override fun write(value: BoardSuggestion, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeBoardKind.write(value.kind, buf)
        FfiConverterString.write(value.text, buf)
        FfiConverterString.write(value.detail, buf)
        FfiConverterString.write(value.whenText, buf)
        FfiConverterLong.write(value.amountMinor, buf)
        FfiConverterString.write(value.currency, buf)
        FfiConverterString.write(value.cadence, buf)
        FfiConverterString.write(value.sourceChannel, buf)
        FfiConverterString.write(value.sourceMessageId, buf)
        FfiConverterString.write(value.sourceAuthor, buf)
        FfiConverterLong.write(value.sourceAt, buf)
        FfiConverterString.write(value.evidence, buf)
        FfiConverterString.write(value.capability, buf)
    }
}

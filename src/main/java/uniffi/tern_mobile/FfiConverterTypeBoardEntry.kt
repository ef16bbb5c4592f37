/*
 * Converts BoardEntry records to and from a ByteBuffer by handing each field, one after another,
 * to that field's own converter. No field names, tags or separators are written, so position alone
 * identifies each value. read, allocationSize and write must therefore name the same fifteen
 * fields in the same order. If one of them is reordered without the others, every later field is
 * decoded from the wrong bytes.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeBoardEntry : FfiConverterRustBuffer<BoardEntry> {
    override fun read(buf: ByteBuffer): BoardEntry {
        // Kotlin evaluates named arguments in the order they are written, so this list, not the
        // constructor's parameter order, fixes the order in which bytes are read. Each read
        // advances buf's position past the bytes it consumed.
        return BoardEntry(
            id = FfiConverterString.read(buf),
            kind = FfiConverterTypeBoardKind.read(buf),
            text = FfiConverterString.read(buf),
            detail = FfiConverterString.read(buf),
            whenText= FfiConverterString.read(buf),
            amountMinor = FfiConverterLong.read(buf),
            currency = FfiConverterString.read(buf),
            cadence = FfiConverterString.read(buf),
            sourceChannel= FfiConverterString.read(buf),
            sourceMessageId = FfiConverterString.read(buf),
            addedBy = FfiConverterString.read(buf),
            addedAt = FfiConverterLong.read(buf),
            viaAgent = FfiConverterBoolean.read(buf),
            done = FfiConverterBoolean.read(buf),
            doneBy = FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own encoded size. kind always adds 4 bytes, because the
     * BoardKind converter reports 4UL. The string fields and the doneBy sequence depend on their
     * contents, so the total varies from entry to entry.
     */
    override fun allocationSize(value: BoardEntry) = (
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
            FfiConverterString.allocationSize(value.addedBy) +
            FfiConverterLong.allocationSize(value.addedAt) +
            FfiConverterBoolean.allocationSize(value.viaAgent) +
            FfiConverterBoolean.allocationSize(value.done) +
            FfiConverterSequenceString.allocationSize(value.doneBy)
   )

    /**
     * The order here must stay identical to read. For example, kind goes right after id, and the
     * two Longs, amountMinor and addedAt, keep their slots between the strings, so read pulls the
     * same bytes back into the same fields.
     */
    override fun write(value: BoardEntry, buf: ByteBuffer) {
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
            FfiConverterString.write(value.addedBy, buf)
            FfiConverterLong.write(value.addedAt, buf)
            FfiConverterBoolean.write(value.viaAgent, buf)
            FfiConverterBoolean.write(value.done, buf)
            FfiConverterSequenceString.write(value.doneBy, buf)
    }
}

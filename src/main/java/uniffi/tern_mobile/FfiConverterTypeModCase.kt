/*
 * Converts a ModCase to and from a flat byte buffer by passing each of its 25 fields, in one fixed
 * sequence, to the converter for that field's type: eleven strings, a long, two enums, a list of
 * statement lines, a string, a long, an unsigned int, two more strings and five booleans. The
 * read, size and write methods must list the fields in the same order, because nothing in the
 * buffer marks where one field ends and the next begins.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModCase : FfiConverterRustBuffer<ModCase> {
    override fun read(buf: ByteBuffer): ModCase {
        // The arguments are positional, so each read result goes to the constructor parameter at
        // the same position. Moving one read line shifts every later value into the wrong field,
        // or makes a converter parse bytes meant for another type. Each read moves the buffer's
        // position past the bytes it consumed, so the next read starts at the next field.
        return ModCase(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterTypeModStatus.read(buf),
            FfiConverterTypeModAppealStatus.read(buf),
            FfiConverterSequenceTypeModStatementLine.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size, so it grows with string lengths and with
     * the number of statement lines. It must match what write puts into the buffer, field by
     * field.
     */
    override fun allocationSize(value: ModCase) = (
            FfiConverterString.allocationSize(value.reportId) +
            FfiConverterString.allocationSize(value.channelId) +
            FfiConverterString.allocationSize(value.channelName) +
            FfiConverterString.allocationSize(value.messageId) +
            FfiConverterString.allocationSize(value.author) +
            FfiConverterString.allocationSize(value.reporter) +
            FfiConverterString.allocationSize(value.excerpt) +
            FfiConverterString.allocationSize(value.reasonText) +
            FfiConverterString.allocationSize(value.queue) +
            FfiConverterString.allocationSize(value.priority) +
            FfiConverterString.allocationSize(value.matchedRule) +
            FfiConverterLong.allocationSize(value.filedAt) +
            FfiConverterTypeModStatus.allocationSize(value.status) +
            FfiConverterTypeModAppealStatus.allocationSize(value.appealStatus) +
            FfiConverterSequenceTypeModStatementLine.allocationSize(value.statement) +
            FfiConverterString.allocationSize(value.decidedBy) +
            FfiConverterLong.allocationSize(value.decidedAt) +
            FfiConverterUInt.allocationSize(value.superseded) +
            FfiConverterString.allocationSize(value.appealNote) +
            FfiConverterString.allocationSize(value.appealBy) +
            FfiConverterBoolean.allocationSize(value.reviewedBySamePerson) +
            FfiConverterBoolean.allocationSize(value.iCanAct) +
            FfiConverterBoolean.allocationSize(value.iCanAppeal) +
            FfiConverterBoolean.allocationSize(value.aboutMe) +
            FfiConverterBoolean.allocationSize(value.mineToReport)
    )

    /**
     * Writes the fields in the same order that read takes them, so read puts each value back into
     * its own field. The buffer must have at least allocationSize(value) bytes remaining.
     */
    override fun write(value: ModCase, buf: ByteBuffer) {
        FfiConverterString.write(value.reportId, buf)
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.channelName, buf)
        FfiConverterString.write(value.messageId, buf)
        FfiConverterString.write(value.author, buf)
        FfiConverterString.write(value.reporter, buf)
        FfiConverterString.write(value.excerpt, buf)
        FfiConverterString.write(value.reasonText, buf)
        FfiConverterString.write(value.queue, buf)
        FfiConverterString.write(value.priority, buf)
        FfiConverterString.write(value.matchedRule, buf)
        FfiConverterLong.write(value.filedAt, buf)
        FfiConverterTypeModStatus.write(value.status, buf)
        FfiConverterTypeModAppealStatus.write(value.appealStatus, buf)
        // The statement list goes through its sequence converter, so a variable number of label
        // and value pairs sits between the appealStatus and decidedBy fields.
        FfiConverterSequenceTypeModStatementLine.write(value.statement, buf)
        FfiConverterString.write(value.decidedBy, buf)
        FfiConverterLong.write(value.decidedAt, buf)
        FfiConverterUInt.write(value.superseded, buf)
        FfiConverterString.write(value.appealNote, buf)
        FfiConverterString.write(value.appealBy, buf)
        FfiConverterBoolean.write(value.reviewedBySamePerson, buf)
        FfiConverterBoolean.write(value.iCanAct, buf)
        FfiConverterBoolean.write(value.iCanAppeal, buf)
        FfiConverterBoolean.write(value.aboutMe, buf)
        FfiConverterBoolean.write(value.mineToReport, buf)
    }
}

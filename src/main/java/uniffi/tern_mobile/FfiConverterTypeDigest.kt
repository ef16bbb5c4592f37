/*
 * Encodes a Digest as a headline string, four string lists, a media note, an unsigned message
 * count and a generator string, laid out back to back with no separators. read, allocationSize and
 * write walk the fields in one fixed order, which is the only thing that identifies each field in
 * the buffer.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDigest: FfiConverterRustBuffer<Digest> {
    override fun read(buf: ByteBuffer): Digest {
        // The four FfiConverterSequenceString reads share a type, so their order alone decides
        // which list becomes highlights, decisions, openQuestions or actionItems.
        return Digest(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Digest): ULong = (
            FfiConverterString.allocationSize(value.headline)
            + FfiConverterSequenceString.allocationSize(value.highlights)
            + FfiConverterSequenceString.allocationSize(value.decisions)
            + FfiConverterSequenceString.allocationSize(value.openQuestions)
            + FfiConverterSequenceString.allocationSize(value.actionItems)
            + FfiConverterString.allocationSize(value.mediaNote)
            + FfiConverterUInt.allocationSize(value.messageCount)
            + FfiConverterString.allocationSize(value.generatedBy)
    )

    override fun write(value: Digest, buf: ByteBuffer) {
        FfiConverterString.write(value.headline, buf)
        FfiConverterSequenceString.write(value.highlights, buf)
        FfiConverterSequenceString.write(value.decisions, buf)
        FfiConverterSequenceString.write(value.openQuestions, buf)
        FfiConverterSequenceString.write(value.actionItems, buf)
        FfiConverterString.write(value.mediaNote, buf)
        // messageCount goes through FfiConverterUInt, so it stays unsigned on both sides.
        FfiConverterUInt.write(value.messageCount, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

/*
 * Serializes a ModTriageHint as its eleven fields placed back to back with no tag or length of its
 * own, each field delegating to its type's converter. read, allocationSize and write list the
 * fields in the same order, and that order is the wire layout. The two Boolean fields take one
 * byte each, and the other sizes come from the String, string-list and SidecarState converters.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeModTriageHint: FfiConverterRustBuffer<ModTriageHint> {
    /**
     * Reads the fields in declaration order; swapping two String reads would still compile but
     * would put, say, note into reportId.
     */
    override fun read(buf: ByteBuffer): ModTriageHint {
        return ModTriageHint(
            reportId = FfiConverterString.read(buf),
            note = FfiConverterString.read(buf),
            caveat = FfiConverterString.read(buf),
            generatedBy = FfiConverterString.read(buf),
            fullySupported = FfiConverterBoolean.read(buf),
            unsupported = FfiConverterSequenceString.read(buf),
            usedModel = FfiConverterBoolean.read(buf),
            state = FfiConverterTypeSidecarState.read(buf),
            queue = FfiConverterString.read(buf),
            priority = FfiConverterString.read(buf),
            matchedRule = FfiConverterString.read(buf),
        )
    }

    /**
     * The sum must cover every byte that write puts, so adding a field means adding it here, in
     * read and in write.
     */
    override fun allocationSize(value: ModTriageHint) = (
            FfiConverterString.allocationSize(value.reportId) +
            FfiConverterString.allocationSize(value.note) +
            FfiConverterString.allocationSize(value.caveat) +
            FfiConverterString.allocationSize(value.generatedBy) +
            FfiConverterBoolean.allocationSize(value.fullySupported) +
            FfiConverterSequenceString.allocationSize(value.unsupported) +
            FfiConverterBoolean.allocationSize(value.usedModel) +
            FfiConverterTypeSidecarState.allocationSize(value.state) +
            FfiConverterString.allocationSize(value.queue) +
            FfiConverterString.allocationSize(value.priority) +
            FfiConverterString.allocationSize(value.matchedRule)
    )

    /**
     * Same order as read; moving usedModel ahead of unsupported would shift every later field on
     * the reading side.
     */
    override fun write(value: ModTriageHint, buf: ByteBuffer) {
        FfiConverterString.write(value.reportId, buf)
        FfiConverterString.write(value.note, buf)
        FfiConverterString.write(value.caveat, buf)
        FfiConverterString.write(value.generatedBy, buf)
        FfiConverterBoolean.write(value.fullySupported, buf)
        FfiConverterSequenceString.write(value.unsupported, buf)
        FfiConverterBoolean.write(value.usedModel, buf)
        FfiConverterTypeSidecarState.write(value.state, buf)
        FfiConverterString.write(value.queue, buf)
        FfiConverterString.write(value.priority, buf)
        FfiConverterString.write(value.matchedRule, buf)
    }
}

package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * Serializes a WeeklyDigest as fifteen fields back to back with no framing of its own: two
 * strings, periodStart and periodEnd as 8-byte Longs, messageCount as a 4-byte UInt, eight string
 * lists, then asText and generatedBy. Those 20 fixed bytes sit between the leading strings and the
 * lists. Because the eight lists share one type, the order in read, allocationSize and write is
 * the only thing that keeps decisions apart from openTasks or trip. Adding or moving a field has
 * to be done in all three places at once.
 */
public object FfiConverterTypeWeeklyDigest: FfiConverterRustBuffer<WeeklyDigest> {
    override fun read(buf: ByteBuffer): WeeklyDigest {
        // Fields are taken in declaration order; two adjacent string lists read in swapped order
        // would still succeed and silently exchange their contents.
        return WeeklyDigest(
            spaceId = FfiConverterString.read(buf),
            headline = FfiConverterString.read(buf),
            periodStart = FfiConverterLong.read(buf),
            periodEnd = FfiConverterLong.read(buf),
            messageCount = FfiConverterUInt.read(buf),
            activePeople = FfiConverterSequenceString.read(buf),
            decisions = FfiConverterSequenceString.read(buf),
            openQuestions = FfiConverterSequenceString.read(buf),
            actionItems = FfiConverterSequenceString.read(buf),
            openTasks = FfiConverterSequenceString.read(buf),
            subscriptions = FfiConverterSequenceString.read(buf),
            trip = FfiConverterSequenceString.read(buf),
            shoppingOpen = FfiConverterSequenceString.read(buf),
            asText = FfiConverterString.read(buf),
            generatedBy = FfiConverterString.read(buf),
        )
    }

    /**
     * Example: with every string and list empty, the size is 20 fixed bytes plus the cost of four
     * empty strings and eight empty lists.
     */
    override fun allocationSize(value: WeeklyDigest) = (
            FfiConverterString.allocationSize(value.spaceId) +
            FfiConverterString.allocationSize(value.headline) +
            FfiConverterLong.allocationSize(value.periodStart) +
            FfiConverterLong.allocationSize(value.periodEnd) +
            FfiConverterUInt.allocationSize(value.messageCount) +
            FfiConverterSequenceString.allocationSize(value.activePeople) +
            FfiConverterSequenceString.allocationSize(value.decisions) +
            FfiConverterSequenceString.allocationSize(value.openQuestions) +
            FfiConverterSequenceString.allocationSize(value.actionItems) +
            FfiConverterSequenceString.allocationSize(value.openTasks) +
            FfiConverterSequenceString.allocationSize(value.subscriptions) +
            FfiConverterSequenceString.allocationSize(value.trip) +
            FfiConverterSequenceString.allocationSize(value.shoppingOpen) +
            FfiConverterString.allocationSize(value.asText) +
            FfiConverterString.allocationSize(value.generatedBy)
    )

    /**
     * Writes in exactly the order read expects; periodStart has to come before periodEnd and
     * messageCount after them, or the Long and UInt reads would pick up the wrong bytes.
     */
    override fun write(value: WeeklyDigest, buf: ByteBuffer) {
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterString.write(value.headline, buf)
        FfiConverterLong.write(value.periodStart, buf)
        FfiConverterLong.write(value.periodEnd, buf)
        FfiConverterUInt.write(value.messageCount, buf)
        FfiConverterSequenceString.write(value.activePeople, buf)
        FfiConverterSequenceString.write(value.decisions, buf)
        FfiConverterSequenceString.write(value.openQuestions, buf)
        FfiConverterSequenceString.write(value.actionItems, buf)
        FfiConverterSequenceString.write(value.openTasks, buf)
        FfiConverterSequenceString.write(value.subscriptions, buf)
        FfiConverterSequenceString.write(value.trip, buf)
        FfiConverterSequenceString.write(value.shoppingOpen, buf)
        FfiConverterString.write(value.asText, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

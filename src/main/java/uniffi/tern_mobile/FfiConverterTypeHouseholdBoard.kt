/*
 * Converts a HouseholdBoard to and from a ByteBuffer. It reads a space id, then four lists of
 * board entries, then a list of suggestions, and finally a generator string, delegating each list
 * to a sequence converter. read, allocationSize and write follow one shared field order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeHouseholdBoard: FfiConverterRustBuffer<HouseholdBoard> {
    override fun read(buf: ByteBuffer): HouseholdBoard {
        return HouseholdBoard(
            spaceId = FfiConverterString.read(buf),
            tasks = FfiConverterSequenceTypeBoardEntry.read(buf),
            subscriptions = FfiConverterSequenceTypeBoardEntry.read(buf),
            trip = FfiConverterSequenceTypeBoardEntry.read(buf),
            shopping = FfiConverterSequenceTypeBoardEntry.read(buf),
            suggestions = FfiConverterSequenceTypeBoardSuggestion.read(buf),
            generatedBy = FfiConverterString.read(buf),
        )
    }

    /**
     * The total is the sum of each part's size, so an empty list costs only whatever its sequence
     * converter charges for a length.
     */
    override fun allocationSize(value: HouseholdBoard) = (
            FfiConverterString.allocationSize(value.spaceId) +
            FfiConverterSequenceTypeBoardEntry.allocationSize(value.tasks) +
            FfiConverterSequenceTypeBoardEntry.allocationSize(value.subscriptions) +
            FfiConverterSequenceTypeBoardEntry.allocationSize(value.trip) +
            FfiConverterSequenceTypeBoardEntry.allocationSize(value.shopping) +
            FfiConverterSequenceTypeBoardSuggestion.allocationSize(value.suggestions) +
            FfiConverterString.allocationSize(value.generatedBy)
    )

    override fun write(value: HouseholdBoard, buf: ByteBuffer) {
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterSequenceTypeBoardEntry.write(value.tasks, buf)
        FfiConverterSequenceTypeBoardEntry.write(value.subscriptions, buf)
        FfiConverterSequenceTypeBoardEntry.write(value.trip, buf)
        FfiConverterSequenceTypeBoardEntry.write(value.shopping, buf)
        // Suggestions go after all four entry lists, matching the order read expects.
        FfiConverterSequenceTypeBoardSuggestion.write(value.suggestions, buf)
        FfiConverterString.write(value.generatedBy, buf)
    }
}

package uniffi.tern_mobile

/**
 * The structured household board, grouped by category.
 * Every category is always present (possibly empty).
 */
data class HouseholdBoard (
    var `spaceId`: kotlin.String, 
    var `tasks`: List<uniffi.tern_mobile.BoardEntry>, 
    var `subscriptions`: List<uniffi.tern_mobile.BoardEntry>, 
    var `trip`: List<uniffi.tern_mobile.BoardEntry>, 
    var `shopping`: List<uniffi.tern_mobile.BoardEntry>, 
    var `suggestions`: List<uniffi.tern_mobile.BoardSuggestion>, 
    /**
     * Names what produced the board's categories.
     */
    var `generatedBy`: kotlin.String
) {
    /**
     * The empty companion object lets callers attach extension functions to HouseholdBoard; the
     * board's category lists may be empty but are never null.
     */
    companion object
}

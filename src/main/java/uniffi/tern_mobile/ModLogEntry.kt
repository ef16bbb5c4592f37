package uniffi.tern_mobile

/**
 * A line in a content’s mod-log.
 */
data class ModLogEntry (
    var id: kotlin.String, 
    /**
     * What happened.
     */
    var kind: kotlin.String, 
    var at: kotlin.Long, 
    /**
     * Which moderator performed the action.
     */
    var `by`: kotlin.String, 
    var reportId: kotlin.String, 
    var summary: kotlin.String
) {
    /**
     * The empty companion object lets other code attach extension members to ModLogEntry itself,
     * such as a factory called as ModLogEntry.from(...).
     */
    companion object
}

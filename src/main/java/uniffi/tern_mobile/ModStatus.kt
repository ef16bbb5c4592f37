package uniffi.tern_mobile

/**
 * Moderation state of a content.
 */
enum class ModStatus {
    /**
     * Declaration order sets ordinal values, so inserting or reordering statuses shifts every
     * later ordinal.
     */
    OPEN, 
    REMOVED, 
    DISMISSED, 
    RESTORED;
    companion object
}

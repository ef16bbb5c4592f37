package uniffi.tern_mobile

/**
 * One search result. The hit's own ids are enough to jump to context.
 */
data class SearchHit (
    var `messageId`: kotlin.String, 
    var `spaceId`: kotlin.String, 
    var `spaceName`: kotlin.String, 
    var `channelId`: kotlin.String, 
    var `channelName`: kotlin.String, 
    var `author`: kotlin.String, 
    var `body`: kotlin.String, 
    var `sentAt`: kotlin.Long, 
    var `score`: kotlin.Float
) {
    /**
     * Empty companion lets extensions attach to SearchHit. Fields are mutable; copy before editing
     * a hit still shown in results.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * The quoted message attached to an entry: the id it references, its author
 * and its body. `unavailable` is true when the quoted message is not available.
 */
data class QuotedMessage (
    var `messageId`: kotlin.String, 
    var `author`: kotlin.String, 
    var `body`: kotlin.String, 
    var `unavailable`: kotlin.Boolean
) {
    /**
     * The empty companion object lets extension functions be attached to QuotedMessage without
     * changing the class.
     */
    companion object
}

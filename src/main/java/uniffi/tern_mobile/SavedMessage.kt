/*
 * Mutable record of one message: its space and channel ids and names, author, body, and sentAt as
 * a Long.
 */
package uniffi.tern_mobile

data class SavedMessage (
    var `messageId`: kotlin.String, 
    var `spaceId`: kotlin.String, 
    var `spaceName`: kotlin.String, 
    var `channelId`: kotlin.String, 
    var `channelName`: kotlin.String, 
    var `author`: kotlin.String, 
    var `body`: kotlin.String, 
    var `sentAt`: kotlin.Long
) {
    companion object
}

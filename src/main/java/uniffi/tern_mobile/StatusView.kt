package uniffi.tern_mobile

/** A status as the shells render it. */
data class StatusView (
    var `id`: kotlin.String, 
    var `author`: kotlin.String, 
    var `isMine`: kotlin.Boolean, 
    /**
     * When it was posted.
     */
    var `createdAt`: kotlin.Long, 
    /**
     * When it expires.
     */
    var `expiresAt`: kotlin.Long, 
    /**
     * True for a text status.
     */
    var `isText`: kotlin.Boolean, 
    var `text`: kotlin.String, 
    var `background`: kotlin.String, 
    var `font`: kotlin.String, 
    var `attachmentPath`: kotlin.String, 
    var `caption`: kotlin.String, 
    var `viewers`: List<kotlin.String>, 
    /**
     * I've viewed it.
     */
    var `seenByMe`: kotlin.Boolean
) {
    
    /**
     * The empty companion object exists so extension functions can be declared on the type itself.
     * Fields are mutable vars, so equality and hash code change when a field is reassigned.
     */
    companion object
}

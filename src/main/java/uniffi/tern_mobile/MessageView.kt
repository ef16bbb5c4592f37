/*
 * Holds one chat message as a plain record of text, timestamps, state flags, reactions, reply and
 * forward data, view-once state and an optional file, with only the quote and file allowed to be
 * null.
 */
package uniffi.tern_mobile

/**
 * All properties are var, so instances can change in place; generated equals and copy cover every
 * constructor property.
 */
data class MessageView(
    var id: kotlin.String, 
    var author: kotlin.String, 
    var body: kotlin.String, 
    var sentAt: kotlin.Long, 
    var deleted: kotlin.Boolean, 
    var isVoiceNote: kotlin.Boolean, 
    var pending: kotlin.Boolean, 
    var mine: kotlin.Boolean, 
    var readByAll: kotlin.Boolean, 
    var edited: kotlin.Boolean, 
    var reactions: List<ReactionView>, 
    var kind: MessageKind, 
    var attachmentPath: kotlin.String, 
    var durationMs: kotlin.Long, 
    var replyTo: kotlin.String, 
    var quoted: QuotedMessage?, 
    var forwarded: kotlin.Boolean, 
    var forwardedFrom: kotlin.String, 
    var pinned: kotlin.Boolean, 
    var starred: kotlin.Boolean, 
    var expiresAt: kotlin.Long, 
    var expired: kotlin.Boolean, 
    var viewOnce: kotlin.Boolean, 
    var viewOnceOpened: kotlin.Boolean, 
    var viewOnceReady: kotlin.Boolean, 
    var viewOnceViewers: List<kotlin.String>, 
    var systemNotice: kotlin.Boolean, 
    var `file`: FileView?
) {
    /**
     * Empty companion object that extension members can attach to.
     */
    companion object
}

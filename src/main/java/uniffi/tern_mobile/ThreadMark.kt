package uniffi.tern_mobile

/**
 * Thread participation state for a root message: reply count, how
 * many replies are unread, the newest reply time, and the
 * participant list.
 */
data class ThreadMark (
    var messageId: kotlin.String,
    var inThreadOf: kotlin.String,
    var replyCount: kotlin.UInt,
    var unread: kotlin.UInt,
    var lastReplyAt: kotlin.Long,
    var participants: List<kotlin.String>
) {
    /**
     * Empty companion object, kept so extension functions can attach to the type itself.
     */
    companion object
}

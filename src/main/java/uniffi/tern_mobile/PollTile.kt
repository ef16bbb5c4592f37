package uniffi.tern_mobile

/**
 * One poll as rendered in a timeline.
 */
data class PollTile(
    var messageId: String,
    var channelId: String,
    var question: String,
    var totalVotes: UInt,
    var leader: String,
    var sentAt: Long
) {
    /**
     * The empty companion object allows extension functions on PollTile's type.
     */
    companion object
}

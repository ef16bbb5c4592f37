/*
 * Mutable data class holding one participant's identity, connection, video and audio state for a
 * tile.
 */
package uniffi.tern_mobile

/**
 * Per-participant tile data.
 */
data class Participant(
    var leg: String,
    var device: String,
    var name: String,
    var connected: Boolean,
    var inviting: Boolean,
    var video: PeerVideo,
    var speaking: Boolean,
    var micMuted: Boolean
) {
    /**
     * The empty companion lets extension functions be declared on Participant.Companion.
     */
    companion object
}

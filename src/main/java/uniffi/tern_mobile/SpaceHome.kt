/*
 * Bundles a space's channels and voice rooms, its latest poll and event (either may be null), and
 * photo, video, voice-note and member counts held as unsigned 32-bit values.
 */
package uniffi.tern_mobile

@Suppress("RedundantVisibilityModifier")
data class SpaceHome (
    var `channels`: kotlin.collections.List<ChannelView>, 
    var `voiceRooms`: kotlin.collections.List<VoiceRoomView>, 
    /**
     * Latest poll, if any.
     */
    var `latestPoll`: PollTile?, 
    var `latestEvent`: EventTile?, 
    var `photoCount`: kotlin.UInt, 
    var `videoCount`: kotlin.UInt, 
    var `voiceNoteCount`: kotlin.UInt, 
    var `memberCount`: kotlin.UInt, 
    /**
     * Names shown as "around now".
     */
    var `aroundNow`: kotlin.collections.List<kotlin.String>
) {
    companion object
}

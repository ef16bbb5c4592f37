package uniffi.tern_mobile

/**
 * Limits the plan grants this user.
 */
data class Plan(
    var id: String,
    var uploadMaxBytes: Long,
    var messageMaxChars: UInt,
    var videoMaxSeconds: UInt,
    var spacesMax: UInt,
    var videoMaxHeight: UInt,
    var voiceRoomMax: UInt
) {
    /**
     * The empty companion object gives extension functions a place to attach to Plan.
     */
    companion object
}

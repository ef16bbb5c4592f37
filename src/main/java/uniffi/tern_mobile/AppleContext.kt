package uniffi.tern_mobile

/**
 * Conversation context for an Apple Intelligence draft.
 */
data class AppleContext(
    var transcript: kotlin.String,
    var members: List<kotlin.String>,
    var lastIsMine: kotlin.Boolean,
    var maxWords: kotlin.UInt,
) {
    /**
     * The empty companion object lets other code attach helpers through extensions.
     */
    companion object
}

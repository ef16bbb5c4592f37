package uniffi.tern_mobile

/**
 * One Apple Intelligence draft with the quotes it uses.
 */
data class AppleDraft(
    var text: kotlin.String,
    var quotes: List<kotlin.String>,
) {
    /**
     * Other code can attach static helpers to this empty companion object.
     */
    companion object
}

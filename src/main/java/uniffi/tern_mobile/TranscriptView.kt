/*
 * Holds one transcript's text, language, confidence and engine fields as a plain mutable value.
 */
package uniffi.tern_mobile

/**
 * Display-ready transcript state.
 */
data class TranscriptView (
    var text: kotlin.String,
    var language: kotlin.String,
    var confidence: kotlin.Float,
    var engineId: kotlin.String,
    var generatedBy: kotlin.String
) {
    /**
     * Empty, so extension functions can attach to the type.
     */
    companion object
}

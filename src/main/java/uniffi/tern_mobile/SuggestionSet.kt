package uniffi.tern_mobile

/** Suggestions to render in order, with the sidecar context they were made in. */
data class SuggestionSet (
    var `suggestions`: List<Suggestion>, 
    /**
     * Sidecar liveness at generation time.
     */
    var `state`: SidecarState, 
    /**
     * `GridId`s that were withheld.
     */
    var `withheld`: List<kotlin.String>, 
    /**
     * Note for the UI.
     */
    var `note`: kotlin.String, 
    /**
     * True when these came from the model call.
     */
    var `usedModel`: kotlin.Boolean, 
    /**
     * Tokens per second of the model call.
     */
    var `tokensPerSecond`: kotlin.Double
) {
    
    /**
     * The empty companion object allows extension functions on the type. Equality compares lists
     * element by element, so suggestion order matters.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * A triage hint for a report. `note` is the synthesis; `caveat` the gate line.
 * `usedModel` reports whether a model wrote the synthesis.
 */
data class ModTriageHint (
    var reportId: kotlin.String, 
    var note: kotlin.String, 
    var caveat: kotlin.String, 
    var generatedBy: kotlin.String, 
    var fullySupported: kotlin.Boolean, 
    var unsupported: List<kotlin.String>, 
    var usedModel: kotlin.Boolean, 
    var state: SidecarState, 
    var queue: kotlin.String, 
    var priority: kotlin.String, 
    var matchedRule: kotlin.String
) {
    /**
     * All fields are var, so an instance shared between holders can change under each of them. Use
     * copy() to get a separate value before editing, because equality and hashing cover every
     * field.
     */
    companion object
}

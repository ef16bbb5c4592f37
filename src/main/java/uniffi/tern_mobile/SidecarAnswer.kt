package uniffi.tern_mobile

/**
 * The sidecar's answer to one question.
 */
data class SidecarAnswer (
    var `question`: kotlin.String, 
    var `answer`: kotlin.String, 
    var `fullySupported`: kotlin.Boolean, 
    var `unsupported`: List<kotlin.String>, 
    /** What was withheld, and why. Empty when answered. */
    var `note`: kotlin.String, 
    var `state`: SidecarState, 
    /** `false` when no model produced the answer. */
    var `usedModel`: kotlin.Boolean, 
    /** 0.0 when no model ran. */
    var `tokensPerSecond`: kotlin.Double, 
    /** The generation provider's display string. */
    var `generatedBy`: kotlin.String
) {
    /**
     * Empty companion lets extensions attach here. Read state before answer: only ANSWERED
     * promises answer holds text, and tokensPerSecond stays 0.0 whenever usedModel is false.
     */
    companion object
}

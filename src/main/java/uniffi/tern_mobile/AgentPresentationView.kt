package uniffi.tern_mobile

/**
 * Signature headers and attestation presented with a message.
 */
data class AgentPresentationView(
    var authority: kotlin.String,
    var signatureInput: kotlin.String,
    var signature: kotlin.String,
    var signatureAgent: kotlin.String,
    var attestationB64: kotlin.String,
    var keyid: kotlin.String,
    var actionId: kotlin.String,
) {
    /**
     * The empty companion object gives other code a place to attach static helpers through
     * extension functions.
     */
    companion object
}

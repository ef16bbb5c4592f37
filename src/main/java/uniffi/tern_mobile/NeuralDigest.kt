package uniffi.tern_mobile

/**
 * A [Digest] together with its summary text and details on how that summary
 * was produced.
 */
data class NeuralDigest(
    /** The underlying digest. */
    var `digest`: Digest, 
    var `summary`: String, 
    var `fullySupported`: Boolean, 
    var `unsupported`: List<String>, 
    var `note`: String, 
    /** Whether a model was used to produce the summary. */
    var `usedModel`: Boolean, 
    var `tokensPerSecond`: Double, 
    var `generatedBy`: String
) {
    /**
     * The empty companion object gives other code a place to attach extension functions called as
     * NeuralDigest.name(...); it has no members of its own.
     */
    companion object
}

package uniffi.tern_mobile

/** One suggestion as the shells render it. */
data class Suggestion (
    var `text`: kotlin.String, 
    /**
     * Attribution of the suggestion.
     */
    var `generatedBy`: kotlin.String
) {
    
    /**
     * The empty companion object lets extension functions be attached to the type itself.
     */
    companion object
}

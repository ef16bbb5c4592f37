/*
 * Mutable record of text, a fullySupported flag, an unsupported string list and a note.
 */
package uniffi.tern_mobile

data class Grounded (
    var `text`: kotlin.String, 
    var `fullySupported`: kotlin.Boolean, 
    var `unsupported`: List<String>, 
    var `note`: kotlin.String
) {
    companion object
}

/*
 * Holds a file's name, size and MIME type, with all three fields mutable.
 */
package uniffi.tern_mobile

data class FileView (
    var `name`: kotlin.String, 
    var `size`: kotlin.Long, 
    var `mime`: kotlin.String
) {
    companion object
}

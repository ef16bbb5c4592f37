/*
 * Data class equals and hashCode compare bytes by array identity, not content.
 */
package uniffi.tern_mobile

data class ViewOnceMedia (
    var `bytes`: kotlin.ByteArray, 
    var `kind`: MessageKind, 
    var `durationMs`: kotlin.Long
) {
    companion object
}

package uniffi.tern_mobile

// A screen or window that can be shared.
data class DeskShareSource (
    var `id`: kotlin.String, 
    var `kind`: DeskShareKind, 
    var `name`: kotlin.String
) {
    /**
     * Companion is empty; it exists so extension members can be attached to DeskShareSource.
     */
    companion object

}

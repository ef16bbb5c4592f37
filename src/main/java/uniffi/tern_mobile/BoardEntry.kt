/*
 * Holds one board item as a mutable data class whose generated equals, hashCode and copy cover
 * every field, the doneBy list included.
 */
package uniffi.tern_mobile

/**
 * A shared-board entry.
 */
data class BoardEntry (
    var `id`: kotlin.String, 
    var `kind`: BoardKind, 
    var `text`: kotlin.String, 
    var `detail`: kotlin.String, 
    var `whenText`: kotlin.String, 
    var `amountMinor`: kotlin.Long, 
    var `currency`: kotlin.String, 
    var `cadence`: kotlin.String, 
    var `sourceChannel`: kotlin.String, 
    var `sourceMessageId`: kotlin.String, 
    var `addedBy`: kotlin.String, 
    var `addedAt`: kotlin.Long, 
    var `viaAgent`: kotlin.Boolean, 
    var `done`: kotlin.Boolean, 
    var `doneBy`: List<kotlin.String>
) {
    /**
     * The empty companion gives extension functions a BoardEntry.Companion receiver.
     */
    companion object
}

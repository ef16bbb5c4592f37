/*
 * Holds one board suggestion as a mutable data record: its kind and texts, an amount with currency
 * and cadence, and the source message with its evidence.
 */
package uniffi.tern_mobile

data class BoardSuggestion (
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
    var `sourceAuthor`: kotlin.String, 
    var `sourceAt`: kotlin.Long, 
    var `evidence`: kotlin.String, 
    var `capability`: kotlin.String
) {
    
    /**
     * Empty, so extension members can be attached to the type.
     */
    companion object
}

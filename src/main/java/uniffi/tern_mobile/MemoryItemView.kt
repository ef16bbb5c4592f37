/*
 * Holds one memory item as a mutable data class with no default values, so every field must be
 * supplied and equality, hashing and copy cover all twelve properties.
 */
package uniffi.tern_mobile

// A memory item record. `confidence`/`effectiveConfidence` are unsigned bytes;
// `createdMs`/`lastConfirmedMs` are millisecond timestamps.
data class MemoryItemView (
    var `id`: kotlin.String, 
    var `memoryClass`: kotlin.String, 
    var `statement`: kotlin.String, 
    var `sourceRef`: kotlin.String, 
    var `confidence`: kotlin.UByte, 
    var `effectiveConfidence`: kotlin.UByte, 
    var `learned`: kotlin.Boolean, 
    var `confirmOnly`: kotlin.Boolean, 
    var `createdBy`: kotlin.String, 
    var `evidence`: kotlin.String, 
    var `createdMs`: kotlin.Long, 
    var `lastConfirmedMs`: kotlin.Long
) {
    /**
     * Empty companion, so extension functions can be declared on MemoryItemView.Companion and
     * called through the type name.
     */
    companion object
}

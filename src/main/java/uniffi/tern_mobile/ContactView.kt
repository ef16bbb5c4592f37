/*
 * Mutable data class whose equality compares petname, claimedName, fingerprint and addedAt.
 */
package uniffi.tern_mobile

data class ContactView (
    var `petname`: kotlin.String, 
    var `claimedName`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `addedAt`: kotlin.Long
){
    
    companion object
}

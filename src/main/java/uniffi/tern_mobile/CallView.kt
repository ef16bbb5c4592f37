/*
 * Carries one call's fields as a mutable data class, so equality, hashing, toString and copy cover
 * all thirteen fields, including the nullable avatarRef.
 */
package uniffi.tern_mobile

data class CallView (
    var `id`: kotlin.String, 
    var `callId`: kotlin.String, 
    var `spaceId`: kotlin.String, 
    var `spaceName`: kotlin.String, 
    var `peer`: kotlin.String, 
    var `ringEveryone`: kotlin.Boolean, 
    var `avatarRef`: kotlin.String?, 
    var `outgoing`: kotlin.Boolean, 
    var `missed`: kotlin.Boolean, 
    var `video`: kotlin.Boolean, 
    var `outcome`: CallOutcome, 
    var `atMs`: kotlin.Long, 
    var `durationSecs`: kotlin.Long
){
    
    /**
     * Empty, so it serves only as a receiver for companion extension functions.
     */
    companion object
}

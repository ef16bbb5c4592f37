/*
 * Holds one agent delegation: capabilities, a notBeforeMs-to-notAfterMs window, revocation state
 * and two status flags, all mutable, with data-class equality over every field.
 */
package uniffi.tern_mobile

data class AgentDelegationView(
    var `spaceId`: kotlin.String, 
    var `agentName`: kotlin.String, 
    var `certId`: kotlin.String, 
    var `ownerCode`: kotlin.String, 
    var `agentCode`: kotlin.String, 
    var `capabilities`: List<kotlin.String>, 
    var `notBeforeMs`: kotlin.Long, 
    var `notAfterMs`: kotlin.Long, 
    var `revoked`: kotlin.Boolean, 
    var `revokedAtMs`: kotlin.Long, 
    var `leafInRoom`: kotlin.Boolean, 
    var `active`: kotlin.Boolean
) {
    
    companion object
}

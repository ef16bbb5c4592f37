package uniffi.tern_mobile

/**
 * Public projection of an agent identity.
 *
 * `attestationB64` carries the attestation as a base64 string.
 */
data class AgentIdentityCard(
    var `spaceId`: kotlin.String, 
    var `agentCode`: kotlin.String, 
    var `ownerCode`: kotlin.String, 
    var `keyid`: kotlin.String, 
    var `attestationB64`: kotlin.String, 
    var `jwks`: kotlin.String, 
    var `signatureAgent`: kotlin.String, 
    var `expiresMs`: kotlin.Long
) {
    
    /**
     * Empty companion lets extension functions attach to this type; mutable fields alter equality
     * when reassigned.
     */
    companion object
}

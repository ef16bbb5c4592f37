/*
 * Mutable record of a device in a room: its claimed and contact names, fingerprint and
 * ContactTrust, plus the isAgent, agentOwnerCode, agentVerified and agentExpiresMs fields.
 */
package uniffi.tern_mobile

data class RoomIdentity (
    var `deviceId`: kotlin.String, 
    var `claimedName`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `trust`: ContactTrust, 
    var `contactName`: kotlin.String, 
    var `isAgent`: kotlin.Boolean, 
    var `agentOwnerCode`: kotlin.String, 
    var `agentVerified`: kotlin.Boolean, 
    var `agentExpiresMs`: kotlin.Long
) {
    companion object
}

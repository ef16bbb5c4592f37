package uniffi.tern_mobile

/**
 * An identity card with its fingerprint and display name.
 */
data class IdentityCard (
    var `card`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `displayName`: kotlin.String
) {
    /**
     * The empty companion object lets callers attach extension functions to IdentityCard itself.
     */
    companion object
}

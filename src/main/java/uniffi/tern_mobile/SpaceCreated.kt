/*
 * Pairs a newly created space's id with its invite code.
 */
package uniffi.tern_mobile

@Suppress("RedundantVisibilityModifier")
data class SpaceCreated(
    var `spaceId`: kotlin.String, 
    var `inviteCode`: kotlin.String
) {
    companion object
}

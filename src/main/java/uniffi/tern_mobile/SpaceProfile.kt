package uniffi.tern_mobile

/**
 * Nickname, status note and avatar are each optional; null means not set.
 */
@Suppress("RedundantVisibilityModifier")
data class SpaceProfile(
    var `member`: kotlin.String, 
    var `nickname`: kotlin.String?, 
    var `statusNote`: kotlin.String?, 
    /**
     * A space-scoped custom avatar ref, or null when none is set.
     */
    var `avatarRef`: kotlin.String?
) {
    companion object
}

package uniffi.tern_mobile

/**
 * A reaction on an entry: the emoji, how many times it was given and whether
 * the active identity is among those who gave it.
 */
data class ReactionView (
    var `emoji`: kotlin.String, 
    var `count`: kotlin.UInt, 
    var `mine`: kotlin.Boolean
) {
    companion object
}

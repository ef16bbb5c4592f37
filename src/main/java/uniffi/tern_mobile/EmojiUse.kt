package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred

/**
 * count is unsigned, so it can never hold a negative value.
 */
@StabilityInferred(parameters = 0)
data class EmojiUse (
    var emoji: kotlin.String ,
    var count: kotlin.UInt ,
    var lastUsed: kotlin.Long  
) {
    companion object
}

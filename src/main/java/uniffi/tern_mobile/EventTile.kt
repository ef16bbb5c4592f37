package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred

/**
 * going is unsigned and cannot go negative; whenText is kept as ready text apart from the numeric
 * sentAt.
 */
@StabilityInferred(parameters = 0)
data class EventTile (
    var messageId: kotlin.String ,
    var channelId: kotlin.String ,
    var title: kotlin.String ,
    var whenText: kotlin.String ,
    var going: kotlin.UInt ,
    var sentAt: kotlin.Long  
) {
    companion object
}

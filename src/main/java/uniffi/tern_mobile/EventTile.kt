/*
 * Mutable record holding message and channel ids, a title, whenText, an unsigned going count and a
 * Long sentAt.
 */
package uniffi.tern_mobile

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

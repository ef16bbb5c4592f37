/*
 * Mutable data class for one channel; messageCount and unread are unsigned UInt, so they are never
 * negative.
 */
package uniffi.tern_mobile

data class ChannelView (
    var `id`: kotlin.String, 
    var `name`: kotlin.String, 
    var `messageCount`: kotlin.UInt, 
    var `preview`: kotlin.String, 
    var `latestAt`: kotlin.Long, 
    var `unread`: kotlin.UInt, 
    var `isDefault`: kotlin.Boolean
){
    
    companion object
}

package uniffi.tern_mobile

// A page of messages from one chat. `start`/`end` bound the page within the chat's
// full length (`total`); `hasOlder`/`hasNewer` tell whether more messages lie outside it.
data class MessagePageView (
    var `messages`: List<MessageView>, 
    var `start`: kotlin.UInt, 
    var `end`: kotlin.UInt, 
    var `total`: kotlin.UInt, 
    var `hasOlder`: kotlin.Boolean, 
    var `hasNewer`: kotlin.Boolean
) {
    /**
     * The companion object lets extensions be declared on the type; the page itself always carries
     * data from one chat only.
     */
    companion object
}

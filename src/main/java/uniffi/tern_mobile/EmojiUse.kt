/*
 * Mutable record holding an emoji string, an unsigned count and a Long lastUsed value.
 */
package uniffi.tern_mobile

data class EmojiUse (
    var emoji: kotlin.String ,
    var count: kotlin.UInt ,
    var lastUsed: kotlin.Long  
) {
    companion object
}

/*
 * Mutable value record holding a headline, four text lists, a media note, an unsigned message
 * count and a generatedBy string.
 */
package uniffi.tern_mobile

data class Digest (
    var headline: kotlin.String ,
    var highlights: List<kotlin.String> ,
    var decisions: List<kotlin.String> ,
    var openQuestions: List<kotlin.String> ,
    var actionItems: List<kotlin.String> ,
    var mediaNote: kotlin.String ,
    var messageCount: kotlin.UInt ,
    var generatedBy: kotlin.String  
) {
    companion object
}

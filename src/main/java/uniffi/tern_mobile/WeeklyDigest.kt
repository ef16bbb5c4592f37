/*
 * Mutable record of one space's weekly summary: a headline, a period bounded by two Long values, a
 * message count, several string lists, a text rendering and its generator.
 */
package uniffi.tern_mobile

data class WeeklyDigest (
    var `spaceId`: kotlin.String, 
    var `headline`: kotlin.String, 
    var `periodStart`: kotlin.Long, 
    var `periodEnd`: kotlin.Long, 
    var `messageCount`: kotlin.UInt, 
    var `activePeople`: List<kotlin.String>, 
    var `decisions`: List<kotlin.String>, 
    var `openQuestions`: List<kotlin.String>, 
    var `actionItems`: List<kotlin.String>, 
    var `openTasks`: List<kotlin.String>, 
    var `subscriptions`: List<kotlin.String>, 
    var `trip`: List<kotlin.String>, 
    var `shoppingOpen`: List<kotlin.String>, 
    var `asText`: kotlin.String, 
    var `generatedBy`: kotlin.String
) {
    /**
     * Empty companion object, so extension functions can be attached to the type itself.
     */
    companion object
}

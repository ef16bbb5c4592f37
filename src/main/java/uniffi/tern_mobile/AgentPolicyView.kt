/*
 * Groups a space's policy state into one mutable data class that nests an AgentLimitsView and a
 * list of capability views.
 */
package uniffi.tern_mobile

data class AgentPolicyView (
    var `spaceId`: kotlin.String, 
    var `autonomyMode`: kotlin.String, 
    var `limits`: AgentLimitsView, 
    var `capabilities`: List<AgentCapabilityView>, 
    var `revokedAll`: kotlin.Boolean, 
    var `revokedAtMs`: kotlin.Long, 
    var `spendingNote`: kotlin.String, 
    var `actionCount`: kotlin.UInt
) {
    companion object
}

/*
 * Holds one allow-or-deny result with its rule, reason and action id.
 */
package uniffi.tern_mobile

data class AgentDecisionView(
    var `allowed`: kotlin.Boolean, 
    var `rule`: kotlin.String, 
    var `reason`: kotlin.String, 
    var `actionId`: kotlin.String
) {
    
    companion object
}

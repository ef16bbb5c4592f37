package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Generated record; every field is mutable, so equality and hash change when fields are
 * reassigned.
 */
@StabilityInferred(parameters = 0)
data class AgentDecisionView(
    var `allowed`: kotlin.Boolean, 
    var `rule`: kotlin.String, 
    var `reason`: kotlin.String, 
    var `actionId`: kotlin.String
) {
    
    companion object
}

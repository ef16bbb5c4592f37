package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The mode field has the same AgentMode type as actions use.
 */
@StabilityInferred(parameters = 0)
data class AgentCapabilityView(
      var id: kotlin.String, 
      var label: kotlin.String, 
      var description: kotlin.String, 
      var automatable: kotlin.Boolean, 
      var mode: AgentMode
) {
    
    companion object
}

/*
 * Mutable data class describing one agent capability, its automatable flag and its AgentMode.
 */
package uniffi.tern_mobile

data class AgentCapabilityView(
      var id: kotlin.String, 
      var label: kotlin.String, 
      var description: kotlin.String, 
      var automatable: kotlin.Boolean, 
      var mode: AgentMode
) {
    
    companion object
}

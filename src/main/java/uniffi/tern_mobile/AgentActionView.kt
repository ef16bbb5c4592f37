/*
 * Holds one agent action as a mutable data class whose generated equals, hashCode and copy cover
 * all fifteen constructor properties.
 */
package uniffi.tern_mobile

data class AgentActionView(
      var id: kotlin.String, 
      var atMs: kotlin.Long, 
      var capability: kotlin.String, 
      var capabilityLabel: kotlin.String, 
      var spaceId: kotlin.String, 
      var spaceName: kotlin.String, 
      var mode: AgentMode, 
      var kind: kotlin.String, 
      var allowed: kotlin.Boolean, 
      var rule: kotlin.String, 
      var reason: kotlin.String, 
      var subject: kotlin.String, 
      var actingModel: kotlin.String, 
      var humanConfirmed: kotlin.Boolean, 
      var committed: kotlin.Boolean
) {
    
    /**
     * The empty companion object gives callers a place to attach extension functions to the type
     * itself.
     */
    companion object
}

/*
 * Mutable data class of custody flags, unlockedForS, unsigned sealed and plain record counts, and
 * a status string.
 */
package uniffi.tern_mobile

data class AgentCustodyView(
      var enabled: kotlin.Boolean, 
      var unlocked: kotlin.Boolean, 
      var unlockedForS: kotlin.Long, 
      var sealedRecords: kotlin.UInt, 
      var plainRecords: kotlin.UInt, 
      var status: kotlin.String
) {
    
    companion object
}

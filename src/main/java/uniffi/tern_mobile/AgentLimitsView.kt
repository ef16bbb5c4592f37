/*
 * Holds a set of limit values in one mutable data class. Amounts are stored as Long, allowlists as
 * string lists, counts and durations as UInt, and minute values as signed Int.
 */
package uniffi.tern_mobile

data class AgentLimitsView (
    var `currency`: kotlin.String, 
    var `perActionCapMinor`: kotlin.Long, 
    var `dailyCapMinor`: kotlin.Long, 
    var `merchantAllowlist`: List<kotlin.String>, 
    var `recipientAllowlist`: List<kotlin.String>, 
    var `velocityMax`: kotlin.UInt, 
    var `velocityWindowMinutes`: kotlin.UInt, 
    var `coolingOffSeconds`: kotlin.UInt, 
    var `coolingOffMode`: kotlin.String, 
    var `quietStartMinute`: kotlin.Int, 
    var `quietEndMinute`: kotlin.Int, 
    var `utcOffsetMinutes`: kotlin.Int
) {
    /**
     * This empty companion lets extension functions be declared on AgentLimitsView itself.
     */
    companion object
}

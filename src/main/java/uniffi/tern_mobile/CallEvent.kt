package uniffi.tern_mobile

/**
 * One device-to-device call signal crossing the bridge.
 */
data class CallEvent (
    var `callId`: kotlin.String, 
    var `kind`: CallSignalKind, 
    var `fromDevice`: kotlin.String, 
    var `fromName`: kotlin.String, 
    var `to`: kotlin.String, 
    /**
     * The signal's payload, such as an SDP offer/answer or an ICE candidate.
     */
    var `payload`: kotlin.String, 
    var `sdpMid`: kotlin.String, 
    var `sdpMlineIndex`: kotlin.Int, 
    var `sentAt`: kotlin.Long
) {
    
    /**
     * Empty companion object lets extension functions attach to CallEvent itself.
     */
    companion object
}

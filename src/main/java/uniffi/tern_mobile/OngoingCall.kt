package uniffi.tern_mobile

/**
 * A currently-live call in a Space.
 */
data class OngoingCall(
    var `spaceId`: String, 
    var `callId`: String, 
    var `video`: Boolean, 
    var `participants`: List<String>, 
    var `sinceMs`: Long
) {
    /**
     * An empty companion that exists only as a target for extension functions.
     */
    companion object
}

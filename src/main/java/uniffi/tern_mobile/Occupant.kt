package uniffi.tern_mobile

/**
 * A member of the current co-location, one entry per device.
 */
data class Occupant(
    /** Which device this is. */
    var `device`: String, 
    var `name`: String, 
    /** Is this the local user? */
    var `isMe`: Boolean
) {
    /**
     * An empty companion that exists only as a target for extension functions.
     */
    companion object
}

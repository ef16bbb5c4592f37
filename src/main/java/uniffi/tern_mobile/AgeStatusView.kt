package uniffi.tern_mobile

/**
 * The age status of the local user and the other members.
 */
data class AgeStatusView (
    /**
     * The user's own estimate.
     */
    var me: AgeMemberView,
    /**
     * The other members.
     */
    var others: List<AgeMemberView>,
    /**
     * Whether this device would open the lane.
     */
    var laneOpen: kotlin.Boolean,
    /**
     * The lane's own words.
     */
    var lane: kotlin.String,
    /**
     * Whether this device is restricted.
     */
    var restricted: kotlin.Boolean,
    /**
     * The restriction's own words, or an empty string.
     */
    var why: kotlin.String,
) {
    /**
     * Empty companion object, so extensions can be declared on AgeStatusView.Companion; why is
     * empty when there is no restriction.
     */
    companion object
}

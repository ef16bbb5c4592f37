package uniffi.tern_mobile

/**
 * One member's age signal, as shown to the user.
 */
data class AgeMemberView (
    /**
     * Who this is.
     */
    var member: kotlin.String,
    /**
     * A signal value for an estimate, or the reason it is unknown.
     */
    var signal: kotlin.String,
    /**
     * The human-readable wording for the signal.
     */
    var detail: kotlin.String,
) {
    /**
     * Empty companion object, so extensions can be declared on AgeMemberView.Companion.
     */
    companion object
}

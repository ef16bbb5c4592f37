package uniffi.tern_mobile

// Outcome of starting a desk share. The `Unavailable` reason carries
// the reported cause.
sealed class DeskShareOutcome {
    // The share has started.
    object Started : DeskShareOutcome()
    
    // No call is in flight.
    object NotInCall : DeskShareOutcome()
    
    // The source id is not known.
    object UnknownSource : DeskShareOutcome()
    
    // Screen capture permission is not granted.
    object PermissionNeeded : DeskShareOutcome()
    
    // Sharing failed for the given reason.
    data class Unavailable(
        val `reason`: kotlin.String
    ) : DeskShareOutcome() {
        /**
         * Empty companion gives Unavailable a static namespace for extension members.
         */
        companion object
    }
    
    /**
     * Callers branch with an exhaustive when; adding a subclass forces every such when to be
     * updated.
     */
    companion object
}

package uniffi.tern_mobile

/** Outcome of running a mandate: whether it ran and finished, its proposals and verification. */
data class MandateRunView (
    var ran: kotlin.Boolean, 
    var finished: kotlin.Boolean, 
    var message: kotlin.String, 
    var proposals: List<kotlin.String>, 
    var verified: kotlin.Boolean, 
    var verifierNote: kotlin.String, 
    var generatedBy: kotlin.String
) {
    /**
     * Kept empty so extension functions can attach to MandateRunView.Companion from other files.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * Preview of a mandate before it binds: the exact text that will bind (so the person can read
 * what they are signing) and its fingerprint, together with the limits that come with it.
 */
data class MandatePreviewView (
    var fingerprint: kotlin.String, 
    var exactText: kotlin.String, 
    var byteLen: kotlin.ULong, 
    var itemCount: kotlin.UInt, 
    var classes: List<kotlin.String>, 
    var provider: kotlin.String, 
    var modelId: kotlin.String, 
    var tokenCeiling: kotlin.ULong, 
    var expiresInMs: kotlin.Long, 
    var standing: kotlin.Boolean, 
    var transportAvailable: kotlin.Boolean
) {
    /**
     * The empty companion object gives callers a place to hang extension functions, so helpers can
     * be added as MandatePreviewView.Companion members without changing this class.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * Parsed card plus everything a scan flow needs to render the match
 * gate.
 */
data class ScannedCard (
    var `kind`: CardKind, 
    var `name`: kotlin.String, 
    var `fingerprint`: kotlin.String, 
    var `inviteCode`: kotlin.String, 
    var `known`: kotlin.Boolean, 
    var `keyChanged`: kotlin.Boolean, 
    /** The fingerprint already on file, only meaningful when `keyChanged`. */
    var `existingFingerprint`: kotlin.String
) {
    /**
     * The empty companion object gives callers a place to hang extension functions. All fields are
     * var, so a copy shared across screens can change under another holder.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * Plain value record; every field is a mutable var, so one instance can be changed after it is
 * built, and equality and hashing compare all ten fields.
 */
data class
PurchaseAvailability (
    /**
     * Whether purchases are presented at all.
     */
    var `available`: kotlin.Boolean, 
    /**
     * Sandbox-only tools are offered only here — never select anything sandbox
     * unless this is true.
     */
    var `sandbox`: kotlin.Boolean, 
    /**
     * A description of why purchases are absent.
     */
    var `reason`: kotlin.String, 
    /**
     * Partner name for a signed receipt.
     */
    var `partner`: kotlin.String, 
    /**
     * The credential hint, surfaced to the user.
     */
    var `credentialHint`: kotlin.String, 
    /**
     * Currency and ceiling, for an overview in presentable form.
     */
    var `currency`: kotlin.String, 
    var `ceilingMinor`: kotlin.Long, 
    /**
     * What the ledger authorization may still commit.
     */
    var `remainingMinor`: kotlin.Long, 
    /**
     * Absolute expiry of the key bundle, epoch milliseconds.
     */
    var `expiresMs`: kotlin.Long, 
    /**
     * The advertised partner kill switch.
     */
    var `partnerKillSwitch`: kotlin.String
) {
    // Empty companion left open so extension members can be attached to the type itself.
    companion object
}

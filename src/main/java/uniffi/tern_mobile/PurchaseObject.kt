package uniffi.tern_mobile

/**
 * A purchase: merchant, line items, amounts in minor currency units and the
 * spending scope it falls under.
 */
data class PurchaseObject(
    var merchantName: kotlin.String,
    var merchantAuthority: kotlin.String,
    var items: List<PurchaseItem>,
    var subtotalMinor: kotlin.Long,
    var shippingMinor: kotlin.Long,
    var taxMinor: kotlin.Long,
    var totalMinor: kotlin.Long,
    var currency: kotlin.String,
    var deliveryAddress: kotlin.String,
    var agentCode: kotlin.String,
    var credentialHint: kotlin.String,
    var scopeCeilingMinor: kotlin.Long,
    var scopeRemainingMinor: kotlin.Long,
    var scopeExpiresMs: kotlin.Long,
    var builtAtMs: kotlin.Long
) {
    /**
     * Empty companion object, declared so extension functions and factory helpers can be attached
     * to the type. All amount fields are Long minor units, so no fractional currency values can
     * appear.
     */
    companion object
}

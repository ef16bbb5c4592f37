package uniffi.tern_mobile

/**
 * Result of a purchase preview: a refusal with its rule and reason, or the
 * purchase object together with its digest and challenge.
 */
data class PurchasePreviewView(
    var previewId: kotlin.String,
    var refused: kotlin.Boolean,
    var rule: kotlin.String,
    var reason: kotlin.String,
    var `object`: PurchaseObject?,
    var digestHex: kotlin.String,
    var challengeB64: kotlin.String,
    var expiresMs: kotlin.Long,
    var routes: kotlin.String
) {
    /**
     * Empty companion object left open for extensions; `object` is nullable, so callers must
     * handle null.
     */
    companion object
}

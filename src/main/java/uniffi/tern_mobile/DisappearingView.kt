/*
 * Mutable record holding a Long ttlMs, label and by strings, and a Long at.
 */
package uniffi.tern_mobile

data class DisappearingView (
    var ttlMs: kotlin.Long ,
    var label: kotlin.String ,
    var by: kotlin.String ,
    var at: kotlin.Long  
) {
    companion object
}

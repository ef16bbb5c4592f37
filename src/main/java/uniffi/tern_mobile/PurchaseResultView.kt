/*
 * Holds a purchase result as mutable fields; equality compares every field.
 */
package uniffi.tern_mobile

data class PurchaseResultView (
    var `executed`: kotlin.Boolean, 
    var `receiptId`: kotlin.String, 
    var `reference`: kotlin.String, 
    var `rule`: kotlin.String, 
    var `reason`: kotlin.String, 
    var `digestHex`: kotlin.String, 
    var `routes`: kotlin.String
) {
    /**
     * Empty companion that can serve as an extension target.
     */
    companion object
}

/*
 * Holds one purchase receipt as mutable fields that are compared by value.
 */
package uniffi.tern_mobile

data class PurchaseReceiptView (
    var `receiptId`: kotlin.String, 
    var `atMs`: kotlin.Long, 
    var `object`: PurchaseObject, 
    var `digestHex`: kotlin.String, 
    var `reference`: kotlin.String, 
    var `executed`: kotlin.Boolean, 
    var `outcome`: kotlin.String, 
    var `routes`: kotlin.String
) {
    /**
     * Empty, so extension functions can be declared on the companion.
     */
    companion object
}

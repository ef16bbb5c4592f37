/*
 * Holds one purchase line: a description, an unsigned quantity and a unitMinor amount.
 */
package uniffi.tern_mobile

data class PurchaseItem (
    var `description`: kotlin.String, 
    var `quantity`: kotlin.UInt, 
    var `unitMinor`: kotlin.Long
) {
    companion object
}

package uniffi.tern_mobile

/**
 * One line of a decision statement.
 */
data class ModStatementLine (
    var label: kotlin.String, 
    var value: kotlin.String
) {
    /**
     * The empty companion object gives extension functions a ModStatementLine-level receiver.
     */
    companion object
}

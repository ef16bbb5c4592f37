package uniffi.tern_mobile

/** One mandate's check result. */
data class MandateCheckView (
    var `mandateId`: kotlin.String,
    var `goal`: kotlin.String,
    /** Time of the check, in milliseconds. */
    var `atMs`: kotlin.Long,
    /** Whether the check passed. */
    var `ok`: kotlin.Boolean,
    /** Whether the mandate was verified. */
    var `verified`: kotlin.Boolean,
    /** Readable summary of the check. */
    var `summary`: kotlin.String,
    /** The cost, as one readable line. */
    var `costLine`: kotlin.String
) {
    /**
     * The empty companion object lets callers attach extension functions to MandateCheckView; the
     * ok and verified flags are kept as separate values.
     */
    companion object
}

package uniffi.tern_mobile

// The live view of one mandate: the budget shape, the consumption so far, the proof reference
// (the compiled pack's digest), and the result of the most recent run.
data class MandateView(
    var `id`: kotlin.String,
    var `goal`: kotlin.String,
    var `provider`: kotlin.String,
    var `modelId`: kotlin.String,
    var `createdMs`: kotlin.Long,
    var `expiresMs`: kotlin.Long,
    var `tokenCeiling`: kotlin.ULong,
    var `tokensUsed`: kotlin.ULong,
    var `standing`: kotlin.Boolean,
    var `packDigest`: kotlin.String,
    var `modelCalls`: kotlin.UInt,
    var `tokensIn`: kotlin.ULong,
    var `tokensOut`: kotlin.ULong,
    var `verifierTokens`: kotlin.ULong,
    var `toolCalls`: kotlin.UInt,
    var `elapsedMs`: kotlin.ULong,
    var `costLine`: kotlin.String,
    var `status`: kotlin.String,
    var `result`: kotlin.String,
    // A standing (recurring) mandate's schedule: the interval, when the next check is due, when
    // the last one ran, how many checks have run, and the outcome of the last check.
    var `everyMs`: kotlin.Long,
    var `nextCheckMs`: kotlin.Long,
    var `lastCheckMs`: kotlin.Long,
    var `checkCount`: kotlin.UInt,
    var `lastCheckOk`: kotlin.Boolean,
    var `lastCheckSummary`: kotlin.String
) {
    /**
     * The empty companion object exists so extension functions can be attached to MandateView
     * itself; it holds no state. Every field is a var, so a copy of the view can be changed in
     * place without touching the original. Fields of unsigned Kotlin types cannot hold negative
     * values, unlike createdMs, expiresMs and the schedule times.
     */
    companion object
}

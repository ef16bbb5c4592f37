package uniffi.tern_mobile

/**
 * How a call came out.
 */
enum class CallOutcome {
    /**
     * The line closed after the call was answered.
     */
    COMPLETED,
    /**
     * Rang out without being answered.
     */
    NO_ANSWER,
    /**
     * The caller hung up before it was answered.
     */
    CANCELLED,
    /**
     * The callee declined.
     */
    DECLINED,
    /**
     * The other side was busy.
     */
    BUSY,
    /**
     * The call never went up.
     */
    FAILED;
    /**
     * Empty companion object lets extension functions attach to CallOutcome; only COMPLETED
     * follows an answered call.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * A when expression over this enum must handle all five cases, because each names a different
 * party or device ending the call.
 */
enum class EndReason {
    
    /**
     * No one answered the call.
     */
    UNANSWERED,
    /**
     * The other party ended the call.
     */
    REMOTE_ENDED,
    /**
     * Another of this user's devices answered first.
     */
    ANSWERED_ELSEWHERE,
    /**
     * Another of this user's devices declined first.
     */
    DECLINED_ELSEWHERE,
    /**
     * The call failed.
     */
    FAILED;
    companion object
}

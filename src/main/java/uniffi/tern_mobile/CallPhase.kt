package uniffi.tern_mobile

/**
 * Where the current call stands.
 */
enum class CallPhase {
    /**
     * Nothing in progress.
     */
    IDLE,
    /**
     * Inbound, ringing here.
     */
    RINGING,
    /**
     * Outbound, the callee is ringing.
     */
    DIALING,
    /**
     * Answered, still connecting.
     */
    CONNECTING,
    /**
     * Up.
     */
    ACTIVE;
    /**
     * Empty companion object lets extension functions attach to CallPhase; RINGING is inbound,
     * DIALING outbound.
     */
    companion object
}

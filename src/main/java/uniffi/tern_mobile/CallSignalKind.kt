package uniffi.tern_mobile

/**
 * The kind of a call signal.
 */
enum class CallSignalKind {
    /**
     * The caller's SDP offer.
     */
    OFFER,
    /**
     * The callee's SDP answer.
     */
    ANSWER,
    /**
     * A trickled ICE candidate.
     */
    ICE,
    /**
     * Hang up / decline.
     */
    HANGUP,
    /**
     * "I've started ringing".
     */
    RINGING,
    /**
     * An in-call media state update — e.g. camera toggled.
     */
    MEDIA,
    /**
     * The call's media is paused (on hold).
     */
    MEDIA_PAUSED,
    /**
     * A mesh call — SDP offer/answer and ICE.
     */
    MESH_OFFER,
    /**
     * The callee's answer to a MESH_OFFER.
     */
    MESH_ANSWER,
    /**
     * A trickled ICE candidate on the mesh path, kept apart from ICE so the two paths do not mix.
     */
    MESH_ICE,
    /**
     * A call invite.
     */
    INVITE,
    /**
     * "Answered on my other device": the recipient's still-ringing device must stop ringing.
     */
    ANSWERED_ELSEWHERE,
    /**
     * An SFU session offer.
     */
    SFU_OFFER,
    /**
     * An SFU call invite.
     */
    SFU_INVITE,
    /**
     * An SFU call's key.
     */
    SFU_KEY,
    /**
     * A request for an SFU call's key.
     */
    SFU_KEY_REQUEST;

    /**
     * This empty companion object lets extension functions be declared on CallSignalKind's
     * companion.
     */
    companion object
}

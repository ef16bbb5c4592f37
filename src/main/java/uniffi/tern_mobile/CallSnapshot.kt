package uniffi.tern_mobile

/**
 * A snapshot of call state. Some fields apply only to 1:1 calls (peerCameraOn, peerVideo) and some
 * only to group calls (participants), depending on isRoom. Because this is a data class, equality
 * compares every field, including both lists. All fields are var, so a held snapshot can be
 * changed in place.
 */
data class CallSnapshot (
    var phase: CallPhase, var callId: String, var spaceId: String, var peerName: String, var isVideo: kotlin.Boolean, var remoteRinging: kotlin.Boolean, var muted: kotlin.Boolean, var speakerOn: kotlin.Boolean,
    /**
     * True when the local camera is publishing.
     */
    var cameraOn: kotlin.Boolean, var micDenied: kotlin.Boolean, var cameraDenied: kotlin.Boolean, var startedAtMs: kotlin.Long, var minimized: kotlin.Boolean,
    /**
     * `true` for a GROUP call, `false` for 1:1.
     */
    var isRoom: kotlin.Boolean,
    /**
     * (1:1 calls) whether the REMOTE peer's camera is publishing.
     */
    var peerCameraOn: kotlin.Boolean,
    /**
     * (1:1 calls) the remote peer's camera state.
     */
    var peerVideo: PeerVideo,
    /**
     * (GROUP calls) each participant's render state.
     */
    var participants: List<Participant>,
    /**
     * A transient notice.
     */
    var notice: CallNotice,
    /**
     * Who `notice` concerns.
     */
    var noticePeer: String,
    /**
     * Whether the call is ON HOLD.
     */
    var held: Boolean,
    /**
     * Whether this room call runs over an SFU; `false` for the mesh path.
     */
    var sfu: Boolean,
    /**
     * The current SFU shared-key epoch.
     */
    var keyEpoch: kotlin.UInt,
    /**
     * The other live calls.
     */
    var ongoing: List<OngoingCall>,
    /**
     * The audio route currently in effect.
     */
    var audioRoute: AudioRoute,
    /**
     * A Bluetooth audio device is connected.
     */
    var bluetoothAvailable: kotlin.Boolean,
    /**
     * The current MLS room-call epoch.
     */
    var keyMlsEpoch: kotlin.ULong,
    /**
     * Whether the call is ringing through the system ringing surface.
     */
    var systemRinging: kotlin.Boolean
) {
    /**
     * This empty companion object lets extension functions be declared on CallSnapshot's
     * companion.
     */
    companion object
}

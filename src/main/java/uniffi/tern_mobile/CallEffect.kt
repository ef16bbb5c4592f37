package uniffi.tern_mobile

/**
 * An IO action for the shell to perform.
 */
sealed class CallEffect {
    /** Create the peer connection for `leg` in `spaceId`; `video` selects a video call. */
    data class CreatePeerConnection(val leg: String, val spaceId: String, val video: Boolean) : CallEffect() {
        companion object
    }

    /**
     * Create the initial offer on `leg`; `receiveVideo` is `true` for a video call.
     */
    data class CreateOffer(val leg: String, val receiveVideo: Boolean) : CallEffect() {
        companion object
    }

    /** Create an ICE-restart offer on `leg`; `receiveVideo` is `true` for a video call. */
    data class RestartIce(val leg: String, val receiveVideo: Boolean) : CallEffect() {
        companion object
    }

    /**
     * Create the answer on `leg`.
     */
    data class CreateAnswer(val leg: String) : CallEffect() {
        companion object
    }

    /**
     * Apply `sdp` as the remote description on `leg`; `isOffer` distinguishes offer vs answer.
     */
    data class SetRemoteDescription(val leg: String, val sdp: String, val isOffer: Boolean) : CallEffect() {
        companion object
    }

    /** Add a remote ICE candidate on `leg`. */
    data class AddIceCandidate(val leg: String, val candidate: String, val sdpMid: String, val sdpMlineIndex: Int) : CallEffect() {
        /**
         * `sdpMid` is a non-null `String` here, so a candidate with no media id still has to be
         * given some string value.
         */
        companion object
    }

    /** Close and tear down `leg`'s peer-connection. */
    data class ClosePeerConnection(val leg: String) : CallEffect() {
        companion object
    }

    /** Add the captured local video track to `leg`. */
    data class AddLocalVideoTrack(val leg: String) : CallEffect() {
        companion object
    }

    /** Enable or disable the microphone. */
    data class SetMicEnabled(val enabled: Boolean) : CallEffect() {
        companion object
    }

    /** Enable or disable the camera. */
    data class SetCameraEnabled(val enabled: Boolean) : CallEffect() {
        companion object
    }

    /** Start the platform capture pipeline. */
    object StartCapture : CallEffect()

    /** Stop and release the capture pipeline. */
    object StopCapture : CallEffect()

    /** Switch between the front and back camera. */
    object FlipCamera : CallEffect()

    /**
     * Join the SFU room `room` with `key` at `epoch`; `identity` and `displayName` identify the
     * local participant.
     */
    data class JoinSfuRoom(val room: String, val key: String, val epoch: UInt, val video: Boolean, val identity: String, val displayName: String) : CallEffect() {
        /**
         * `epoch` is a `UInt`, so it can never be negative.
         */
        companion object
    }

    /** Leave the SFU room. */
    object LeaveSfuRoom : CallEffect()

    /** Ratchet the SFU sender key to `epoch`. */
    data class RatchetSfuKey(val epoch: UInt) : CallEffect() {
        /**
         * `RatchetSfuKey` carries only the new `epoch`, while `RekeySfu` also carries a fresh
         * `key`, so a ratchet reuses key material the shell already has.
         */
        companion object
    }

    /** Pause or resume rendering of remote video. */
    data class PauseRemoteVideo(val paused: Boolean) : CallEffect() {
        companion object
    }

    /** Switch the call's audio route. */
    data class SetAudioRoute(val route: AudioRoute) : CallEffect() {
        companion object
    }

    /** Rekey the SFU sender with `key` at `epoch`. */
    data class RekeySfu(val key: String, val epoch: UInt) : CallEffect() {
        companion object
    }

    /** Send a call signal of `kind` to `to` in `spaceId`. */
    data class SendSignal(val spaceId: String, val to: String, val callId: String, val kind: CallSignalKind, val payload: String, val sdpMid: String, val sdpMlineIndex: Int) : CallEffect() {
        /**
         * `sdpMid` and `sdpMlineIndex` are part of every signal, whatever its `kind`, so callers
         * must fill them even when `payload` is not an ICE candidate.
         */
        companion object
    }

    /** Request a ring push for `target` in `spaceId`. */
    data class RequestRingPush(val spaceId: String, val target: String) : CallEffect() {
        companion object
    }

    /** Acquire the platform audio session in `mode`; `startUnit` tells whether the audio
     *  unit starts now. */
    data class TakeAudioSession(val mode: AudioMode, val startUnit: kotlin.Boolean) : CallEffect() {
        companion object
    }

    /** Adopt the system call audio session in `mode`; `startUnit` tells whether the audio
     *  unit starts now. */
    data class AdoptSystemAudioSession(val mode: AudioMode, val startUnit: kotlin.Boolean) : CallEffect() {
        /**
         * This sits beside `TakeAudioSession` and carries the same fields; it takes over a session
         * the system call already set up instead of acquiring a new one.
         */
        companion object
    }

    /** Release the platform audio session. */
    object ReleaseAudioSession : CallEffect()

    /** Turn the speaker on or off. */
    data class SetSpeaker(val on: Boolean) : CallEffect() {
        companion object
    }

    /** Update the metadata shown for the system call `reportId`. */
    data class UpdateSystemCall(val reportId: String, val callerName: String, val hasVideo: Boolean) : CallEffect() {
        companion object
    }

    /** End the system call `reportId` with `reason`. */
    data class EndSystemCall(val reportId: String, val reason: EndReason) : CallEffect() {
        /**
         * `reportId` must match the one passed to `StartSystemCall`, `UpdateSystemCall` or
         * `SystemCallConnected` so that these effects all refer to the same system call.
         */
        companion object
    }

    /** Start an outgoing system call. */
    data class StartSystemCall(val reportId: String, val calleeName: String, val hasVideo: Boolean) : CallEffect() {
        companion object
    }

    /** Report the system call `reportId` as connected. */
    data class SystemCallConnected(val reportId: String) : CallEffect() {
        companion object
    }

    /** Start the ringtone. */
    data class StartRingtone(val incoming: kotlin.Boolean) : CallEffect() {
        /**
         * `incoming` tells the shell which direction the call is going, since this effect is only
         * described as starting the ringtone.
         */
        companion object
    }

    /** Start the outgoing ringback tone. */
    object StartRingback : CallEffect()

    /** Stop both tone loops. */
    object StopRinging : CallEffect()

    /** Request microphone permission. */
    object RequestMicPermission : CallEffect()

    /** Request camera permission. */
    object RequestCameraPermission : CallEffect()

    /**
     * One diagnostic text line for the shell to write to its log; it carries no call state and
     * changes nothing about the call.
     */
    data class Log(val line: String) : CallEffect() {
        companion object
    }

    /** Record a completed call in call history. */
    data class RecordCall(val spaceId: String, val callId: String, val video: Boolean, val outcome: CallOutcome, val placedAt: kotlin.Long, val connectedAt: kotlin.Long, val endedAt: kotlin.Long, val target: String, val peers: String) : CallEffect() {
        /**
         * `placedAt`, `connectedAt` and `endedAt` are plain `Long` values, so there is no null to
         * mark a call that never connected; the caller has to pick a value for that case.
         */
        companion object
    }

    /**
     * The empty companion objects on this class and its data subclasses give callers a place to
     * hang extension functions, such as converters, without changing these types.
     */
    companion object
}

/*
 * Defines the closed set of inputs for the call core as one sealed hierarchy. Variants with
 * payloads are data classes, so they get value-based equality and copy. Variants without payloads
 * are singleton objects. Because the class is sealed, a Kotlin `when` over a CallInput can be
 * exhaustive without an else branch. The variants fall into groups: user controls, signaling,
 * per-leg connection events, permissions, system-call events, SFU events and app lifecycle.
 */
package uniffi.tern_mobile

/**
 * Every input the call core reacts to.
 */
sealed class CallInput {

    /**
     * The type allows a null target, and nothing here says what null means. Two PlaceCall values
     * with equal fields compare equal.
     */
    data class PlaceCall(val spaceId: kotlin.String, val target: kotlin.String?, val video: kotlin.Boolean) : CallInput() {
        /**
         * These empty companion objects carry no members. They give each variant a receiver that
         * extension functions can attach to.
         */
        companion object
    }
    data class JoinRoomAudio(val spaceId: kotlin.String, val roomId: kotlin.String) : CallInput() {
        companion object
    }
    /**
     * Each payload-free variant is a single instance, so a handler can match it with `is` or `==`.
     */
    object Accept : CallInput()
    object Decline : CallInput()
    object HangUp : CallInput()
    object ToggleMute : CallInput()
    object ToggleSpeaker : CallInput()
    object ToggleCamera : CallInput()
    object FlipCamera : CallInput()
    object SwitchToVideo : CallInput()
    data class AddPerson(val member: kotlin.String) : CallInput() {
        companion object
    }
    data class SetMinimized(val minimized: kotlin.Boolean) : CallInput() {
        companion object
    }
    data class RejoinCall(val spaceId: kotlin.String) : CallInput() {
        companion object
    }
    data class SetAudioRoute(val route: AudioRoute) : CallInput() {
        companion object
    }
    data class AudioDevicesChanged(val bluetooth: kotlin.Boolean) : CallInput() {
        companion object
    }
    data class SetRoomPresence(val roomId: kotlin.String, val inside: kotlin.Boolean) : CallInput() {
        companion object
    }
    /**
     * Pairs a CallEvent with the spaceId it arrived for, so the event is always read together with
     * that id.
     */
    data class Signal(val spaceId: kotlin.String, val event: CallEvent) : CallInput() {
        companion object
    }

    /**
     * This variant and the five below it are keyed by a leg string, which lets a handler route
     * each event to the matching leg. isOffer tells an SDP offer apart from an answer.
     */
    data class LocalDescriptionReady(val leg: kotlin.String, val sdp: kotlin.String, val isOffer: kotlin.Boolean) : CallInput() {
        companion object
    }
    data class RemoteDescriptionApplied(val leg: kotlin.String) : CallInput() {
        companion object
    }
    /**
     * The type does not range-check sdpMlineIndex. Any Int, including a negative one, can be
     * built.
     */
    data class LocalIceCandidate(val leg: kotlin.String, val candidate: kotlin.String, val sdpMid: kotlin.String, val sdpMlineIndex: kotlin.Int) : CallInput() {
        companion object
    }
    data class IceConnected(val leg: kotlin.String) : CallInput() {
        companion object
    }
    data class IceFailed(val leg: kotlin.String) : CallInput() {
        companion object
    }
    data class NegotiationFailed(val leg: kotlin.String) : CallInput() {
        companion object
    }
    data class MicPermission(val granted: kotlin.Boolean) : CallInput() {
        companion object
    }
    data class CameraPermission(val granted: kotlin.Boolean) : CallInput() {
        companion object
    }

    data class SystemCallReported(val reportId: kotlin.String) : CallInput() {
        companion object
    }
    object SystemAnswer : CallInput()
    object SystemEnd : CallInput()
    object SystemAudioActivated : CallInput()
    object SystemAudioDeactivated : CallInput()
    object SystemReset : CallInput()
    data class SystemHold(val onHold: kotlin.Boolean) : CallInput() {
        companion object
    }
    object SystemStartFailed : CallInput()
    object AudioInterruptionEnded : CallInput()
    data class IceDisconnected(val leg: kotlin.String) : CallInput() {
        companion object
    }
    object NetworkChanged : CallInput()
    object SfuConnected : CallInput()
    data class SfuDisconnected(val reason: kotlin.String) : CallInput() {
        companion object
    }
    data class SfuParticipantJoined(val identity: kotlin.String, val name: kotlin.String) : CallInput() {
        companion object
    }
    data class SfuParticipantLeft(val identity: kotlin.String) : CallInput() {
        companion object
    }
    data class SfuRemoteVideo(val identity: kotlin.String, val present: kotlin.Boolean) : CallInput() {
        companion object
    }
    object SfuKeyMissing : CallInput()

    /**
     * The list keeps the order it was given in and may be empty.
     */
    data class SfuActiveSpeakers(val identities: kotlin.collections.List<kotlin.String>) : CallInput() {
        companion object
    }
    data class SfuRemoteAudio(val identity: kotlin.String, val muted: kotlin.Boolean) : CallInput() {
        companion object
    }

    object AppDidEnterBackground : CallInput()
    object AppDidBecomeActive : CallInput()
    object DismissNotice : CallInput()

    /** `total` is an unsigned frame count for `leg`. */
    data class RemoteVideoFrames(val leg: kotlin.String, val total: kotlin.ULong) : CallInput() {
        companion object
    }
    object Tick : CallInput()

    /**
     * This empty companion gives CallInput itself a receiver for extension functions.
     */
    companion object
}

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

/**
 * Voice-note press gesture. A press while already recording finishes that
 * recording. Otherwise the press starts the recorder (a refusal reason is
 * shown instead if it won't start), and a release after a hold of more than
 * 700 ms finishes the recording if it is still running.
 */
context(scope: PressGestureScope)
internal suspend fun onVoiceNotePress(
    onToast: (String) -> Unit,
    review: MutableState<VoiceRecorder.Recording?>,
    refusal: MutableState<String?>,
) {
    // A second press during a recording is the stop gesture, so it must not start the recorder
    // again.
    if (VoiceRecorder.recording) {
        finishVoiceNote(onToast, review)
        return
    }
    val t0 = System.currentTimeMillis()
    val why = VoiceRecorder.start()
    if (why != null) {
        setVoiceRefusal(refusal, why)
        return
    }
    // Suspends until the finger lifts or the gesture is cancelled; a cancel leaves the recording
    // running.
    val released = scope.tryAwaitRelease()
    // A short tap of 700 ms or less keeps recording hands-free; the recording check skips
    // finishing one already stopped.
    if (released &&
        System.currentTimeMillis() - t0 > 700 &&
        VoiceRecorder.recording
    ) {
        finishVoiceNote(onToast, review)
    }
}

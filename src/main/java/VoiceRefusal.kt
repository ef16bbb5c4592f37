import androidx.compose.runtime.MutableState

/** Shows the voice-note refusal dialog with [why], or hides it when [why] is null. */
internal fun setVoiceRefusal(refusal: MutableState<String?>, why: String?) {
    // The last write wins, so a second refusal replaces the first reason.
    refusal.value = why
}

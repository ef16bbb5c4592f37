import androidx.compose.runtime.MutableState

/**
 * Opens the microphone privacy settings and dismisses the voice-note refusal.
 */
internal class OpenMicPrivacyAction(
    private val refusal: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        SoundDevices.openMicPrivacy()
        // Clears the refusal after opening settings, so the prompt doesn't linger when the user
        // returns.
        setVoiceRefusal(refusal, null)
    }
}

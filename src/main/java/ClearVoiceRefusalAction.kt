/*
 * Acts as a no-argument callback that passes its refusal state and null to setVoiceRefusal.
 */
import androidx.compose.runtime.MutableState

/**
 * Dismisses the voice-note refusal.
 */
internal class ClearVoiceRefusalAction(
    private val refusal: MutableState<String?>,
) : () -> Unit {
    override fun invoke() = setVoiceRefusal(refusal, null)
}

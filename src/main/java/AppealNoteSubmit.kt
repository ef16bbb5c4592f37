/*
 * Passes submit the current note with outer whitespace trimmed, leaving the stored note untrimmed.
 */
import androidx.compose.runtime.MutableState

internal class AppealNoteSubmit(
    private val submit: (String) -> Unit,
    private val note: MutableState<String>,
): () -> Unit {

    override fun invoke() {
        submit(note.value.trim())
    }
}

/*
 * Copies each new note string, untrimmed, into the shared note state.
 */
import androidx.compose.runtime.MutableState

internal class AppealNoteChanged(
    private val note: MutableState<String>,
): (String) -> Unit {

    override fun invoke(it: String) {
        note.value = it
    }
}

/*
 * Copies each new facts string, untrimmed, into the shared facts state.
 */
import androidx.compose.runtime.MutableState

internal class AppealAnswerFactsChanged(
    private val facts: MutableState<String>,
): (String) -> Unit {

    override fun invoke(it: String) {
        facts.value = it
    }
}

/*
 * Passes the current grant and facts values to submit at call time, trimming only the submitted
 * copy of facts.
 */
import androidx.compose.runtime.MutableState

internal class AppealAnswerSubmit(
    private val submit: (Boolean, String) -> Unit,
    private val grant: MutableState<Boolean>,
    private val facts: MutableState<String>,
): () -> Unit {

    override fun invoke() {
        submit(
            grant.value,
            facts.value.trim(),
        )
    }
}

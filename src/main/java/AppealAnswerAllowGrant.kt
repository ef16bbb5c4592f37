/*
 * Sets the shared grant state to true each time it is invoked.
 */
import androidx.compose.runtime.MutableState

internal class AppealAnswerAllowGrant(
    private val grant: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        grant.value = true
    }
}

/*
 * Sets the shared grant state to false each time it is invoked.
 */
import androidx.compose.runtime.MutableState

internal class AppealAnswerDenyGrant(
    private val grant: MutableState<Boolean>,
): () -> Unit {

    override fun invoke() {
        grant.value = false
    }
}

/*
 * Sets the shared zoom state to 1f, the floor that ZoomOutAction keeps.
 */
import androidx.compose.runtime.MutableState

private class ResetZoomAction(
    private val zoom: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        zoom.value = 1f
    }
}

/*
 * Copies each received zoom value into the state with no clamping.
 */
import androidx.compose.runtime.MutableState

private class ZoomChangeAction(
    private val zoom: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(nextZoom: Float) {
        zoom.value = nextZoom
    }
}

/*
 * Scales zoom up by 1.25 per call, capped at 8, so 7 gives 8.
 */
import androidx.compose.runtime.MutableState
import kotlin.ranges.coerceAtMost

private class ZoomInAction(
    private val zoom: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        zoom.value = (zoom.value * 1.25f).coerceAtMost(8f)
    }
}

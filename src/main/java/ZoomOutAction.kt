/*
 * Divides zoom by 1.25 per call, floored at 1, so 1.1 gives 1, not 0.88.
 */
import androidx.compose.runtime.MutableState
import kotlin.ranges.coerceAtLeast

private class ZoomOutAction(
    private val zoom: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        zoom.value = (zoom.value / 1.25f).coerceAtLeast(1f)
    }
}

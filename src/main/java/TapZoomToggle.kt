import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Zoom toggle that zooms into the tapped spot: when zoomed, resets to 1x;
 * otherwise zooms to 2.5x. With the image scaled about its center, the
 * on-screen point moves with the zoom, so one multiply lands the offset that
 * puts the tapped point where it was.
 */
internal fun TapZoomToggle(
    setZoom: (Float) -> Unit,
    zoomNow: State<Float>,
    offset: MutableState<Offset>,
    box: MutableState<IntSize>,
    pt: Offset,
) {
    // The 1.01 threshold treats zooms at or just above 1x as unzoomed, absorbing float drift.
    if (readZoom(zoomNow) > 1.01f) {
        setZoom(1f); writeOffset(offset, Offset.Zero)
    } else {
        val c = Offset(
            readBoxSize(box).width / 2f,
            readBoxSize(box).height / 2f,
        )
        // Going from 1x to 2.5x moves the point 1.5 times its distance from center; e.g. tap 100
        // px left of center gives offset +150.
        val target = (c - pt) * 1.5f
        // The offset is clamped for the 2.5x target before the zoom is set, so the new zoom never
        // shows an out-of-bounds offset.
        writeOffset(offset, target.clampOffset(box, 2.5f)); setZoom(2.5f)
    }
}

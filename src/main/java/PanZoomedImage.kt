import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize

/**
 * Drag pans the image: the drag amount is added to the offset, which stays
 * clamped to the box at the current zoom.
 */
context(_: PointerInputChange)
/**
 * Clamping after adding the drag keeps the image from being panned past the box edge at this zoom.
 */
internal fun PanZoomedImage(
    offset: MutableState<Offset>,
    zoomNow: State<Float>,
    box: MutableState<IntSize>,
    d: Offset,
) = writeOffset(offset, (readOffset(offset)
        + d).clampOffset(box, readZoom(zoomNow)))

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

// Accessors for the pan-and-zoom state held by the photo viewer's gesture handlers.

/** The current pan offset. */
internal fun readOffset(offset: MutableState<Offset>): Offset = offset.value

/** Moves the image to [to]; callers clamp it first. */
internal fun writeOffset(offset: MutableState<Offset>, to: Offset) {
    // Stored as given, with no clamping here.
    offset.value = to
}

/** The latest zoom factor. */
internal fun readZoom(zoomNow: State<Float>): Float = zoomNow.value

/** The measured size of the image's box, in px. */
internal fun readBoxSize(box: MutableState<IntSize>): IntSize = box.value

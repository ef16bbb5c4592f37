import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import uniffi.tern_mobile.MessageView

@Composable
internal fun ZoomableImage(path: String, zoom: Float, setZoom: (Float) -> Unit) {
    val bitmap = remember(path) { loadBitmap(path) }
    var offset by remember(path) { mutableStateOf(Offset.Zero) }
    // Starts at 1x1 so the first clamp before layout has a nonzero size.
    var box by remember { mutableStateOf(IntSize(1, 1)) }
    // Gesture lambdas are keyed only on path, so they read the latest zoom through this holder
    // rather than a captured value.
    val zoomNow = rememberUpdatedState(zoom)
    // Clamp the scaled photo inside the frame; zoomed out it re-centers.
    fun clamp(next: Offset, z: Float): Offset {
        if (z <= 1f) return Offset.Zero
        // Scaling by z about the center overhangs each side by size*(z-1)/2, so that is the
        // furthest shift that leaves no gap. Example: width 400, z 3 gives maxX 400.
        val maxX = box.width * (z - 1f) / 2f
        val maxY = box.height * (z - 1f) / 2f
        return Offset(next.x.coerceIn(-maxX, maxX), next.y.coerceIn(-maxY, maxY))
    }
    // Each new photo starts at fit; offset already resets because it is remembered by path.
    LaunchedEffect(path) { setZoom(1f) }
    // Re-clamp whenever zoom changes from outside, so a lower zoom cannot leave the photo shifted
    // past its edges.
    LaunchedEffect(zoom) { offset = clamp(offset, zoom) }
    if (bitmap == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("This photo can't be shown.", color = Color.White)
        }
        return
    }
    Box(
        Modifier.fillMaxSize()
            .onSizeChanged { box = it }
            // Roll the wheel to zoom toward the rolled point.
            .onPointerEvent(
                PointerEventType.Scroll
            ) { ev ->
                val delta = ev.changes.firstOrNull()?.scrollDelta?.y ?: return@onPointerEvent
                val z = zoomNow.value
                // A positive wheel delta zooms out, a negative one in, 15% per unit; zoom stays
                // within 1x to 8x.
                val next = (z * (1f - delta * 0.15f)).coerceIn(1f, 8f)
                val center = Offset(box.width / 2f, box.height / 2f)
                val pt = ev.changes.first().position - center
                // Keep the point under the pointer fixed while scaling.
                offset = clamp(pt - (pt - offset) * (next / z), next)
                setZoom(next)
            }
            .pointerInput(path) {
                detectDragGestures { change, drag ->
                    change.consume(); offset = clamp(offset + drag, zoomNow.value)
                }
            }
            // Double-click toggles fit <-> 2.5x, zooming into the clicked point.
            .pointerInput(path) {
                detectTapGestures(onDoubleTap = { tap ->
                    val z = zoomNow.value
                    if (z > 1f) { setZoom(1f); offset = Offset.Zero }
                    else {
                        setZoom(2.5f)
                        val center = Offset(box.width / 2f, box.height / 2f)
                        // Going from 1x to 2.5x, the tapped point stays put when offset = (center
                        // - tap) * (2.5 - 1).
                        offset = clamp((center - tap) * 1.5f, 2.5f)
                    }
                })
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Image(bitmap = bitmap, contentDescription = "Photo",
            modifier = Modifier.fillMaxSize().graphicsLayer {
                scaleX = zoom; scaleY = zoom
                translationX = offset.x; translationY = offset.y
            },
            contentScale = ContentScale.Fit)
    }
}

/** Groups runs of three or more consecutive albumable messages by the same
 *  author, each sent within 90_000 (in sentAt units) of the one before it.
 *  The first message of a run maps to AlbumRole.First holding the whole run;
 *  every later message in the run maps to AlbumRole.Member. */
fun buildAlbums(messages: List<MessageView>): Map<String, AlbumRole> {
    val out = HashMap<String, AlbumRole>()
    var i = 0
    while (i < messages.size) {
        val m = messages[i]
        if (!albumable(m)) { i++; continue }
        var j = i + 1
        while (j < messages.size) {
            val n = messages[j]
            if (!albumable(n) ||
                n.author != m.author ||
                (n.sentAt - messages[j - 1].sentAt) > 90_000L) break
            j++
        }
        if (j - i >= 3) {
            out[m.id] = AlbumRole.First(messages.subList(i, j).toList())
            for (k in (i + 1) until j) out[messages[k].id] = AlbumRole.Member
        }
        // Skip past the whole run; a short run still advances by at least one.
        i = maxOf(j, i + 1)
    }
    return out
}

/*
 * Draws a full-screen black viewer for one photo, with a zoom and action toolbar in the top-right
 * corner and, when there are several photos, arrows and a position counter. The zoom level lives
 * in the MutableState passed in: the image and the toolbar buttons all read and write that same
 * state. The arrows do not change i; they set PhotoViewer.index to the neighbouring position.
 */
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * i is the position of the shown photo within photos, and photos is used only for the arrows and
 * the counter; the image itself is loaded from path.
 */
internal class PhotoViewerHostContent(
    private val photos: List<String>,
    private val i: Int,
    private val zoom: MutableState<Float>,
    private val path: String,
) : @Composable () -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed wherever a composable
     * lambda is expected.
     */
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
        ) {
            // The image gets both the current zoom and a setter that writes the same state, so
            // changes from the image and from the toolbar stay in step.
            ZoomableImage(
                path = path,
                zoom = zoom.value,
                setZoom = { zoom.value = it },
            )

            Row(
                modifier = Modifier.align(Alignment.TopEnd).padding(10.dp)
                    .background(Color(0x99000000), RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each press multiplies by 1.3 up to a cap of 10, e.g. 1.0 → 1.3 → 1.69, and 8.0 →
                // 10.4 → 10.
                TextButton(onClick = { zoom.value = (zoom.value * 1.3f).coerceAtMost(10f) }) {
                    Text("+", color = Color.White, fontSize = 18.sp)
                }
                // toInt truncates, so a fractional percent is dropped, e.g. 1.699 shows as 169%.
                Text(
                    "${(zoom.value * 100).toInt()}%",
                    color = Color.White,
                    fontSize = 12.sp,
                )
                // Dividing by 1.3 with a floor of 1 means zoom never drops below actual size, e.g.
                // 1.2 → 0.92 → 1.
                TextButton(onClick = { zoom.value = (zoom.value / 1.3f).coerceAtLeast(1f) }) {
                    Text("-", color = Color.White, fontSize = 18.sp)
                }
                TextButton(onClick = { zoom.value = 1f }) {
                    Text("1:1", color = Color.White, fontSize = 12.sp)
                }
                TextButton(onClick = { sharePhoto(path) }) {
                    Text("📤", fontSize = 16.sp)
                }
                // Closing empties the viewer's photo list, which is what closes the viewer.
                TextButton(onClick = { PhotoViewer.close() }) {
                    Text("✕", color = Color.White, fontSize = 20.sp)
                }
            }

            // A single photo gets no arrows or counter.
            if (photos.size > 1) {
                // Hiding the back arrow on the first photo keeps i - 1 from going below 0.
                if (i > 0) {
                    TextButton(
                        onClick = { PhotoViewer.index = i - 1 },
                        modifier = Modifier.align(Alignment.CenterStart).padding(8.dp),
                    ) {
                        Text("◀", color = Color.White, fontSize = 28.sp)
                    }
                }
                // Hiding the forward arrow on the last photo keeps i + 1 within the list.
                if (i < photos.size - 1) {
                    TextButton(
                        onClick = { PhotoViewer.index = i + 1 },
                        modifier = Modifier.align(Alignment.CenterEnd).padding(8.dp),
                    ) {
                        Text("▶", color = Color.White, fontSize = 28.sp)
                    }
                }
                // The counter is 1-based: i = 0 of 3 photos shows "1 / 3".
                Text(
                    "${i + 1} / ${photos.size}",
                    color = Color.White,
                    fontSize = 13.sp,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(12.dp),
                )
            }
        }
    }
}

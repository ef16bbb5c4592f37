import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindow
import androidx.compose.ui.window.rememberDialogState
import java.io.File
import kotlin.math.roundToInt
import uniffi.tern_mobile.MessageView

/** A voice message inside the timeline bubble: the shared `VoicePlayerControls`
 *  over the attached file, plus an "Open in another player" fallback if OUR
 *  player failed on this file. `fg` is the bubble's foreground colour. */
@Composable
fun VoiceNoteBubble(m: MessageView, fg: Color) {
    Column {
        VoicePlayerControls(m.attachmentPath, m.durationMs, fg)
        // The fallback link appears only when the shared player's current file is this message's
        // attachment and it reported an error.
        if (VoicePlayer.path == m.attachmentPath && VoicePlayer.error != null) {
            Text(
                "Open in another player",
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                color = fg,
                modifier = Modifier.clickable { openLocally(File(m.attachmentPath)) },
            )
        }
    }
}

// ─── Photo / image viewer ───────────────────────────────────────────
//
// A separate OS window hosts this viewer, and the theme's palette is PASSED
// down explicitly. Prev/next flip between the supplied photo paths; the
// keyboard also zooms (+/-, 0 resets) and Esc closes.
@Composable
fun PhotoViewerHost() {
    val photos = PhotoViewer.photos
    if (photos.isEmpty()) return
    val scheme = MaterialTheme.colorScheme
    // The stored index may be out of range if the photo list shrank, so it is clamped before
    // indexing; an empty list has already returned above.
    val idx = PhotoViewer.index.coerceIn(0, photos.size - 1)
    val path = photos[idx]
    // Zoom is remembered at the host and shared by the keys, the chips and the image's own
    // gestures; the image sets it back to fit for each new photo.
    var zoom by remember { mutableStateOf(1f) }
    // Keys are taken in the preview pass so Esc, arrows and zoom work whatever has focus in the
    // window; only key-down counts, otherwise each press would act twice.
    val onKey: (KeyEvent) -> Boolean = { e ->
        if (e.type != KeyEventType.KeyDown) false
        else when (e.key) {
            Key.Escape -> { PhotoViewer.close(); true }
            // At the last photo the key is still consumed but does nothing; navigation never wraps
            // around.
            Key.DirectionRight -> { if (PhotoViewer.index < photos.size - 1) PhotoViewer.index++; true }
            Key.DirectionLeft -> { if (PhotoViewer.index > 0) PhotoViewer.index--; true }
            // Each step multiplies by 1.25 and is capped at 8x, for example 1, 1.25, 1.5625 and so
            // on; zooming out divides and stops at 1x, so the image never shrinks below fit.
            Key.Equals, Key.Plus, Key.NumPadAdd -> { zoom = (zoom * 1.25f).coerceAtMost(8f); true }
            Key.Minus, Key.NumPadSubtract -> { zoom = (zoom / 1.25f).coerceAtLeast(1f); true }
            Key.Zero -> { zoom = 1f; true }
            else -> false
        }
    }
    val state = rememberDialogState(size = DpSize(1100.dp, 800.dp))
    DialogWindow(
        onCloseRequest = { PhotoViewer.close() },
        state = state,
        title = if (photos.size > 1) "Photo ${idx + 1} of ${photos.size}" else "Photo",
        onPreviewKeyEvent = onKey,
    ) {
        // The dialog is a separate window, so the colour scheme read from the caller's theme is
        // reapplied here; without this the viewer would fall back to default colours.
        MaterialTheme(colorScheme = scheme) {
            val colors = MaterialTheme.colorScheme
            Box(
                Modifier
                    .fillMaxSize()
                    .background(colors.background),
            ) {
                // Decoded once per photo; drag pans, the wheel and a double-click zoom, sharing
                // the zoom the keys and chips change.
                ZoomableImage(path, zoom) { zoom = it }
                // Top-right tools: prev/next, zoom out, a live percentage,
                // zoom in, reset, and close (Esc).
                Row(
                    Modifier.align(Alignment.TopEnd).padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Background comes before clip and clickable so the rounded shape bounds both
                    // the fill and the ripple; padding last keeps the whole chip clickable.
                    fun chip(onClick: () -> Unit) = Modifier
                        .background(colors.surface.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                    // Prev/next chips appear only with more than one photo and use the same bounds
                    // checks as the arrow keys.
                    if (photos.size > 1) {
                        Box(chip { if (idx > 0) PhotoViewer.index = idx - 1 }, contentAlignment = Alignment.Center) {
                            Text("\u2039", fontSize = 22.sp)
                        }
                        Box(
                            chip { if (idx < photos.size - 1) PhotoViewer.index = idx + 1 },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("\u203A", fontSize = 22.sp)
                        }
                    }
                    Box(chip { zoom = (zoom / 1.25f).coerceAtLeast(1f) }, contentAlignment = Alignment.Center) {
                        Text("\u2212", fontSize = 22.sp)
                    }
                    // Shows zoom as a rounded percentage, such as 156% after two zoom-in steps.
                    Text(
                        "${(zoom * 100).roundToInt()}%",
                        fontSize = 12.sp,
                        modifier = Modifier
                            .background(colors.surface.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                    )
                    Box(chip { zoom = (zoom * 1.25f).coerceAtMost(8f) }, contentAlignment = Alignment.Center) {
                        Text("+", fontSize = 22.sp)
                    }
                    Box(chip { zoom = 1f }, contentAlignment = Alignment.Center) {
                        Text("1:1", fontSize = 12.sp)
                    }
                    Box(chip { PhotoViewer.close() }, contentAlignment = Alignment.Center) {
                        Text("\u2715", fontSize = 22.sp)
                    }
                }
            }
        }
    }
}

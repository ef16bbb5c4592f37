import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.io.File
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView

@Composable
internal fun StickerGrid(files: List<File>, onPick: (File) -> Unit, menu: (File) -> List<ContextMenuItem>) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 220.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Keys must be unique, so two entries with the same path make the grid throw.
        items(files, key = { it.path }) { file ->
            StickerCell(file, menu) { onPick(file) }
        }
    }
}

/// Stops the recorder and puts the result up for review; a recorder that
/// heard nothing says so and leaves nothing to review.
internal fun finishVoiceNote(onToast: (String) -> Unit, review: MutableState<VoiceRecorder.Recording?>) {
    val recording = VoiceRecorder.stop()
    if (recording == null) {
        onToast("Nothing was recorded")
    }
    // A null recording is assigned as well, which clears any earlier review.
    review.value = recording
}

/// Keeps a pan offset within the area the zoomed image overhangs its box by.
internal fun Offset.clampOffset(box: MutableState<IntSize>, z: Float): Offset {
    // z must be at least 1; below that the bound goes negative and coerceIn throws. With a
    // 400-wide box at z = 2, mx = 200 and x stays within -200..200.
    val mx = (z - 1f) * box.value.width / 2f
    val my = (z - 1f) * box.value.height / 2f
    // At z = 1 both bounds are 0, so an unzoomed image cannot be panned at all.
    return Offset(x.coerceIn(-mx, mx), y.coerceIn(-my, my))
}

/// Whether a message can be grouped into a photo album: a plain, captionless,
/// still-present photo that is not view-once and not a PNG.
internal fun albumable(m: MessageView): Boolean =
    m.kind == MessageKind.PHOTO && m.attachmentPath.isNotEmpty() &&
        !m.deleted && !m.viewOnce && m.body.isEmpty() &&
        !m.attachmentPath.endsWith(".png")

/// Sends a sticker and closes the tray, or reports why it failed.
internal fun sendStickerAndClose(
    spaceId: String,
    channelId: String,
    onClose: () -> Unit,
    onToast: (String) -> Unit,
    f: File,
) {
    // On failure the tray stays open and only the toast is shown.
    sendSticker(spaceId, channelId, f).fold(
        onSuccess = { onClose() },
        onFailure = { onToast(sentence(it)) },
    )
}

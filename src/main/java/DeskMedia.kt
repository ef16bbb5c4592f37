import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.loadImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindow
import androidx.compose.ui.window.rememberDialogState
import java.io.File
import java.io.FileInputStream
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlinx.coroutines.delay
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView

/**
 * Whole seconds as m:ss, rounded down; 125_400 ms gives "2:05". Negative input clamps to "0:00",
 * which covers a startedAt that is later than the clock.
 */
internal fun clock(ms: Long): String {
    val s = (ms / 1000).coerceAtLeast(0)
    return "%d:%02d".format(s / 60, s % 60)
}

/** A bitmap decoded from the file at path, or null if it will not load. */
internal fun loadBitmap(path: String): ImageBitmap? =
    runCatching { FileInputStream(File(path)).use { loadImageBitmap(it) } }.getOrNull()

/** Send a recorded voice note as a WAV attachment. */
fun sendVoiceNote(
    spaceId: String,
    channelId: String,
    wav: ByteArray,
    durationMs: Long,
): Result<MessageView> =
    runCatching {
        Desk.client.sendAttachmentIn(spaceId, channelId, "audio/wav", wav, durationMs)
    }

/** The voice-note control: record, then review and send or cancel. */
@Composable
fun VoiceNoteRecorder(
    spaceId: String,
    channelId: String,
    onToast: (String) -> Unit,
    bump: () -> Unit,
) {
    // Non-null while a finished note waits to be played back, sent or cancelled; null while idle
    // or recording.
    val review = remember { mutableStateOf<VoiceRecorder.Recording?>(null) }
    val refusal = remember { mutableStateOf<String?>(null) }
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val recording = review.value
    // Re-keyed on the recording, so each new note gets its own temp file. A cancelled or sent
    // note's file is removed only at JVM exit.
    val reviewFile =
        remember(recording) {
            recording?.let { r ->
                File.createTempFile("tern-voice-review-", ".wav").apply {
                    // Registered before the write, so the file is marked for removal even if
                    // writeBytes throws.
                    deleteOnExit()
                    writeBytes(r.wav())
                }
            }
        }
    // When the recorder hits its length cap, finish the note and say why.
    val hitLimit = VoiceRecorder.hitLimit
    // Keyed on the snapshot value, so the effect reruns each time the cap flag flips. The flag is
    // re-read inside so that a stale run does nothing once the flag has cleared.
    LaunchedEffect(hitLimit) {
        if (VoiceRecorder.hitLimit) {
            finishVoiceNote(onToast, review)
            onToast("Voice notes stop at five minutes")
        }
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (recording != null && reviewFile != null) {
            val path = reviewFile.path
            VoicePlayerControls(
                path,
                recording.durationMs,
                MaterialTheme.colorScheme.onSurface,
                true,
            )
            if (recording.silent) {
                Text(
                    "Nothing was heard. The microphone may be blocked.",
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // Playback of the review file is stopped before the state that holds its path is
            // dropped.
            TextButton(onClick = {
                VoicePlayer.stopIf(path)
                review.value = null
            }) { Text("Cancel", fontSize = 13.sp) }
            // Disabled for a silent take, so a note where nothing was heard cannot be sent. On
            // failure the review stays open so the user can retry.
            Button(
                onClick = {
                    VoicePlayer.stopIf(path)
                    sendVoiceNote(spaceId, channelId, recording.wav(), recording.durationMs)
                        .onSuccess { review.value = null; bump() }
                        .onFailure { onToast(sentence(it)) }
                },
                enabled = !recording.silent,
            ) { Text("Send", fontSize = 13.sp) }
        } else {
            Box(
                Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (VoiceRecorder.recording) Color(0xFFD32F2F) else Color.Transparent)
                    .pointerInput(spaceId, channelId) {
                        // onPress fires at the press, before release. A single press both starts
                        // recording and, when recording, finishes it; a hold past 700 ms finishes
                        // it on release. A refusal reason from the recorder opens the dialog.
                        detectTapGestures(onPress = { onVoiceNotePress(onToast, review, refusal) })
                    }
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    if (VoiceRecorder.recording) "Stop" else "🎤",
                    fontSize = if (VoiceRecorder.recording) 13.sp else 16.sp,
                    color = if (VoiceRecorder.recording) Color.White else Color.Unspecified,
                )
            }
            // Checked only when no note is under review, so review and live recording never show
            // at once.
            if (VoiceRecorder.recording) {
                // Advancing this is what moves the counter.
                LaunchedEffect(Unit) {
                    // Runs only while this branch is composed; leaving the recording state cancels
                    // the loop. Five ticks a second keeps the seconds counter current.
                    while (true) {
                        delay(200)
                        now.value = System.currentTimeMillis()
                    }
                }
                // The live level meter and the elapsed counter.
                Box(
                    Modifier
                        .size((10 + 14 * VoiceRecorder.level.coerceIn(0f, 1f)).dp)
                        .clip(CircleShape)
                        .background(Color(0xFFD32F2F)),
                )
                // The counter is recomputed from now.value, so it only moves when the ticker above
                // writes it.
                Text(
                    "Recording ${clock(now.value - VoiceRecorder.startedAt)}",
                    fontSize = 12.sp,
                )
                // Stops without a review, so the take is discarded and the control returns to
                // idle.
                TextButton(onClick = {
                    VoiceRecorder.stop()
                    review.value = null
                }) { Text("Cancel", fontSize = 13.sp) }
            }
        }
    }
    // Settings opens the microphone privacy settings; every button and dismissal clears the message.
    refusal.value?.let { message ->
        AlertDialog(
            onDismissRequest = { refusal.value = null },
            confirmButton = {
                Button(onClick = OpenMicPrivacyAction(refusal)) { Text("Settings") }
            },
            dismissButton = {
                TextButton(onClick = { refusal.value = null }) { Text("OK") }
            },
            title = { Text("Microphone off") },
            text = { Text(message) },
        )
    }
}

// Play/pause button, progress bar, time readout, speed toggle and any playback
// error for one voice clip.
@Composable
fun VoicePlayerControls(
    path: String,
    durationMs: Long,
    fg: Color,
    compact: Boolean = false
) {
    // Only the clip whose path matches the shared player shows live state. Every other clip shows
    // its stored duration, position zero and a play icon.
    val mine = VoicePlayer.path == path
    val playing = mine && VoicePlayer.playing
    // The player's own duration is used once it is known (above zero). Until then the passed
    // durationMs stands in for the total.
    val total = if (mine && VoicePlayer.durationMs > 0) VoicePlayer.durationMs else durationMs
    val pos = if (mine) VoicePlayer.positionMs else 0L
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(fg.copy(alpha = 0.15f)).clickable { VoicePlayer.toggle(path) },
            contentAlignment = Alignment.Center
        ) { Text(if (playing) "⏸" else "▶", color = fg, fontSize = 14.sp) }

        // The measured bar width lets the tap handler map taps onto the bar.
        val barWidth = remember { mutableStateOf(1) }
        // A zero total gives an empty bar instead of dividing by zero. The ratio is clamped so a
        // position past the total still fills the bar exactly.
        LinearProgressIndicator(
            progress = { if (total > 0) (pos.toFloat() / total).coerceIn(0f, 1f) else 0f },
            modifier = Modifier
                .width(if (compact) 120.dp else 160.dp)
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .onSizeChanged { barWidth.value = it.width.coerceAtLeast(1) }
                .pointerInput(path) {
                    // The pointerInput key is path, so the tap detector restarts when this control
                    // is reused for another clip.
                    detectTapGestures { SeekVoicePlayer(path, barWidth)(it) }
                },
            color = fg,
            trackColor = fg.copy(alpha = 0.2f)
        )
        // The elapsed part is added only after playback has moved past zero. Before that, just the
        // total is shown.
        Text((if (mine && pos > 0) clock(pos) + " / " else "") + clock(total), color = fg, fontSize = 11.sp)
        // Playback speed cycles on tap.
        val speed = VoicePlayer.speed
        // Whole speeds drop the decimal: 1.0 shows as "1×", while 1.5 stays "1.5×".
        val spd = (if (speed % 1f == 0f) speed.toInt().toString() else speed.toString()) + "×"
        Text(
            spd,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { CycleVoiceSpeed() }.padding(horizontal = 4.dp, vertical = 2.dp),
            color = fg,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
    // Show the playback error for this clip, if any.
    if (mine) VoicePlayer.error?.let {
        // The player's error belongs to whichever clip it holds, so it appears only under that
        // clip.
        Text(it, color = fg.copy(alpha = 0.8f), fontSize = 11.sp)
    }
}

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

/**
 * A run (album) of image messages rendered as a fixed 2x2 collage. Shows up to
 * four tiles; a "+N" badge marks photos beyond the first four. Tapping any tile
 * opens the photo viewer at that photo.
 */
@Composable
fun AlbumBubble(group: List<MessageView>) {
    // group.first() throws on an empty list, so callers must pass at least one message; the author
    // and side are taken from the first one.
    val mine = group.first().mine
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            if (!mine) {
                Text(
                    group.first().author,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The viewer gets every path, not only the four shown, so it can page through photos
            // hidden behind the badge.
            val paths = group.map { it.attachmentPath }
            Column(
                modifier =
                    Modifier.clip(RoundedCornerShape(12.dp)).clickable { PhotoViewer.open(paths, 0) },
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                for (r in 0 until 2) {
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                        for (c in 0 until 2) {
                            // Row-major index: r=1, c=0 gives tile 2, the third photo.
                            val idx = r * 2 + c
                            Box(
                                modifier =
                                    Modifier.size(140.dp)
                                        .background(MaterialTheme.colorScheme.surfaceVariant)
                                        .clickable(enabled = idx < group.size) {
                                            PhotoViewer.open(paths, idx)
                                        },
                                contentAlignment = Alignment.Center,
                            ) {
                                // Empty tiles stay as plain surfaceVariant squares when the album
                                // has fewer than four photos, so the collage always keeps its 2x2
                                // size.
                                if (idx < minOf(4, group.size)) {
                                    // Decoding is remembered per path, so recomposition does not
                                    // reload the bitmap; a null result leaves the tile empty
                                    // instead of failing.
                                    val bmp = remember(paths[idx]) { loadBitmap(paths[idx]) }
                                    bmp?.let {
                                        Image(
                                            it,
                                            "Photo",
                                            Modifier.fillMaxSize(),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                }
                                // The overlay covers the fourth tile, so the badge counts every
                                // photo past the first four; 6 photos shows "+2" over the fourth
                                // image.
                                if (idx == 3 && group.size > 4) {
                                    Box(
                                        modifier =
                                            Modifier.fillMaxSize()
                                                .background(Color(0x73000000)),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            "+${group.size - 4}",
                                            color = Color.White,
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Text(
                "${group.size} photos · ${timeLabel(group.last().sentAt)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    }
}

/** Whether a message is a sticker to render without a bubble: a PNG photo attachment that is not
 * a view-once. */
fun isSticker(m: MessageView): Boolean =
    m.kind == MessageKind.PHOTO && m.attachmentPath.endsWith(".png") && !m.viewOnce

/** Sends the chosen PNG as a sticker attachment; fails if it could not be prepared for sending. */
fun sendSticker(spaceId: String, channelId: String, file: File) = runCatching {
    // The chosen file is cleaned before it goes out; a null result aborts the send, and
    // runCatching turns that error into a failed Result.
    val png = PhotoClean.clean(file, "image/png") ?:
        error("That sticker could not be prepared for sending.")
    // The "+sticker" suffix on the MIME type marks this attachment as a sticker rather than an
    // ordinary photo.
    Desk.client.sendAttachmentIn(spaceId, channelId, "image/png+sticker", png, 0L)
}

/** A sticker drawn bare, scaled down to at most 150dp on either axis, with a context menu entry
 * to save it to the user's stickers. Falls back to a text label when the image can't be loaded. */
@Composable
fun StickerView(m: MessageView, onToast: (String) -> Unit) {
    // Keyed on the attachment path so the bitmap is decoded once per sticker and reloaded only
    // when the message's file changes, not on every recomposition.
    val drawn = remember(m.attachmentPath) { loadBitmap(m.attachmentPath) }
    ContextMenuArea(items = {
        listOf(ContextMenuItem("Save to my stickers", SaveMessageSticker(onToast, m)))
    }) {
        // When loadBitmap returns null, the plain "Sticker" label is drawn instead, and the save
        // menu entry still applies.
        drawn?.let {
            Image(
                bitmap = it,
                contentDescription = "Sticker",
                modifier = Modifier.widthIn(max = 150.dp).heightIn(max = 150.dp),
                contentScale = ContentScale.Fit,
            )
        } ?: Text("Sticker")
    }
}

// Dialog listing the saved stickers and the stickers found in the current conversation.
@Composable
fun StickerTrayDialog(
    spaceId: String,
    channelId: String,
    messages: List<MessageView>,
    onToast: (String) -> Unit,
    onClose: () -> Unit,
) {
    // The saved list is read once, when the dialog opens. Every action that changes the store must
    // reassign this value, or the grid keeps showing the old files.
    val saved = remember { mutableStateOf(StickerStore.all()) }
    // Recomputed only when the message list changes. Messages whose attachment file is gone are
    // dropped, and each path appears once, so two messages sharing one file give a single tile.
    // The list is reversed so the newest message comes first.
    val received = remember(messages) {
        messages.filter { isSticker(it) && File(it.attachmentPath).exists() }
            .map { File(it.attachmentPath) }
            .distinctBy { it.path }
            .reversed()
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Close") } },
        title = { Text("Stickers") },
        text = {
            Column(
                modifier = Modifier.width(560.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text("Your stickers", fontWeight = FontWeight.SemiBold)
                // With nothing saved, a hint takes the place of the grid. The conversation section
                // below still appears if it has stickers.
                if (saved.value.isEmpty()) {
                    Text(
                        "None saved yet. Right-click a sticker in a chat → Save to my stickers, " +
                            "or add a PNG with a transparent background.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                } else {
                    StickerGrid(
                        saved.value,
                        onPick = remember(spaceId, channelId, onClose, onToast) {
                            {
                                // A failed read or send is caught here and shown as a toast, and
                                // the dialog stays open so the user can try again. The sticker is
                                // always sent as a cleaned PNG re-encode, whatever the file's
                                // real format.
                                sendSticker(spaceId, channelId, it).onSuccess {
                                    // The dialog closes before the toast, and only after the send
                                    // call has returned without throwing.
                                    onClose()
                                    onToast("Sticker sent")
                                }.onFailure { e -> onToast(e.message ?: "Couldn't send sticker") }
                            }
                        },
                        menu = remember {
                            { file: File ->
                                listOf(
                                    ContextMenuItem("Delete sticker") {
                                        // The result of delete is ignored. If the file can't be
                                        // deleted, reloading the store leaves the tile in place
                                        // and no message is shown.
                                        StickerStore.remove(file)
                                        saved.value = StickerStore.all()
                                    },
                                )
                            }
                        },
                    )
                }
                if (received.isNotEmpty()) {
                    Text(
                        "In this conversation",
                        fontWeight = FontWeight.SemiBold,
                    )
                    // This tile list holds files from the conversation, not saved files, so its
                    // menu offers saving instead of deleting.
                    StickerGrid(
                        received,
                        onPick = remember(spaceId, channelId, onClose, onToast) {
                            {
                                sendSticker(spaceId, channelId, it).onSuccess {
                                    onClose()
                                    onToast("Sticker sent")
                                }.onFailure { e -> onToast(e.message ?: "Couldn't send sticker") }
                            }
                        },
                        // A cleaned re-encode of the file goes into the store. Saving a sticker
                        // that is already there goes through the same call again.
                        menu = remember { SaveStickerMenuItems(saved) },
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(
                        // A cancelled picker imports nothing and shows no toast.
                        onClick = remember(onToast) { AddStickerAction(onToast, saved) },
                    ) { Text("Add a PNG sticker\u2026") }
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    "Cutting a sticker out of a photo happens on an iPhone; stickers made there " +
                        "arrive here like any other.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
        },
    )
}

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

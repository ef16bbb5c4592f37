import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.loadImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileInputStream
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

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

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

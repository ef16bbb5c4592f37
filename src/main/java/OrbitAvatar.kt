import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Orbit's avatar — a small friendly face (no body). The pupils move so it looks
 * around, not just breathes:
 *  - busy=false: a slow, wandering idle gaze on a long independent loop + a gentle
 *    head tilt.
 *  - busy=true: quick glances + a wider head sway.
 *  - gesture: 0 none · 1 nod (yes) · 2 shake (no) — a quick head motion, replayed
 *    whenever gestureKey changes to a non-zero value.
 * Drawn on a Canvas so it's crisp at any size.
 */
@Composable
fun OrbitAvatar(
    size: Dp = 64.dp,
    busy: Boolean,
    face: Color,
    ink: Color,
    modifier: Modifier = Modifier,
    gesture: Int = AvatarGesture.NONE,
    gestureKey: Int = 0
) {
    val t = rememberInfiniteTransition(label = "orbit-face")

    // Gentle breathing bob — its own slow loop.
    val bob by t.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(2600, easing = LinearEasing), RepeatMode.Restart),
        label = "bob"
    )
    // Independent loops → the gaze and head turn drift on their own, out of step with the bob.
    val glance by t.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(if (busy) 1400 else 5200, easing = LinearEasing), RepeatMode.Restart),
        label = "glance"
    )
    val turn by t.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(if (busy) 1800 else 7000, easing = LinearEasing), RepeatMode.Restart),
        label = "turn"
    )

    // Irregular blinking, occasionally a double blink.
    var closed by remember { mutableStateOf(false) }
    // Keyed on Unit, so the blink loop survives changes to busy and gestures and only stops when
    // the avatar leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            kotlinx.coroutines.delay(Random.nextLong(2200, 6000))
            closed = true
            kotlinx.coroutines.delay(110)
            closed = false
            // About one blink in five gets a second blink after a short pause.
            if (Random.nextFloat() < 0.20f) {
                kotlinx.coroutines.delay(160)
                closed = true
                kotlinx.coroutines.delay(100)
                closed = false
            }
        }
    }

    // One-shot gesture envelope: nod (0..1 → up-down) or shake (0..1 → side-to-side).
    val nod = remember { Animatable(0f) }
    val shake = remember { Animatable(0f) }
    LaunchedEffect(gestureKey) {
        // Key 0 means no gesture, so the initial composition doesn't play one. Repeating the same
        // non-zero key also won't replay it; the key has to change.
        if (gestureKey == 0) return@LaunchedEffect
        // Gestures other than NOD and SHAKE are ignored.
        when (gesture) {
            AvatarGesture.NOD -> {
                nod.snapTo(0f)
                nod.animateTo(1f, tween(900, easing = LinearEasing))
                // Snapping back to 0 keeps the mouth and offsets from staying stuck in their
                // gesture state, because the drawing treats any value above 0 as an active
                // gesture.
                nod.snapTo(0f)
            }
            AvatarGesture.SHAKE -> {
                shake.snapTo(0f)
                shake.animateTo(1f, tween(1000, easing = LinearEasing))
                shake.snapTo(0f)
            }
        }
    }

    Canvas(modifier.size(size)) {
        val w = this.size.width
        val h = this.size.height
        // A radius of 0.46 of the width leaves margin so the bob, turn and gesture offsets rarely
        // push the face past the canvas edge.
        val r = w * 0.46f
        val bobPx = sin(bob * 2 * PI).toFloat() * h * 0.02f
        val turnPx = sin(turn * 2 * PI).toFloat() * w * (if (busy) 0.05f else 0.015f)
        val n = nod.value
        val s = shake.value
        // Nod is two sine cycles over the 0..1 envelope with negative halves clipped, so the head
        // only dips twice, decaying by (1 - n). At n = 0.125 the dip is 1 * 0.875 * 0.09h.
        val nodPx = if (n > 0f) sin(n * 2 * PI * 2).toFloat().coerceAtLeast(0f) * (1f - n) * h * 0.09f else 0f
        // Shake is three full cycles over the envelope, decaying linearly to zero at s = 1. Peak
        // offset is about 10% of the width early on.
        val shakePx = if (s > 0f) sin(s * 2 * PI * 3).toFloat() * (1f - s) * w * 0.1f else 0f
        val cx = w / 2 + turnPx + shakePx
        val cy = h / 2 + bobPx + nodPx

        // face
        drawCircle(face, r, Offset(cx, cy))
        drawCircle(
            ink.copy(alpha = 0.10f), r, Offset(cx, cy),
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = w * 0.02f)
        )

        // Eyes + small highlight. The blink squashes height while preserving width.
        val eyeOpen = if (closed) 0.12f else 1f
        val eyeW = w * 0.10f
        val eyeH = h * 0.14f * eyeOpen
        // Pupils follow half the shake offset on top of the head's own motion, so they lead into
        // the turn.
        val lookX = sin(glance * 2 * PI).toFloat() * w * (if (busy) 0.045f else 0.020f) + shakePx * 0.5f
        // Double frequency on cosine makes the vertical gaze two full cycles per glance loop while
        // the horizontal gaze does one, so the path isn't a plain circle, and both end where they
        // began, so the restart does not jump.
        val lookY = cos(glance * 2 * PI * 2).toFloat() * h * (if (busy) 0.025f else 0.010f) + nodPx * 0.4f
        for (dx in listOf(-0.18f, 0.18f)) {
            val ex = cx + w * dx + lookX
            val ey = cy - h * 0.06f + lookY
            drawOval(
                color = ink,
                topLeft = Offset(ex - eyeW / 2, ey - eyeH / 2),
                size = Size(eyeW, eyeH)
            )
            // The highlight is hidden while blinking (eyeOpen is 0.12), or it would sit outside
            // the squashed oval.
            if (eyeOpen > 0.5f) {
                drawCircle(face, w * 0.018f, Offset(ex + eyeW * 0.18f, ey - eyeH * 0.22f))
            }
        }

        // Mouth: smiling on yes, flat line on no, gentle when idle, larger while busy.
        val smiling = n > 0f
        // The shake takes priority over any smile. If both envelopes are active, a flat line is
        // drawn at the smiling width.
        val flat = s > 0f
        val mw = w * (if (smiling) 0.26f else if (busy) 0.22f else 0.16f)
        val my = cy + h * 0.16f
        if (flat) {
            drawLine(ink, Offset(cx - mw / 2, my), Offset(cx + mw / 2, my), strokeWidth = w * 0.025f)
        } else {
            drawArc(
                color = ink,
                startAngle = 15f,
                sweepAngle = 150f,
                useCenter = false,
                topLeft = Offset(cx - mw / 2, my - mw * 0.35f),
                size = Size(mw, mw * (if (smiling) 0.6f else 0.5f)),
                style = androidx.compose.ui.graphics.drawscope.Stroke(width = w * 0.025f)
            )
        }
    }
}

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.SourceDataLine

/**
 * Plays a recorded voice note through the speakers, with seek and live-slowdown:
 * the clip is decoded once via [AudioSystem] and then streamed to a [SourceDataLine].
 *
 * Only one clip plays at a time. Slowdown is a linear-interpolation resampler on the
 * decoded PCM, so changing the speed mid-playback takes effect immediately without
 * restarting the line. [speed] is the *time* stretch (0.5× = half speed); the write
 * step advances the source by `speed` frames per output frame, i.e. a lower pitch as
 * well.
 */
object VoicePlayer {
    /** Decoded, linearly-indexable mono PCM at [rate] Hz. */
    class Pcm(val samples: ShortArray, val rate: Int)

    /** Absolute path of the clip loaded for the currently-shown bubble, if any. */
    var path by mutableStateOf<String?>(null)
        private set

    var playing by mutableStateOf(false)
        private set

    /** Playback position in milliseconds. */
    var positionMs by mutableStateOf(0L)
        private set

    /** Clip length in milliseconds, if known. */
    var durationMs by mutableStateOf(0L)
        private set

    /** Time-stretch factor, live-adjustable (clamped to 0.5…3.0 during playback). */
    var speed by mutableStateOf(1.0f)

    /** Set when the most recent play attempt failed to decode the clip or to open an output line. */
    var error by mutableStateOf<String?>(null)
        private set

    private var worker: Thread? = null

    @Volatile
    private var stopFlag = false

    /** Requested seek position in ms; `-1` when no seek is pending. */
    @Volatile
    private var seekTo = -1L

    private var cache: Pair<String, Pcm>? = null

    /** Toggle [p]: pause if it is the current playing clip, otherwise play it. */
    fun toggle(p: String) {
        if (path == p && playing) pause() else play(p)
    }

    /** Load [p] and start playback, resuming from the current position if it is already the current clip. */
    fun play(p: String) {
        // Stopping first means at most one worker holds an output line.
        halt()
        error = null
        // Only the most recent clip is cached, so switching between two clips decodes each time.
        val pcm = cache?.takeIf { it.first == p }?.second ?: try {
            decode(File(p)).also { cache = p to it }
        } catch (t: Throwable) {
            // Undecodable / unsupported here — don't spin on play, surface it instead.
            path = p; playing = false; error = "This voice note can't be played here (${t.message ?: t::class.simpleName})."; return
        }
        if (path != p) positionMs = 0L
        path = p
        durationMs = pcm.samples.size * 1000L / pcm.rate
        // Resuming within 50ms of the end would give an almost silent play, so it restarts from
        // zero instead.
        if (positionMs >= durationMs - 50) positionMs = 0L
        stopFlag = false
        playing = true
        worker = Thread({ run(pcm) }, "tern-voice-play").apply { isDaemon = true; start() }
    }

    fun pause() = halt()

    /** Stop [p] if it is the current clip (e.g. its bubble left composition). */
    fun stopIf(p: String) {
        if (path == p) { halt(); positionMs = 0L }
    }

    /** Seek the current clip to [fraction] ∈ 0..1 of its duration. */
    fun seek(p: String, fraction: Float) {
        if (path != p) return
        val ms = (durationMs * fraction.coerceIn(0f, 1f)).toLong()
        if (playing) seekTo = ms else positionMs = ms
    }

    /** Signal the worker to stop and wait briefly for it to release the line. */
    private fun halt() {
        stopFlag = true
        // The join is bounded, so a stuck write cannot block the caller for more than one second.
        try { worker?.join(1000) } catch (_: Throwable) {}
        worker = null
        playing = false
    }

    private fun run(pcm: Pcm) {
        val format = AudioFormat(pcm.rate.toFloat(), 16, 1, true, false)
        val line = try {
            AudioSystem.getSourceDataLine(format).also {
                // The buffer size is in bytes: rate/5 samples of 2 bytes each, so 200ms at 16-bit
                // mono, e.g. 44100 Hz gives 8820 × 2 = 17640 bytes.
                it.open(format, pcm.rate / 5 * 2); it.start() // ~200ms buffer
            }
        } catch (t: Throwable) {
            error = "No speaker is available (${t.message ?: t::class.simpleName})."
            playing = false
            return
        }
        var finished = false
        try {
            var pos = positionMs * pcm.rate / 1000.0        // fractional source index
            val chunk = pcm.rate / 20                       // ~50ms of output per write
            val out = ByteArray(chunk * 2)
            val last = pcm.samples.size - 1
            while (!stopFlag && pos < last) {
                // A pending seek is applied before the next chunk is built, and flushing discards
                // audio already queued at the old position so the jump is heard at once.
                if (seekTo >= 0) { pos = seekTo * pcm.rate / 1000.0; seekTo = -1; line.flush() }
                // Speed is re-read every chunk, so a change lands within about 50ms; the clamp
                // holds here even if the property itself is set outside 0.5…3.0.
                val step = speed.toDouble().coerceIn(0.5, 3.0)
                var n = 0
                while (n < chunk && pos < last) {
                    val i = pos.toInt(); val f = pos - i
                    // Interpolates between neighbouring samples; the outer and inner loops stop
                    // while pos < last, so i + 1 never passes the final sample.
                    val v = (pcm.samples[i] * (1 - f) + pcm.samples[i + 1] * f).toInt()
                    out[2 * n] = (v and 0xFF).toByte(); out[2 * n + 1] = ((v shr 8) and 0xFF).toByte()
                    n++; pos += step
                }
                line.write(out, 0, n * 2)
                // Position is derived from the source index, not elapsed output time, so at 0.5×
                // it advances at half the wall-clock rate.
                positionMs = (pos * 1000 / pcm.rate).toLong()
            }
            // Draining only on a natural end lets the last buffered audio play out; a stop or
            // pause skips it so halt's join returns quickly.
            if (!stopFlag) { line.drain(); finished = true }
        } finally {
            try { line.stop(); line.close() } catch (_: Throwable) {}
        }
        // Reached the end naturally → reset to start paused.
        if (finished) { playing = false; positionMs = 0L }
    }

    // ---- Decoding -----------------------------------------------------------

    /** Decode [file] to mono 16-bit PCM, converting to signed little-endian 16-bit first if needed. */
    fun decode(file: File): Pcm {
        AudioSystem.getAudioInputStream(file).use { src ->
            val f = src.format
            // An unknown rate is reported as a non-positive value; 44100 Hz is assumed then.
            val rate = if (f.sampleRate > 0) f.sampleRate else 44100f
            val ch = f.channels.coerceAtLeast(1)
            val target = AudioFormat(AudioFormat.Encoding.PCM_SIGNED, rate, 16, ch, ch * 2, rate, false)
            val plain = f.encoding == AudioFormat.Encoding.PCM_SIGNED && f.sampleSizeInBits == 16 && !f.isBigEndian
            val bytes = (if (plain) src else AudioSystem.getAudioInputStream(target, src)).readAllBytes()
            // Average interleaved 16-bit LE channels down to mono.
            val n = bytes.size / (2 * ch)
            val out = ShortArray(n)
            for (s in 0 until n) {
                var sum = 0
                for (c in 0 until ch) {
                    val idx = (s * ch + c) * 2
                    // Combines high and low bytes, then narrows to Short so the sign bit of the
                    // high byte is kept.
                    sum += ((bytes[idx + 1].toInt() shl 8) or (bytes[idx].toInt() and 0xFF)).toShort().toInt()
                }
                // Summing in an Int avoids overflow before the average; integer division truncates
                // toward zero.
                out[s] = (sum / ch).toShort()
            }
            return Pcm(out, rate.toInt())
        }
    }
}

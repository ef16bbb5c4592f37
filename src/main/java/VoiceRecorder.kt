import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.ByteArrayOutputStream
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.LineUnavailableException
import javax.sound.sampled.TargetDataLine
import kotlin.math.abs

/**
 * Captures the microphone to a 16-bit mono PCM buffer while recording.
 */
object VoiceRecorder {
    /** Sample rate of the capture, in Hz. */
    const val RATE = 16_000

    /** Longest take, in milliseconds; recording stops once it is reached. */
    const val MAX_MS = 300_000L

    /**
     * Peak level of the latest chunk, 0..1, for a level meter. 0 when idle.
     * Read-only from outside this object.
     */
    var level by mutableStateOf(0f)
        private set

    /** When the current take began, in epoch milliseconds. */
    var startedAt by mutableStateOf(0L)
        private set

    /**
     * Set by the recording thread when a take was cut off at [MAX_MS]. Cleared by stop().
     */
    var hitLimit by mutableStateOf(false)
        private set

    private var line: TargetDataLine? = null
    private var thread: Thread? = null
    private val pcm = ByteArrayOutputStream()

    /** Peak sample amplitude for the current take; 0 means nothing came in. */
    @Volatile
    private var peak: Int = 0

    /**
     * True while recording. Compose state so the UI recomposes when it changes.
     */
    var recording by mutableStateOf(false)
        private set

    /**
     * Start capturing. Returns an error string to show the user, or null on success.
     *
     * Already recording => no-op that returns null.
     */
    fun start(): String? {
        if (recording) return null
        // A take cut off at MAX_MS and not yet stopped still holds its line; it is released first.
        runCatching { line?.close() }
        // 16-bit signed little-endian mono matches the byte decoding in the read loop and the
        // header Wav.encode writes.
        val fmt = AudioFormat(RATE.toFloat(), 16, 1, /* signed */ true, /* bigEndian */ false)
        // getTargetDataLine() picks the default input device.
        val l =
            try {
                AudioSystem.getTargetDataLine(fmt).also { device ->
                    device.open(fmt, /* ~200ms */ 6_400)
                    device.start()
                }
            } catch (e: Throwable) {
                // With no microphone at all, getTargetDataLine throws IllegalArgumentException;
                // micProblem maps that and the other failures to a readable reason.
                return micProblem(e) + " " + MIC_HELP
            }
        // Reset under the lock so leftover bytes from a take that was never stopped do not leak
        // into this one.
        synchronized(pcm) { pcm.reset() }
        peak = 0
        line = l
        startedAt = System.currentTimeMillis()
        recording = true
        thread =
            Thread(
                    {
                        // 3,200 bytes is 1,600 samples at 16,000 Hz, so each read covers 100 ms of
                        // audio.
                        val buf = ByteArray(3_200) // ~100 ms
                        while (recording) {
                            val n = l.read(buf, 0, buf.size)
                            if (n > 0) {
                                // Peak amplitude in this chunk (16-bit little-endian samples).
                                var p = 0
                                var i = 0
                                // Stepping two bytes at a time with i + 1 < n skips a trailing odd
                                // byte rather than reading past the chunk.
                                while (i + 1 < n) {
                                    // Bytes are little-endian: the high byte is shifted up and the
                                    // low byte masked to drop sign extension, then toShort
                                    // restores the sign.
                                    p =
                                        maxOf(
                                            p,
                                            abs(
                                                ((buf[i + 1].toInt() shl 8) or
                                                        (buf[i].toInt() and 0xFF))
                                                    .toShort()
                                                    .toInt()
                                            ),
                                        )
                                    i += 2
                                }
                                if (p > peak) peak = p
                                level = p / 32_768f
                                // stop() reads pcm from another thread, so write and size
                                // are taken under the lock.
                                val (size, over) =
                                    synchronized(pcm) {
                                        pcm.write(buf, 0, n)
                                        val s = pcm.size()
                                        // Bytes / 2 gives samples, and samples * 1000 / RATE gives
                                        // ms; 9,600,000 bytes is 300,000 ms, which equals MAX_MS.
                                        s to (s / 2 * 1000L / RATE >= MAX_MS)
                                    }
                                if (over) {
                                    // Cut off at MAX_MS; flag it for the UI.
                                    hitLimit = true
                                    // Clearing recording ends this loop on its own, but the line
                                    // stays open until stop() is called.
                                    recording = false
                                }
                            }
                        }
                    },
                    "tern-voice-record",
                )
                .apply {
                    // A daemon thread does not keep the JVM alive if the app exits mid-recording.
                    isDaemon = true
                    start()
                }
        return null
    }

    /** A finished take. */
    class Recording(val pcm: ByteArray, val durationMs: Long, val silent: Boolean) {
        /** The take encoded as a WAV file. */
        fun wav(): ByteArray = Wav.encode(pcm, RATE)
    }

    /** Stop and return what was captured, or null if nothing (or almost nothing) came in. */
    fun stop(): Recording? {
        // Clearing recording first lets the loop exit after its current read before the line is
        // closed.
        recording = false
        hitLimit = false
        // Let the recording thread finish its last chunk before reading pcm.
        try {
            // join is capped at 1.5 s, so stop() returns even if a read blocks; later chunks may
            // then be lost.
            thread?.join(1_500)
        } catch (_: Throwable) {}
        try {
            line?.stop()
            line?.close()
        } catch (_: Throwable) {}
        line = null
        thread = null
        level = 0f
        val bytes: ByteArray =
            synchronized(pcm) {
                // Copy and reset in one locked step so a chunk written concurrently is neither
                // lost nor counted twice.
                pcm.toByteArray().also { pcm.reset() }
            }
        if (bytes.size < 3_200) return null // under ~100 ms, too short to be speech
        // silent is true only when every sample in the take was exactly zero.
        return Recording(bytes, bytes.size / 2 * 1000L / RATE, silent = peak == 0)
    }

    /** A readable reason the microphone couldn't be used. */
    fun micProblem(e: Throwable): String =
        when (e) {
            is IllegalArgumentException -> "No microphone was found on this computer."
            is LineUnavailableException -> "The microphone is in use by another app, or blocked."
            is SecurityException -> "The microphone is blocked for Tern."
            else -> "Tern can't use the microphone (${e.message ?: e::class.simpleName})."
        }

    /**
     * Anything other than macOS gets the Windows-style settings path.
     */
    val MIC_HELP: String
        get() {
            val os = System.getProperty("os.name").lowercase()
            return if (os.contains("mac"))
                "Allow it in System Settings → Privacy & Security → Microphone → Tern, then try again."
            else "Allow it in Settings → Privacy & security → Microphone → \"Let desktop apps access your microphone\", then try again."
        }
}

import javax.sound.sampled.AudioSystem
import javax.sound.sampled.Line
import javax.sound.sampled.SourceDataLine
import javax.sound.sampled.TargetDataLine

/** Audio-device enumeration (names only) as seen by the JVM's mixers. */
object SoundDevices {
    /** Microphones (input sources). */
    fun inputs(): List<String> = names(TargetDataLine::class.java)

    /** Speakers / headphones (output sinks). */
    fun outputs(): List<String> = names(SourceDataLine::class.java)

    private fun names(kind: Class<out Line>): List<String> = runCatching {
        // A mixer that throws while being queried is treated as not supporting the line.
        AudioSystem.getMixerInfo()
            .filter { info -> runCatching { AudioSystem.getMixer(info).isLineSupported(Line.Info(kind)) }.getOrDefault(false) }
            .map { it.name }
            .filterNot { it.startsWith("Primary Sound") || it.startsWith("Port ") }   // virtual pseudo-devices
            .distinct()
    }.getOrElse { emptyList() }

    /** The last "audio devices:" line from the engine's diagnostics, or null if there is none. */
    fun engineLine(): String? = runCatching { Desk.client.callDiagnostics() }
        .getOrElse { emptyList() }
        .lastOrNull { it.contains("audio devices:") }

    // ── Open the OS sound/privacy settings panes (best-effort) ──
    private fun os() = System.getProperty("os.name").lowercase()

    /**
     * Returns true once the process launches, not when the pane opens. Linux and other systems
     * return false.
     */
    private fun open(win: String, mac: String): Boolean = runCatching {
        val cmd = when {
            "win" in os() -> listOf("cmd", "/c", "start", "", win)
            "mac" in os() -> listOf("open", mac)
            else -> return false
        }
        ProcessBuilder(cmd).start(); true
    }.getOrDefault(false)

    fun openSoundSettings(): Boolean =
        open("ms-settings:sound", "x-apple.systempreferences:com.apple.preference.sound")

    fun openMicPrivacy(): Boolean =
        open("ms-settings:privacy-microphone", "x-apple.systempreferences:com.apple.preference.security?Privacy_Microphone")
}

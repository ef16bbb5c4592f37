import java.io.File
import java.util.Properties

/**
 * The desktop app's preferences: one small properties file in the app-data directory, read once
 * and kept in memory.
 *
 * Device-only: the file stays on this computer.
 */
object DeskPrefs {

    /**
     * An empty data directory path falls back to the working directory.
     */
    private val file get() = File(Desk.dataDirPath.ifEmpty { "." }, "desk-prefs.properties")

    /**
     * Loaded on first access; a missing or unreadable file leaves an empty set, so every getter
     * returns its default.
     */
    private val props: Properties by lazy {
        Properties().also { p ->
            try { file.inputStream().use { p.load(it) } } catch (_: Throwable) { /* no file yet */ }
        }
    }

    @Synchronized
    fun get(key: String): String? = props.getProperty(key)

    @Synchronized
    fun set(key: String, value: String) {
        // The memory value is updated before the write, so reads see it even if saving fails.
        props.setProperty(key, value)
        try {
            file.parentFile?.mkdirs()
            file.outputStream().use { props.store(it, "Tern desk preferences (this computer only)") }
        } catch (_: Throwable) { /* write failures are ignored; the value stays in memory */ }
    }

    /**
     * Strict parsing means only exact "true" or "false" count; anything else yields the default.
     */
    fun bool(key: String, default: Boolean): Boolean =
        get(key)?.toBooleanStrictOrNull() ?: default

    /** Whether to share your own presence with others. On by default. */
    var sharePresence: Boolean
        get() = bool("sharePresence", true)
        set(share) = set("sharePresence", share.toString())

    /** Thread collapsing — per space and channel, default expanded. */
    fun collapsing(spaceId: String, channelId: String): Boolean =
        bool("threads.collapse.$spaceId.$channelId", false)
    fun setCollapsing(spaceId: String, channelId: String, on: Boolean) =
        set("threads.collapse.$spaceId.$channelId", on.toString())
}

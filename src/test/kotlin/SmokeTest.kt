/*
 * Runs the app's --smoke mode in a child JVM on a fresh folder. It checks that the child exits 0
 * and prints a line for every named section plus a final pass line.
 */
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir

class SmokeTest {
    @TempDir
    lateinit var root: File

    @Test
    fun `the smoke flag on a fresh folder passes every section and exits 0`() {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Prefers the Surefire test classpath and falls back to the JVM's own when that property
        // is absent.
        val cp = System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")
        val p = ProcessBuilder(java, "-Djna.library.path=" + System.getProperty("jna.library.path"),
            "-Djava.io.tmpdir=" + root.path, "-cp", cp, "MainKt", File(root, "a").path, "--smoke")
            .redirectErrorStream(true).start()
        // Output is read to the end before waiting, so the child cannot stall on a full pipe;
        // readText returns once the child closes its output.
        val out = p.inputStream.bufferedReader().readText()
        assertTrue(p.waitFor(5, TimeUnit.MINUTES))
        assertEquals(0, p.exitValue(), out)
        val sections = listOf("report", "moderation", "appeal", "transparency", "triage", "contact", "my code",
            "contacts", "devices", "invite", "channel rename", "presence", "media", "emoji", "pins", "threads",
            "polls/events", "status", "space home")
        // Each section must appear as three spaces, its name and a colon followed by a space.
        sections.forEach { assertTrue(out.contains("   $it: "), "no $it section in:\n$out") }
        assertTrue(out.contains("smoke: passed"), out)
    }
}

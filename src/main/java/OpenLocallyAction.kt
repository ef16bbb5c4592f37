import java.awt.Desktop
import java.io.File

private class OpenLocallyAction(
    private val path: String,
) : () -> Unit {
    override fun invoke() {
        // Builds the File from the stored path string at click time.
        openLocally(File(path))
    }
}

/** Opens the file in the app the system has for its type; one the system can't open is left as it is. */
fun openLocally(f: File) {
    runCatching { Desktop.getDesktop().open(f) }
}

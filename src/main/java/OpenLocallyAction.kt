import java.io.File

private class OpenLocallyAction(
    private val path: String,
) : () -> Unit {
    override fun invoke() {
        // Builds the File from the stored path string at click time.
        openLocally(File(path))
    }
}

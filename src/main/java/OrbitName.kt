/*
 * Holds a display name in Compose state backed by a text file; until attach picks the file, set
 * changes only the in-memory value.
 */
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File

object OrbitName {
  private var file: File? = null

  /** Reactive: readers recompose when the name changes. */
  val state: MutableState<String> = mutableStateOf("Orbit")

  fun attach(dataDir: String) {
    file = File(dataDir, "orbit-name.txt")
    // A missing, unreadable or blank file falls back to "Orbit".
    state.value = runCatching { file!!.readText().trim() }.getOrNull().orEmpty().ifEmpty { "Orbit" }
  }

  fun set(name: String) {
    val clean = name.trim().ifEmpty { "Orbit" }.take(40)
    state.value = clean
    runCatching { file?.writeText(clean) }
  }
}

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Photo viewer state: the list of local photo paths being shown + the current index.
 *  Open with open/close; photos is empty while closed. */
object PhotoViewer {
    /**
     * Backed by Compose state, so reads in composition recompose on change.
     */
    var photos: List<String> by mutableStateOf(emptyList())
        private set
    var index: Int by mutableStateOf(0)

    fun open(paths: List<String>, at: Int = 0) {
        photos = paths
        // Clamps the start index into range. An empty list gives 0.
        index = at.coerceIn(0, (paths.size - 1).coerceAtLeast(0))
    }

    fun close() {
        photos = emptyList()
        index = 0
    }
}

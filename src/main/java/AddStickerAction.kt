import androidx.compose.runtime.MutableState

import java.io.File

import javax.swing.JFileChooser
import javax.swing.filechooser.FileNameExtensionFilter

/**
 * Picks a PNG file and saves it to the sticker store, then reloads the
 * saved stickers. Tells the user when the file can't be read as a picture.
 */
internal class AddStickerAction(
    private val onToast: (String) -> Unit,
    private val saved: MutableState<List<File>>,
) : () -> Unit {
    override fun invoke() {
        val fc = JFileChooser().apply {
            dialogTitle = "Add a sticker (PNG)"
            fileFilter = FileNameExtensionFilter("PNG pictures", "png")
        }
        // Cancelling the chooser leaves the store and tray untouched.
        if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            // A null result from save means the file could not be read as a picture; the toast is
            // the only feedback.
            if (StickerStore.save(fc.selectedFile) == null) onToast("That file isn't a picture Tern can read")
            // Reloads the tray even after a failed save, so the saved list always matches the
            // store's current contents.
            updateStickerTray(saved, StickerStore.all())
        }
    }
}

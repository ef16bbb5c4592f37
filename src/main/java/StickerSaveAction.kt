import androidx.compose.runtime.MutableState

import java.io.File

/** Saves one sticker file to the sticker store, then reloads the tray's saved list. */
internal class StickerSaveAction(
    private val f: File,
    private val saved: MutableState<List<File>>,
) : () -> Unit {
    /**
     * As a () -> Unit, an instance fits any parameter that takes a plain callback.
     */
    override fun invoke() {
        // Saving runs before the reload, so the new file is in the reloaded list. If save throws,
        // the tray is left unchanged.
        StickerStore.save(f)
        updateStickerTray(saved, StickerStore.all())
    }
}

/** Replaces the tray's saved list, so the grid redraws with the store's files. */
internal fun updateStickerTray(saved: MutableState<List<File>>, files: List<File>) {
    saved.value = files
}

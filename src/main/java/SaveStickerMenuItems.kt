import androidx.compose.foundation.ContextMenuItem
import androidx.compose.runtime.MutableState

import java.io.File

/**
 * Context menu for a sticker in the tray: a single "Save to my stickers"
 * entry that saves the file and refreshes the saved list.
 */
internal class SaveStickerMenuItems(
    private val saved: MutableState<List<File>>,
) : (File) -> List<ContextMenuItem> {
    /**
     * Builds a fresh list per file, so each menu entry's action is bound to the sticker that was
     * right-clicked.
     */
    override fun invoke(f: File) = listOf(
        ContextMenuItem("Save to my stickers", StickerSaveAction(f, saved)),
    )
}

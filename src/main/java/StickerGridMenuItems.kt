/*
 * Binds one sticker file to a menu builder, so that file's context menu items are built only when
 * invoked.
 */
import androidx.compose.foundation.ContextMenuItem
import java.io.File

internal class StickerGridMenuItems(
    private val menu: (File) -> List<ContextMenuItem>,
    private val f: File,
) : () -> List<ContextMenuItem> {
    override operator fun invoke() = menu(f)
}

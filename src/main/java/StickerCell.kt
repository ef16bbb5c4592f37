/*
 * Draws one sticker as a square tile with rounded corners and a right-click menu. The bitmap is
 * loaded once per file path and kept across recompositions, and the menu items come from the
 * caller's menu function through StickerGridMenuItems.
 */
import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.io.File

/** One square tile of the sticker grid: the sticker drawn whole, a click picks it, a right-click
 * opens its menu. A file that won't load shows a text label instead. */
@Composable
internal fun StickerCell(file: File, menu: (File) -> List<ContextMenuItem>, onClick: () -> Unit) {
    // Keyed on the path, so the load repeats only for a different file; a null result falls back
    // to the text label below.
    val drawn = remember(file.path) { loadBitmap(file.path) }
    // The menu items are built from the caller's menu function for this file.
    ContextMenuArea(items = StickerGridMenuItems(menu, file)) {
        // aspectRatio(1f) makes the tile as tall as it is wide. The clip comes before the
        // background, so the fill follows the rounded corners.
        Box(
            Modifier.aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            drawn?.let {
                // ContentScale.Fit shows the whole sticker inside the square, leaving margins when
                // the sticker is not square.
                Image(it, "Sticker", Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            } ?: Text("Sticker", fontSize = 11.sp)
        }
    }
}

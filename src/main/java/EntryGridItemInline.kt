/*
 * Same cell as EntryGridItem, but the click lambda that calls onPick with the emoji is written
 * inline rather than remembered.
 */
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class EntryGridItemInline(val items: List<Any?>, private val onPick: (String) -> Unit) {
    @Composable operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index] as EmojiCatalogDesk.Entry
        Cell(item.emoji, item.name, { onPick(item.emoji) })
    }
}

/*
 * Builds the grid cell for items[index], cast to EmojiCatalogDesk.Entry; Cell gets its emoji, name
 * and an EntryPickAction that sends the emoji to onPick.
 */
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class EntryGridItem(val items: List<Any?>, private val onPick: (String) -> Unit) {

    @Composable operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = items[index] as EmojiCatalogDesk.Entry
        // remember reuses one action until onPick or item changes.
        Cell(item.emoji, item.name, remember(onPick, item) { EntryPickAction(onPick = onPick, item) })
    }
}

/** Picks the entry's emoji. */
internal class EntryPickAction(private val onPick: (String) -> Unit, private val entry: EmojiCatalogDesk.Entry) : () -> Unit {
    override fun invoke() = onPick(entry.emoji)
}

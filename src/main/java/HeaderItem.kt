/*
 * Grid item content that shows the given group's name through Header.
 */
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private class HeaderItem(private val group: EmojiCatalogDesk.Group) {

    @Composable operator fun invoke(scope: LazyGridItemScope) {
        Header(group.name)
    }
}

/*
 * Builds the grid cell for a plain string item: the glyph itself, an empty name, and a remembered
 * StringPickAction that passes the glyph to onPick.
 */
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class StringGridItem(val items: List<Any?>, private val onPick: (String) -> Unit) {

    @Composable operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Throws ClassCastException if this item is not a String.
        val entry = items[index] as String
        Cell(entry, "", remember(onPick, entry) { StringPickAction(onPick = onPick, entry) })
    }
}

/** Picks the glyph as given. */
internal class StringPickAction(private val onPick: (String) -> Unit, private val entry: String) : () -> Unit {
    override fun invoke() = onPick(entry)
}

/*
 * Header rows and the no-results message span the full line through maxLineSpan, while each emoji
 * takes one cell. Every cell reports the shared null content type and hands its emoji string to
 * onPick.
 */
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Fills the picker grid: search hits while a query is entered, otherwise recents followed by every group.
internal class EmojiPickerLazyGridContent(
  private val hits: List<EmojiCatalogDesk.Entry>,
  private val recents: List<String>,
  private val groups: List<EmojiCatalogDesk.Group>,
  private val queryState: MutableState<String>,
  private val onPick: (String) -> Unit,
  private val tickState: MutableIntState,
) : (LazyGridScope) -> Unit {
  override fun invoke(scope: LazyGridScope) {
    // A whitespace-only query counts as empty, so a query of "  " shows recents and groups instead
    // of search results.
    if (queryState.value.isNotBlank()) {
      if (hits.isEmpty()) {
        // With no hits, this row is added and the items call below emits zero cells.
        scope.item(span = { GridItemSpan(maxLineSpan) }) { EmojiPickerNoResultsContent(queryState) }
      }
      // A null key and span give position-based keys and single-cell spans.
      scope.items(hits.size, key = null, span = null, contentType = EmojiPickerItemContentType(EmojiPickerNoContentType, hits)) { index ->
        Cell(hits[index].emoji, hits[index].name) { onPick(hits[index].emoji) }
      }
    } else {
      if (recents.isNotEmpty()) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) { EmojiPickerRecentsHeader(tickState) }
        scope.items(recents.size, key = null, span = null, contentType = EmojiPickerItemContentType(EmojiPickerNoContentType, recents)) { index ->
          val glyph = recents[index]
          // Recents hold only glyph strings, so the name comes from the catalog lookup. A glyph
          // that the lookup returns null for leaves its slot empty.
          val entry = EmojiCatalogDesk.entryFor(glyph)
          if (entry != null) {
            Cell(entry.emoji, entry.name) { onPick(entry.emoji) }
          }
        }
      }
      for (group in groups) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) { Header(group.name) }
        val entries = group.entries
        scope.items(entries.size, key = null, span = null, contentType = EmojiPickerItemContentType(EmojiPickerNoContentType, entries)) { index ->
          val entry = entries[index]
          Cell(entry.emoji, entry.name) { onPick(entry.emoji) }
        }
      }
    }
  }
}

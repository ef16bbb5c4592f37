/*
 * Turns an item-based span function into the index-based span callback a lazy grid calls, looking
 * each item up by position.
 */
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class EmojiPickerItemSpan<T>(
  private val span: (LazyGridItemSpanScope, T) -> GridItemSpan,
  private val items: List<T>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // The index must fall within items.
    return span(scope, items[index])
  }
}

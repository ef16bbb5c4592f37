/**
 * Maps a grid index to the key computed from the item at that position.
 */
class EmojiPickerItemKey<T>(
  private val key: (T) -> Any,
  private val items: List<T>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}

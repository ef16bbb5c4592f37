/**
 * Maps a grid index to the content type of the item at that position.
 */
class EmojiPickerItemContentType<T>(
  private val contentType: (T) -> Any?,
  private val items: List<T>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}

// Default content type: every item shares the same (null) type.
object EmojiPickerNoContentType : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}

/**
 * Key function that ignores its item and always returns null.
 */
private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

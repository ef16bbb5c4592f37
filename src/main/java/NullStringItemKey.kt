/**
 * Like NullItemKey, returns null for every item, whatever it is.
 */
private object NullStringItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

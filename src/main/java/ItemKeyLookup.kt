/**
 * Maps a grid index to a key by applying key to items[index].
 */
private class ItemKeyLookup(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(items[index])
}

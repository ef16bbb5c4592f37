/**
 * Index-to-content-type adapter that returns contentType applied to items[index].
 */
private class StringItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

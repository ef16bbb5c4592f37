/**
 * Wraps a plain callback so it can be run from a coroutine.
 */
private class OnSwingBlock(
    private val block: () -> Unit,
) {
    suspend fun run() = block()
}

/**
 * Sets the detected method and its unavailability reason, then republishes state.
 */
private class DetectMethodUpdate(
    private val m: DeskLock.Method,
    private val why: String,
) : () -> Unit {
    override fun invoke() {
        DeskLock.method = m; DeskLock.unavailableWhy = why; DeskLock.publish()
    }
}

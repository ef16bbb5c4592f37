/** Setup done. The lock is enabled automatically only for OS-backed methods (Windows Hello, Windows password, Mac owner); otherwise the choice is marked as decided. */
internal class SetupFinishedUpdate(
    private val probed: Pair<DeskLock.Method, String>?,
) : () -> Unit {
    override fun invoke() {
        // A null probe keeps the previously detected method and reason unchanged.
        probed?.let { (m, why) -> DeskLock.method = m; DeskLock.unavailableWhy = why }

        val isEasy = DeskLock.method == DeskLock.Method.WINDOWS_HELLO ||
            DeskLock.method == DeskLock.Method.WINDOWS_PASSWORD ||
            DeskLock.method == DeskLock.Method.MAC_OWNER

        if (isEasy) {

            // With no machine, enable is skipped but the state is still persisted and the offer
            // flag set.
            DeskLock.machine?.enable()

            DeskLock.persist()
            DeskLock.offerAfterSetup = true
        } else DeskLock.decided()
        // Publishes on both branches so the UI reflects the finished setup.
        DeskLock.publish()
    }
}

import com.prinoza.lock.AppLock

/**
 * Attaches the lock-state change handler. On the Swing thread, starts a new
 * lock episode when the machine has just locked while the UI still shows it
 * unlocked, then republishes.
 */
private class AttachSwingHandler(
    private val m: AppLock,
) : () -> Unit {
    override fun invoke() {
        DeskLock.onSwing {
            // Compares against the published state, so only the first poll after locking bumps the
            // episode, not every republish.
            if (m.locked && !DeskLock.state.value.locked) DeskLock.episode += 1
            DeskLock.publish()
        }
    }
}

/**
 * Stores any error and, on success, tells the machine it is unlocked.
 */
private object UnlockResult : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, err: String?) {
        DeskLock.lastError = err
        if (ok) DeskLock.machine?.unlocked()
    }
}

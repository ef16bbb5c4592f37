/** Turn-off finished: records the error and, on success, disables the lock and persists. */
private object TurnOffResult : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, err: String?) {
        DeskLock.lastError = err
        // Persists only when a machine exists and disable returns true.
        if (ok) DeskLock.machine?.disable(true)?.let { if (it) DeskLock.persist() }
    }
}

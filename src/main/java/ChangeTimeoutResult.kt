/*
 * Stores the error; on success applies the timeout and persists only when setTimeout returns true.
 */
import com.prinoza.lock.AppLock

private class ChangeTimeoutResult(
    private val m: AppLock,
    private val ms: Long,
) : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, err: String?) {
        DeskLock.lastError = err
        if (ok && m.setTimeout(ms, true)) DeskLock.persist()
    }
}

/** Authentication finished: clears the busy flag, delivers the result and republishes. */
internal class AuthenticateResult(
    private val onResult: (Boolean, String?) -> Unit,
    private val ok: Boolean,
    private val err: String?,
) : () -> Unit {
    override fun invoke() {
        // Busy is cleared before onResult runs, so the callback sees an idle state.
        DeskLock.busy = false; onResult(ok, err); DeskLock.publish()
    }
}

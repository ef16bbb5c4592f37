/**
 * Any output line starting with TERNLOCK_SESSION triggers the machine's screen-off handling.
 */
internal object MacWatchLineHandler : (String) -> Unit {
    override fun invoke(line: String) {

        if (line.startsWith("TERNLOCK_SESSION")) {
            DeskLock.machine?.onScreenOff()
        }
    }
}

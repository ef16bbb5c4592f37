import kotlinx.coroutines.delay

/**
 * Polls every two seconds: runs the idle check and, on Windows, treats a
 * locked session as the screen going off.
 */
internal class ScreenWatchLoop {
    suspend fun run() {
        while (true) {
            // Sleeps before the first check, so nothing runs during the first two seconds.
            delay(2_000L)
            DeskLock.machine?.checkIdle()

            // Checked on every tick, so onScreenOff may fire repeatedly while the session stays
            // locked.
            if (DeskLock.isWindows && DeskLock.windowsSessionLocked()) {
                DeskLock.machine?.onScreenOff()
            }
        }
    }
}

/*
 * Loads user32 through JNA on Windows; returns null elsewhere or if loading throws.
 */
import com.sun.jna.Native

private object User32Loader : () -> DeskLock.User32Lite? {
    override fun invoke(): DeskLock.User32Lite? {
        if (!DeskLock.isWindows) return null
        return runCatching { Native.load("user32", DeskLock.User32Lite::class.java) }.getOrNull()
    }
}

import java.awt.Color
import java.awt.Font
import java.awt.SystemTray
import java.awt.TrayIcon
import java.awt.image.BufferedImage

/**
 * System tray notifications when the window isn't focused. Muted rooms stay quiet,
 * and while the desk is locked only a generic notice is shown.
 */
object Notify {
    /** Last-seen latest_at per room — so the same message doesn't notify twice on
     * later polls. First poll seeds the table and stays silent. */
    private val lastSeen = HashMap<String, Long>()

    /** Reports whether the app window currently has focus. */
    var windowFocused: () -> Boolean = { true }

    private var tray: TrayIcon? = null

    private fun icon(): TrayIcon? {
        tray?.let { return it }
        if (!SystemTray.isSupported()) return null
        val img = BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = Color(14, 124, 139)
        g.fillRoundRect(0, 0, 32, 32, 10, 10)
        g.color = Color.WHITE
        g.font = Font("SansSerif", Font.BOLD, 20)
        g.drawString("T", 9, 24)
        g.dispose()
        // The tray icon is cached only after add succeeds; on failure icon() returns null and the
        // next call builds and tries again.
        return TrayIcon(img, "Tern").also { it.isImageAutoSize = true }
            .let {
                runCatching {
                    SystemTray.getSystemTray().add(it)
                    tray = it
                    it
                }.getOrNull()
            }
    }

    /** Only notify for a room we have already seen before, on a strictly newer message. */
    fun spaceChanged(spaceId: String) {
        val room = Desk.rooms().firstOrNull { it.id == spaceId } ?: return
        val prev = lastSeen[spaceId]
        lastSeen[spaceId] = room.latestAt
        // Updating lastSeen before the checks means a muted or focused room still advances its
        // mark, so unmuting later won't replay an old message.
        if (prev == null || room.latestAt <= prev) return
        if (room.muted || windowFocused()) return
        // A zero unread count means the newest message was already read, so nothing is shown even
        // though latestAt moved.
        if (room.preview.isEmpty() || room.unread == 0u) return
        // While locked, neither room name nor preview text reaches the tray.
        if (DeskLock.locked) {
            icon()?.displayMessage("Tern", "New message", TrayIcon.MessageType.NONE)
        } else {
            icon()?.displayMessage(room.name, room.preview.take(140), TrayIcon.MessageType.NONE)
        }
    }
}

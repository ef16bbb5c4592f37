import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import uniffi.tern_mobile.RoomIdentity

/**
 * The main window's shared state, handed to the panes as `ui`: the toast line, the presence
 * switch, the active room, its channel and its devices, and the room-wide actions the panes start.
 */
class DeskUi {
    /**
     * Empty means no toast. The window only draws the line when this is not empty, and a click on
     * it sets it back to "".
     */
    var toast by mutableStateOf("")
    /**
     * Seeded from the saved preference once, when the DeskUi is built. The switch writes both.
     */
    var sharePresence by mutableStateOf(DeskPrefs.sharePresence)
    /**
     * Empty means no room is open. The presence calls skip an empty id.
     */
    var activeSpaceId by mutableStateOf("")
    var activeChannelId by mutableStateOf<String?>(null)
    var devices by mutableStateOf(emptyList<RoomIdentity>())

    /** Bumped on every change the window should read again (a send, the observer, an action). */
    var revision by mutableIntStateOf(0)

    /**
     * Every remember keyed on revision reads again after this.
     */
    fun bump() { revision++ }

    /**
     * Renamed on the JVM because the toast property's setter already compiles to setToast(String).
     */
    @JvmName("showToast")
    fun setToast(text: String) { toast = text }

    /** Tell the room I'm around, when I share presence. */
    fun notePresenceOpen(spaceId: String) {
        // Failures are dropped; the window's presence loop beats again a few minutes later.
        if (sharePresence && spaceId.isNotEmpty()) runCatching { Desk.client.presenceBeat(spaceId) }
    }

    /** Tell the active room I've gone. */
    fun endPresence() {
        // Reads activeSpaceId, so it must run before that id is changed.
        if (activeSpaceId.isNotEmpty()) runCatching { Desk.client.presenceLeave(activeSpaceId) }
    }

    /** Reload the active room's devices, after the contacts book changed their trust. */
    fun adoptDevices() {
        // Reads activeSpaceId, so call it after the active room is set.
        devices = DeskMore.devices(activeSpaceId)
    }

    fun unhideRoom(spaceId: String) {
        runCatching { Desk.client.setVaulted(spaceId, false) }.onFailure { toast = it.sentence() }
    }

    fun postDigest(spaceId: String) {
        // A refusal is not an error: its reason is shown as the toast.
        runCatching { Desk.client.boardPostDigest(spaceId) }
            .onSuccess { toast = if (it.allowed) "Digest posted" else it.reason }
            .onFailure { toast = it.sentence() }
    }
}

/**
 * A sheet over the main window: a dialog of the given size drawn in the main window's own layers,
 * so that a dialog its content opens after it draws above it.
 */
@Composable
fun DeskSheet(
    title: String?,
    onClose: () -> Unit,
    width: Int = 640,
    height: Int = 560,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Without usePlatformDefaultWidth = false the platform width would override the Surface's
    // fixed size.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.size(width.dp, height.dp), MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title shows "Tern".
                    Text(title ?: "Tern", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = onClose) { Text("Close") }
                }
                content()
            }
        }
    }
}

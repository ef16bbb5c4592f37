import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import java.io.File
import kotlin.system.exitProcess

/** The data folder: the first argument, else one in the user's home. */
fun dataDir(args: Array<String>): File =
    File(args.firstOrNull { it.isNotBlank() && !it.startsWith("--") } ?: File(System.getProperty("user.home"), ".tern-desk").path)

/**
 * dataDir skips blank arguments and those starting with "--", so "--smoke" is never taken as the
 * folder.
 */
fun main(args: Array<String>) {
    // Desk must be open before smoke mode, which runs against it.
    Desk.open(dataDir(args))
    // --smoke runs the checks of ParitySmoke.kt on a new room and exits, without a window.
    if ("--smoke" in args) exitProcess(smokeMode())
    // Sealed agent keys open for this session when custody is on.
    if (runCatching { Desk.client.agentCustodyStatus().enabled }.getOrDefault(false)) AgentCustody.unlock()
    OrbitName.attach(Desk.dataDirPath)
    DeskLock.attach("desk", "Tern")
    val ui = DeskUi()
    application {
        Window(onCloseRequest = { ui.endPresence(); exitApplication() }, title = "Tern",
            state = rememberWindowState(width = 1200.dp, height = 760.dp)) {
            // A lambda, so Notify reads the window's focus at the moment it asks.
            Notify.windowFocused = { window.isFocused }
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) { DeskWindow(ui) }
            }
        }
    }
}


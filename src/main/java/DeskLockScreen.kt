import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinoza.lock.AppLock

/**
 * The lock screen. The window draws it instead of itself while DeskLock.surface(...) says LOCK;
 * with CALL_ONLY it draws it with [call], the live call's own controls, and nothing else.
 */
@Composable
fun DeskLockScreen(call: (@Composable () -> Unit)? = null) {
    val ui by DeskLock.state
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            Text("${DeskLock.appName} is locked", style = MaterialTheme.typography.headlineSmall)
            call?.invoke()
            Button(onClick = { DeskLock.unlock() }, enabled = !ui.busy) { Text("Unlock") }
            if (ui.method != DeskLock.Method.NONE) {
                Text("Unlock with ${DeskLock.methodName(ui.method)}.", style = MaterialTheme.typography.labelSmall)
            }
            val say = ui.error ?: ui.unavailableWhy.takeIf { ui.method == DeskLock.Method.NONE }
            if (!say.isNullOrEmpty()) Text(say, color = MaterialTheme.colorScheme.error)
        }
    }
}

/** App Lock's settings, shown while DeskLock.state says settingsOpen (DeskLock.openSettings(true)). */
@Composable
fun DeskLockSettings() {
    val ui by DeskLock.state
    if (!ui.settingsOpen) return
    val none = ui.method == DeskLock.Method.NONE
    AlertDialog(
        onDismissRequest = { DeskLock.openSettings(false) },
        confirmButton = { TextButton(onClick = { DeskLock.openSettings(false) }) { Text("Done") } },
        title = { Text("App Lock") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "After a while without use, ${DeskLock.appName} covers itself until you confirm " +
                        "it's you with ${DeskLock.methodName(ui.method)}.",
                )
                if (none) Text(ui.unavailableWhy, color = MaterialTheme.colorScheme.error)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("App Lock", Modifier.weight(1f))
                    Switch(
                        checked = ui.enabled,
                        onCheckedChange = { on -> if (on) DeskLock.turnOn() else DeskLock.turnOff() },
                        enabled = !ui.busy && (ui.enabled || !none),
                    )
                }
                if (ui.enabled) {
                    for (ms in AppLock.DESK_TIMEOUTS) {
                        Row(
                            Modifier.fillMaxWidth().clickable(enabled = !ui.busy) { DeskLock.changeTimeout(ms) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = ui.timeoutMs == ms, onClick = { DeskLock.changeTimeout(ms) }, enabled = !ui.busy)
                            Text(AppLock.label(ms))
                        }
                    }
                    TextButton(onClick = { DeskLock.openSettings(false); DeskLock.lockNow() }) { Text("Lock now") }
                }
                ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/**
 * Above the window while unlocked: the offer after setup (DeskLock.onSetupFinished) and, while
 * the owner has not decided and this computer can confirm its owner, the banner that offers App Lock.
 */
@Composable
fun DeskLockBanner() {
    val ui by DeskLock.state
    val canAsk = ui.method != DeskLock.Method.NONE && ui.method != DeskLock.Method.UNKNOWN
    when {
        ui.offerAfterSetup ->
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "App Lock is on: ${DeskLock.appName} covers itself ${AppLock.label(ui.timeoutMs).lowercase()} " +
                        "without use, and opens with ${DeskLock.methodName(ui.method)}.",
                    Modifier.weight(1f),
                )
                TextButton(onClick = { DeskLock.answerSetupOffer(true) }) { Text("Keep it on") }
                TextButton(onClick = { DeskLock.answerSetupOffer(false) }) { Text("Turn it off") }
            }
        !ui.decided && !ui.enabled && canAsk ->
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Cover ${DeskLock.appName} when you step away? It opens with ${DeskLock.methodName(ui.method)}.", Modifier.weight(1f))
                TextButton(onClick = { DeskLock.turnOn() }) { Text("Turn on App Lock") }
                TextButton(onClick = { DeskLock.dismissBanner() }) { Text("Not now") }
            }
    }
}

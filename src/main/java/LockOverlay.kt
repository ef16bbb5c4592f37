/*
 * Draws the App Lock surfaces from DeskLock's shared state: a full-window cover while locked, a
 * settings dialog and a banner above the window. Each composable reads DeskLock.state by
 * delegation, so it recomposes when that state changes, and hands every click to a DeskLock or
 * DeskVoice call rather than changing anything itself. The cover asks DeskLock.surface, passing
 * whether a voice room is joined, which of three views to show. The settings dialog registers
 * itself through DeskLock.openSettings when it enters and when it leaves, and draws only while the
 * state reports settings as open.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinoza.lock.AppLock
import com.prinoza.lock.LockSurface

/**
 * The lock screen, drawn last so it covers the whole window while DeskLock.surface says LOCK;
 * during a live call (a voice room joined) only the call's own control shows beside Unlock.
 * Draws nothing while the app is open.
 */
@Composable
fun LockOverlay() {
    // Reading the state by delegation makes the overlay redraw when busy, method or error change.
    val ui by DeskLock.state
    // A non-null DeskVoice.joinedRoomId passes callActive = true, and the CALL_ONLY branch below
    // answers that with the Leave control.
    val surface = DeskLock.surface(callActive = DeskVoice.joinedRoomId != null)
    // Returning early draws nothing, so the window beneath is left as it is.
    if (surface == LockSurface.APP) return
    // A full-size Surface paints over everything drawn before it.
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            Text("${DeskLock.appName} is locked", style = MaterialTheme.typography.headlineSmall)
            // Only the CALL_ONLY surface offers leaving the voice room; LOCK shows just the unlock
            // controls.
            if (surface == LockSurface.CALL_ONLY) {
                Text("You are in a voice room.")
                TextButton(onClick = { DeskVoice.leave() }) { Text("Leave the voice room") }
            }
            // The button is disabled while ui.busy is set, so repeated clicks don't call unlock
            // again.
            Button(onClick = { DeskLock.unlock() }, enabled = !ui.busy) { Text("Unlock") }
            // With Method.NONE there is no method name to show, so the hint line is dropped.
            if (ui.method != DeskLock.Method.NONE) {
                Text("Unlock with ${DeskLock.methodName(ui.method)}.", style = MaterialTheme.typography.labelSmall)
            }
            // An error always wins, and unavailableWhy is used only when no method exists. For
            // example, with no error and method NONE the reason is shown; with no error and a real
            // method say is null and nothing shows.
            val say = ui.error ?: ui.unavailableWhy.takeIf { ui.method == DeskLock.Method.NONE }
            // isNullOrEmpty also hides an empty error or reason.
            if (!say.isNullOrEmpty()) Text(say, color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * App Lock's settings: on and off, when it locks, lock now. Opening it is DeskLock.openSettings,
 * so it never shows over a locked window.
 */
@Composable
fun LockSettingsSheet(close: () -> Unit) {
    // Keyed on Unit, the effect runs once when the sheet enters composition and tells DeskLock it
    // is open; onDispose reports it closed when the sheet leaves, so DeskLock's flag follows the
    // sheet's lifetime.
    DisposableEffect(Unit) {
        DeskLock.openSettings(true)
        onDispose { DeskLock.openSettings(false) }
    }
    val ui by DeskLock.state
    // While settingsOpen is false nothing is drawn, even though the effect above has already run.
    if (!ui.settingsOpen) return
    val none = ui.method == DeskLock.Method.NONE
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text("Done") } },
        title = { Text("App Lock") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "After a while without use, ${DeskLock.appName} covers itself until you confirm " +
                        "it's you with ${DeskLock.methodName(ui.method)}.",
                )
                // With no method available, the reason is shown under the description.
                if (none) Text(ui.unavailableWhy, color = MaterialTheme.colorScheme.error)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("App Lock", Modifier.weight(1f))
                    // The switch can always be turned off while enabled, but turned on only when a
                    // method exists. For example, off with NONE disables it; on with NONE leaves
                    // it enabled so it can be switched off.
                    Switch(
                        checked = ui.enabled,
                        onCheckedChange = { on -> if (on) DeskLock.turnOn() else DeskLock.turnOff() },
                        enabled = !ui.busy && (ui.enabled || !none),
                    )
                }
                // Timeout choices and Lock now are hidden while the lock is off.
                if (ui.enabled) {
                    for (ms in AppLock.DESK_TIMEOUTS) {
                        // The whole row is clickable as well as its radio button, and both call
                        // changeTimeout with the same value.
                        Row(
                            Modifier.fillMaxWidth().clickable(enabled = !ui.busy) { DeskLock.changeTimeout(ms) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Selection compares ui.timeoutMs exactly with each entry of
                            // DESK_TIMEOUTS, so a stored timeout outside that list leaves no
                            // button selected.
                            RadioButton(selected = ui.timeoutMs == ms, onClick = { DeskLock.changeTimeout(ms) }, enabled = !ui.busy)
                            Text(AppLock.label(ms))
                        }
                    }
                    // The sheet is closed before locking, so the settings are not left standing
                    // behind the cover.
                    TextButton(onClick = { close(); DeskLock.lockNow() }) { Text("Lock now") }
                }
                // Any error is shown at the foot of the dialog, whatever the switch state.
                ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/** The banner above the window while DeskLock.banner: the offer after setup, else the offer to turn App Lock on. */
@Composable
fun LockBanner() {
    // Nothing here checks whether a banner is due: the banner draws whenever it is composed and
    // picks its text from offerAfterSetup.
    val ui by DeskLock.state
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // After setup, answerSetupOffer receives true for Keep and false for Turn off.
        if (ui.offerAfterSetup) {
            // The timeout label is lowercased so it reads mid-sentence.
            Text(
                "App Lock is on: ${DeskLock.appName} covers itself ${AppLock.label(ui.timeoutMs).lowercase()} " +
                    "without use, and opens with ${DeskLock.methodName(ui.method)}.",
                Modifier.weight(1f),
            )
            TextButton(onClick = { DeskLock.answerSetupOffer(true) }) { Text("Keep it on") }
            TextButton(onClick = { DeskLock.answerSetupOffer(false) }) { Text("Turn it off") }
        } else {
            Text("Cover ${DeskLock.appName} when you step away? It opens with ${DeskLock.methodName(ui.method)}.", Modifier.weight(1f))
            // Otherwise the banner is an offer: turnOn is the same call the settings switch makes,
            // and dismissBanner declines it.
            TextButton(onClick = { DeskLock.turnOn() }) { Text("Turn on App Lock") }
            TextButton(onClick = { DeskLock.dismissBanner() }) { Text("Not now") }
        }
    }
}

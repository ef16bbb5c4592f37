/*
 * Lays out the Orbit assistant panel and sends questions to it. The conversation lives in the
 * top-level orbitChat, outside composition, so its turns survive the panel closing. askOrbit
 * appends the question, calls the client's sidecarAsk for the active room, appends the reply or
 * the error, and triggers an avatar gesture. OrbitPanel passes ui.revision down so the watch
 * check, board, memory and tasks are reread when it changes.
 */
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uniffi.tern_mobile.SidecarState

/** Orbit's state lives with the window, so closing the panel keeps the conversation. */
val orbitChat = OrbitChatState()

/**
 * The Orbit panel: its face and name, the conversation with a question box (asked in the active
 * room), the standing mandates' recent checks, the household board, memory and tasks.
 */
@Composable
fun OrbitPanel(ui: DeskUi, modifier: Modifier = Modifier) {
    // renaming and agentsOpen are local to this panel, so closing the panel resets both.
    var renaming by remember { mutableStateOf(false) }
    val agentsOpen = remember { mutableStateOf(false) }
    // Keyed on the active space, so switching rooms replaces this holder with a new one set to the
    // new id.
    val spaceId = remember(ui.activeSpaceId) { mutableStateOf(ui.activeSpaceId) }
    val colors = MaterialTheme.colorScheme
    val scope = rememberCoroutineScope()
    // OrbitWatch.active() is asked again only when ui.revision changes; Check now is hidden while
    // it returns false.
    val watching = remember(ui.revision) { OrbitWatch.active() }
    Column(modifier.padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OrbitAvatar(48.dp, orbitChat.busy, colors.primaryContainer, colors.onPrimaryContainer,
                gesture = orbitChat.gesture, gestureKey = orbitChat.gestureKey)
            Text(OrbitName.state.value, Modifier.padding(start = 8.dp).weight(1f), fontWeight = FontWeight.SemiBold)
            // checkAllNow runs in the composition's coroutine scope, which is cancelled if the
            // panel leaves composition.
            if (watching) TextButton(onClick = { scope.launch { OrbitWatch.checkAllNow() } }) { Text("Check now") }
            TextButton(onClick = { renaming = true }) { Text("Rename") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(orbitChat.turns) { t ->
                Text((if (t.fromAgent) OrbitName.state.value + ": " else "You: ") + t.text, Modifier.padding(vertical = 2.dp))
            }
            items(OrbitWatch.recent) { c -> Text("✓ " + c.summary, style = MaterialTheme.typography.labelSmall) }
            // Board, memory and tasks need a room, so they are left out while activeSpaceId is
            // empty.
            if (ui.activeSpaceId.isNotEmpty()) {
                item(key = "board") { OrbitShellSectionItem(ui.revision, ui, spaceId, agentsOpen)(this) }
                // Each memory or task action runs inside runCatching: success calls ui.bump, and
                // failure puts its sentence in the toast.
                memoryAndTaskItems(ui.activeSpaceId, ui.revision) { a -> runCatching(a).onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() } }
            }
        }
        NewNameField("Ask ${OrbitName.state.value}", "Ask") { q -> askOrbit(ui, q) }
    }
    if (renaming) {
        // run wraps OrbitName.set in runCatching, so a failing rename comes back as a Result
        // instead of throwing.
        NameDialog("Rename", "Name", OrbitName.state.value, run = { runCatching { OrbitName.set(it) } }, done = { renaming = false })
    }
    // Closing the agents dialog also calls ui.bump.
    if (agentsOpen.value) AgentsDialog(Desk.rooms(), ui.activeSpaceId, onClose = { agentsOpen.value = false; ui.bump() })
}

/** A question to Orbit in the active room's first channel; with no model, the answer's note is Orbit's turn. */
fun askOrbit(ui: DeskUi, question: String) {
    // The question is recorded before the call, so it shows even when asking fails.
    orbitChat.turns.add(Turn(fromAgent = false, text = question))
    // Orbit is asked in the room's first channel; a room with no channels gives an empty id.
    val channel = Desk.channels(ui.activeSpaceId).firstOrNull()?.id.orEmpty()
    // sidecarAsk is called directly on the caller's thread. An exception becomes an Orbit turn
    // holding its sentence, along with a shake.
    runCatching { Desk.client.sidecarAsk(ui.activeSpaceId, channel, question, "") }
        .onSuccess { a ->
            orbitChat.turns.add(Turn(fromAgent = true, text = a.answer.ifEmpty { a.note }))
            // Only the ANSWERED state nods; any other state shakes, even when the turn shows a
            // note because the answer was empty.
            orbitChat.react(if (a.state == SidecarState.ANSWERED) AvatarGesture.NOD else AvatarGesture.SHAKE)
        }
        .onFailure { orbitChat.turns.add(Turn(fromAgent = true, text = it.sentence())); orbitChat.react(AvatarGesture.SHAKE) }
}

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uniffi.tern_mobile.AgentMode
import uniffi.tern_mobile.BoardKind

// Household board section: agent suggestions, the board lists, and the add and digest dialogs.
@Composable
fun HouseholdBoardSection(spaceId: String, revision: Int, ui: DeskUi, onOpenAgents: () -> Unit) {
    var rev by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }
    var digestOpen by remember { mutableStateOf(false) }
    var adding by remember { mutableStateOf<BoardKind?>(null) }
    var draft by remember { mutableStateOf("") }
    // Both loads re-run when the room, the caller's revision or the local rev changes. A failed
    // board load leaves board null and shows the message, while a failed policy load leaves policy
    // null without any message.
    val board = remember(spaceId, revision, rev) { runCatching { Desk.client.householdBoard(spaceId) }.onFailure { error = it.message }.getOrNull() }
    val policy = remember(spaceId, revision, rev) { runCatching { Desk.client.agentPolicy(spaceId) }.getOrNull() }

    // Runs a board change, then reloads the board or shows the failure.
    fun act(block: () -> Unit) {
        // Bumping rev after success is what makes the board and policy reload, so every mutation
        // must go through act to appear on screen. A failure leaves rev unchanged and keeps the
        // old board.
        runCatching(block).onSuccess { error = null; rev++ }.onFailure { error = it.message }
    }

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("HOUSEHOLD BOARD", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary, modifier = Modifier.weight(1f))
            TextButton(onClick = { digestOpen = true }) { Text("Digest") }
            TextButton(onClick = onOpenAgents) { Text("Agents") }
        }
        error?.let { Text(it, fontSize = 11.sp, color = MaterialTheme.colorScheme.error) }
        board?.let { b ->
            for (s in b.suggestions) {
                Column {
                    Text("✨ ${icon(s.kind)} ${s.text}", fontSize = 13.sp)
                    // For subscriptions the detail field is left out of the meta line.
                    val m = meta(s.whenText, s.amountMinor, s.currency, s.cadence, if (s.kind == BoardKind.SUBSCRIPTION) "" else s.detail)
                    if (m.isNotEmpty()) Text(m, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text("${s.sourceAuthor}: “${s.evidence}”", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        TextButton(onClick = { act { suggestionAction(ui, spaceId, s)() } }) {
                            // The label only reflects the policy mode for the suggestion's
                            // capability. The same suggestionAction runs in either case.
                            Text(if (householdBoardMode(policy, s.capability) == AgentMode.SUGGEST) "Add" else "Confirm")
                        }
                        TextButton(onClick = { act { dismissSuggestion(spaceId, s)() } }) { Text("Dismiss") }
                    }
                }
            }
            // The generator note appears only under a non-empty suggestion list.
            if (b.suggestions.isNotEmpty()) Text(b.generatedBy, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            listOf(
                Triple("Tasks", BoardKind.TASK, b.tasks),
                Triple("Subscriptions", BoardKind.SUBSCRIPTION, b.subscriptions),
                Triple("Trip", BoardKind.TRIP, b.trip),
                Triple("Shopping", BoardKind.SHOPPING, b.shopping),
            ).forEach { (title, kind, entries) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${icon(kind)} $title", fontSize = 12.sp, modifier = Modifier.weight(1f))
                    // The draft is cleared each time, so text typed for one list never carries
                    // into another.
                    TextButton(onClick = { adding = kind; draft = "" }) { Text("+ Add") }
                }
                for (e in entries) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        Checkbox(checked = e.done, onCheckedChange = { act { entryToggle(spaceId, e)() } })
                        Column(Modifier.weight(1f)) {
                            Text("${e.text}${if (e.viaAgent) "  · AI" else ""}", fontSize = 13.sp, textDecoration = if (e.done) TextDecoration.LineThrough else null)
                            // This follows the same rule as suggestions: subscription entries
                            // never show their detail.
                            val m = meta(e.whenText, e.amountMinor, e.currency, e.cadence, if (kind == BoardKind.SUBSCRIPTION) "" else e.detail)
                            // The author is always shown, and meta is prefixed only when it is
                            // non-empty, so an entry with no meta shows just the author.
                            val line = if (m.isNotEmpty()) "$m · ${e.addedBy}" else e.addedBy
                            Text(line, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                        TextButton(onClick = { act { entryRemove(spaceId, e)() } }) { Text("Remove") }
                    }
                }
            }
        }
        HorizontalDivider(Modifier.padding(top = 6.dp))
    }

    // A non-null adding both opens the dialog and names the list being added to.
    adding?.let { kind ->
        AlertDialog(
            onDismissRequest = { adding = null },
            title = { Text("Add to ${kind.name.lowercase()}") },
            text = { OutlinedTextField(value = draft, onValueChange = { draft = it }, label = { Text("What?") }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    act {
                        // The draft is trimmed before it is stored, and the remaining fields are
                        // sent empty or zero because this dialog collects only text.
                        if (draft.isNotBlank()) Desk.client.boardAdd(
                            spaceId, kind, text = draft.trim(), detail = "", whenText = "", amountMinor = 0L, currency = "", cadence = "",
                        )
                        // This line runs only if boardAdd did not throw, so a failed add keeps
                        // the dialog open with the draft intact. A blank draft records nothing but
                        // still closes the dialog and bumps rev.
                        adding = null
                    }
                }) { Text("Add") }
            },
            dismissButton = { TextButton(onClick = { adding = null }) { Text("Cancel") } },
        )
    }

    if (digestOpen) {
        // The remember has no keys, so the digest loads once each time the dialog opens. Any
        // failure shows as "No digest yet." rather than as an error.
        val digest = remember { runCatching { Desk.client.householdDigest(spaceId) }.getOrNull() }
        // Posting is offered only when the digest capability is not in SUGGEST mode. A null policy
        // is passed to householdBoardMode as it stands.
        val canPost = householdBoardMode(policy, "household.digest") != AgentMode.SUGGEST
        AlertDialog(
            onDismissRequest = { digestOpen = false },
            title = { Text("Household digest") },
            text = {
                if (digest == null) Text("No digest yet.") else
                    LazyColumn(Modifier.fillMaxWidth().height(400.dp)) {
                        item { Text(digest.headline, fontWeight = FontWeight.Bold) }
                        item { Text(digest.generatedBy, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        item { Spacer(Modifier.height(8.dp)); Text("READY TO CONFIRM", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        items(digest.actionItems + digest.openTasks) { Text("• $it") }
                        item { Spacer(Modifier.height(8.dp)); Text("FYI", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        items(digest.decisions + digest.openQuestions) { Text("• $it") }
                    }
            },
            confirmButton = {
                Row {
                    // The copy action is built from the loaded digest, so it is offered only when
                    // a digest exists.
                    digest?.let { TextButton(onClick = { digestAction(it, ui)() }) { Text("Copy as text") } }
                    if (digest != null && canPost) TextButton(onClick = {
                        ui.postDigest(spaceId)
                        digestOpen = false
                        rev++
                    }) { Text("Post to chat") }
                    TextButton(onClick = { digestOpen = false }) { Text("Close") }
                }
            },
        )
    }
}

/*
 * Builds the desktop screen's memory manager and task launcher as two keyed lazy-list entries,
 * plus a helper that puts text on the system clipboard. Each entry reads its data from Desk.client
 * inside runCatching and caches it with remember. Lists keyed on rev are read again whenever the
 * caller passes a new rev. Most writes go through the caller's act callback. Some calls run
 * directly, and their failures become note text or an empty list. A mandate can be signed only
 * from a shown preview, and what is signed is that preview's fingerprint.
 */
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.text.DateFormat
import java.util.Date
import uniffi.tern_mobile.NoticedView

/** Copy exact text to the system clipboard. */
internal fun copyToClipboard(text: String) {
    // The null second argument registers no clipboard owner, so nothing is told when another
    // program replaces the contents.
    Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(text), null)
}

/**
 * Lazy list items for the memory manager and the task launcher.
 */
internal fun LazyListScope.memoryAndTaskItems(
  spaceId: String,
  rev: Int,
  act: (() -> Unit) -> Unit,
) {
  // The stable key keeps this item's remembered state tied to it while the list around it changes.
  item(key = "memory") {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    // Read again whenever rev changes. Any exception shows as an empty list, so the header then
    // reads 0.
    val items = remember(rev) {
      runCatching { Desk.client.memoryItems() }.getOrDefault(emptyList())
    }
    // Has no key, so the class list is read once and is not refreshed when rev changes.
    val classes = remember { runCatching { Desk.client.memoryClasses() }.getOrDefault(emptyList()) }
    var statement by remember { mutableStateOf("") }
    // Starts as "preferences". If that name is not among the loaded classes, no chip shows as
    // selected, yet Save still sends it.
    var chosen by remember { mutableStateOf("preferences") }
    var aboutMinor by remember { mutableStateOf(false) }
    // Holds the text returned by dismissRemember. It is shown under the buttons and reset to null
    // when that call fails.
    var note by remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
      Text("YOUR MEMORY · ${items.size}", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
      Text(
        "What the assistant knows about you, on this computer, with the source of every line. \"You told me\" is what you stated; \"Tern noticed\" is inferred and counts only once you confirm it. Forget removes it everywhere.",
        color = muted, fontSize = 11.sp,
      )
      // One block per stored item: class and origin, then the statement, a source line and
      // actions.
      for (item in items) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.memoryClass, color = MaterialTheme.colorScheme.primary, fontSize = 11.sp, modifier = Modifier.weight(1f))
            // Only learned items show a confidence, taken from effectiveConfidence. Stated items
            // show the fixed label.
            Text(
              if (item.learned) "Tern noticed · ${item.effectiveConfidence}%" else "You told me",
              color = muted, fontSize = 11.sp,
            )
          }
          Text(item.statement)
          // Evidence and the confirm-only flag are appended only when present. For example,
          // sourceRef "a" with empty evidence and confirmOnly true gives "source a ·
          // confirm-only".
          Text(
            "source ${item.sourceRef}" +
              (if (item.evidence.isNotEmpty()) " · ${item.evidence}" else "") +
              (if (item.confirmOnly) " · confirm-only" else ""),
            color = muted, fontSize = 11.sp,
          )
          Row(verticalAlignment = Alignment.Top) {
            // Only learned items can be confirmed, while every item can be forgotten. Both buttons
            // hand the id to act.
            if (item.learned) {
              TextButton(onClick = { act { Desk.client.memoryConfirm(item.id) } }) { Text("Confirm") }
            }
            TextButton(onClick = { act { Desk.client.memoryForget(item.id) } }) { Text("Forget") }
          }
        }
      }
      // Single choice: clicking a chip replaces chosen, so exactly one class name is sent with
      // Save.
      FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (cls in classes) {
          FilterChip(selected = chosen == cls, onClick = { chosen = cls }, label = { Text(cls) })
        }
      }
      OutlinedTextField(
        value = statement,
        onValueChange = { statement = it },
        label = { Text("Something to remember, in your own words") },
        modifier = Modifier.fillMaxWidth(), singleLine = true,
      )
      Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = aboutMinor, onCheckedChange = { aboutMinor = it })
        Text("About a child", fontSize = 12.sp)
      }
      Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Disabled while the field is empty or only whitespace. The statement itself is sent
        // exactly as typed, untrimmed.
        Button(
          onClick = {
            act {
              // The field is cleared inside the act block, so if act does not run the block, or
              // memoryRemember throws first, the typed statement stays.
              Desk.client.memoryRemember(chosen, statement, aboutMinor)
              statement = ""
            }
          },
          enabled = statement.isNotBlank(),
        ) { Text("Save") }
        // Runs outside act. A failure yields null, which also clears any earlier note.
        TextButton(onClick = { note = runCatching { Desk.client.dismissRemember() }.getOrNull() }) { Text("Not now") }
      }
      note?.let { Text(it, color = muted, fontSize = 11.sp) }
      // Pending proposals from noticing, with evidence and confidence —
      // nothing has become memory yet.
      var noticed by remember { mutableStateOf<List<NoticedView>>(emptyList()) }
      // The empty-space guard appears both in onClick and in enabled, and a failed reflectNow
      // empties the list.
      TextButton(
        onClick = { if (spaceId.isNotEmpty()) noticed = runCatching { Desk.client.reflectNow(spaceId) }.getOrDefault(emptyList()) },
        enabled = spaceId.isNotEmpty(),
      ) { Text("What Tern has noticed (on this computer)") }
      for (n in noticed) {
        Column(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
          Text("Tern noticed · ${n.memoryClass} · ${n.confidence}%", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
          Text(n.statement)
          Text(n.evidence, color = muted, fontSize = 11.sp)
          Row(verticalAlignment = Alignment.Top) {
            // The entry is dropped from the list, by equality with n, right after act is called,
            // whatever act does with the block.
            TextButton(onClick = {
              act { Desk.client.memoryAccept(n) }
              noticed = noticed.filter { it != n }
            }) { Text("Confirm") }
            // Like Confirm, this runs through act, so a failure shows as a toast; the entry leaves
            // the list only once it is declined.
            TextButton(onClick = {
              act {
                Desk.client.declineNoticed(n.id)
                noticed = noticed.filter { it.id != n.id }
              }
            }) { Text("Not accurate") }
          }
        }
      }
      Text(
        "Finances, health and other people's details are always a confirmation and are never inferred. Every write is in the log below.",
        color = muted, fontSize = 11.sp,
      )
      HorizontalDivider()
    }
  }
  // Tasks · signed mandates bounding external reasoning
  item(key = "tasks") {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    // Mandates are read again on each new rev; a failure shows no mandates.
    val mandates = remember(rev) { runCatching { Desk.client.mandates() }.getOrDefault(emptyList()) }
    val classes = remember { runCatching { Desk.client.memoryClasses() }.getOrDefault(emptyList()) }
    var goal by remember { mutableStateOf("") }
    // Set of class names. Adding appends and removing keeps the order, so the list sent to the
    // preview follows the order of picking.
    var picked by remember { mutableStateOf(setOf<String>()) }
    var standing by remember { mutableStateOf(false) }
    // While null, the preview section and its sign button are hidden.
    var preview by remember { mutableStateOf<uniffi.tern_mobile.MandatePreviewView?>(null) }
    var note by remember { mutableStateOf<String?>(null) }
    // Age assurance status of the chosen space; none while no space is picked.
    val age = remember(rev, spaceId) {
      if (spaceId.isEmpty()) null else runCatching { Desk.client.ageStatus(spaceId) }.getOrNull()
    }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
      Text("TASKS WITH A BIGGER MODEL", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
      // laneOpen is checked first, so it wins even if restricted is also set. Restricted shows its
      // reason in the primary color. Any other state adds the unavailability sentence in the error
      // color.
      age?.let { a ->
        val text = if (a.laneOpen) "Age assurance: every member's device holds a current adult claim."
          else if (a.restricted) "Age assurance: ${a.why}."
          else "Age assurance: ${a.why}. A task with a bigger model is not available in this space until it resolves."
        Text(
          text,
          color = if (a.laneOpen) muted
            else if (a.restricted) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.error,
          fontSize = 11.sp,
        )
        // All signals go on one line. Yours comes first, then each other member's appears as " ·
        // member: signal — detail".
        Text(
          "You: ${a.me.signal} — ${a.me.detail}" +
            a.others.joinToString("") { " · ${it.member}: ${it.signal} — ${it.detail}" },
          color = muted, fontSize = 11.sp,
        )
        Text(
          "A claim comes from a phone's declared age range, an accredited provider or a credential, never from typing an age here. A computer cannot produce one, and no phone platform delivers the signal to Tern yet (Google Play age signals need Play distribution; Apple's Declared Age Range entitlement is pending), so this part is off for everyone until one lands.",
          color = muted, fontSize = 11.sp,
        )
      }
      Text(
        "A task is a Task Mandate you sign: the goal, the model by name, a token ceiling, a two-hour expiry, and the exact bytes of your memory it may see. Nothing beyond those bytes leaves without another confirmation.",
        color = muted, fontSize = 11.sp,
      )
      // Only a hint. The goal field stays editable, but the preview button remains disabled.
      if (spaceId.isEmpty()) {
        Text("Pick a space above.", color = muted, fontSize = 11.sp)
      }
      OutlinedTextField(
        value = goal,
        onValueChange = { goal = it },
        label = { Text("What to delegate, in your own words") },
        modifier = Modifier.fillMaxWidth(), singleLine = true,
      )
      Text("Memory it may read", color = muted, fontSize = 11.sp)
      // Multi-choice: clicking a chip toggles its class in or out of picked.
      FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (cls in classes) {
          FilterChip(
            selected = cls in picked,
            onClick = { picked = if (cls in picked) picked - cls else picked + cls },
            label = { Text(cls) },
          )
        }
      }
      Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = standing, onCheckedChange = { standing = it })
        Text("Keep watching (up to 90 days, public lookups only)", fontSize = 12.sp)
      }
      // The core sets the token ceiling. A failure keeps the previous preview on screen and shows
      // only the exception message.
      Button(
        onClick = {
          runCatching { Desk.client.mandatePreview(spaceId, goal, picked.toList(), emptyList(), standing) }
            .onSuccess { preview = it; note = null }
            .onFailure { note = it.message }
        },
        enabled = goal.isNotBlank() && spaceId.isNotEmpty(),
      ) { Text("Preview exactly what goes") }
      // Both lengths use integer division, so they round down. For example, 7_200_000 ms shows "2
      // h", 5_400_000 shows "1 h", and 7_776_000_000 on a standing mandate shows 90 days.
      preview?.let { p ->
        Text(
          "To ${p.provider} · ${p.modelId} · up to ${p.tokenCeiling} tokens · " +
            (if (p.standing) "watching for up to ${p.expiresInMs / 86_400_000} days, public lookups only"
             else "expires in ${p.expiresInMs / 3_600_000} h"),
          fontSize = 12.sp,
        )
        // The count and byte length come from the core, and the exact text is shown monospaced. An
        // empty pack shows a placeholder instead of blank space.
        Text("${p.itemCount} item(s), ${p.byteLen} bytes — exactly this:", color = muted, fontSize = 11.sp)
        Text(
          p.exactText.ifEmpty { "(nothing — the pack is empty)" },
          fontSize = 11.sp,
          fontFamily = FontFamily.Monospace,
        )
        // Warns before signing whenever the preview reports no transport.
        if (!p.transportAvailable) {
          Text(
            "This build has no reasoning transport: signing records the mandate in your log; nothing is sent anywhere.",
            color = MaterialTheme.colorScheme.error, fontSize = 11.sp,
          )
        }
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          // The signed value is the preview p's fingerprint, so what is signed matches what was shown;
          // goal and preview are cleared even if act does not run the block.
          Button(
            onClick = {
              act { Desk.client.mandateIssue(spaceId, p.fingerprint) }
              preview = null
              goal = ""
            },
          ) { Text("Sign this mandate") }
          // Discards only the preview. Goal, picked classes and the keep-watching box stay as they
          // were.
          TextButton(onClick = { preview = null }) { Text("Change something") }
        }
      }
      // Expiry is formatted as a short date and time in the default locale and time zone.
      for (m in mandates) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
          Text(m.goal)
          Text(
            "${m.status} · ${m.provider}/${m.modelId} · ${m.tokensUsed}/${m.tokenCeiling} tokens · until " +
              DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(Date(m.expiresMs)),
            color = muted, fontSize = 11.sp,
          )
          // The cost and result lines appear only when their strings are non-empty.
          if (m.costLine.isNotEmpty()) {
            Text("Cost so far: ${m.costLine}", color = muted, fontSize = 11.sp)
          }
          if (m.result.isNotEmpty()) Text(m.result, fontSize = 11.sp)
          // Actions are offered only when status equals exactly "live". Every other status is
          // read-only.
          if (m.status == "live") {
            Row(verticalAlignment = Alignment.Top) {
              // Revoke runs outside act. Success writes a fixed message, and a failure writes the
              // exception message, which may be null and then clears the note.
              TextButton(onClick = { note = runCatching { Desk.client.mandateRevoke(m.id); "Cancelled; its spending authority is revoked." }.getOrElse { it.message } }) { Text("Cancel") }
              // Running goes through act, so its outcome is handled there and not in note.
              TextButton(onClick = { act { Desk.client.mandateRun(m.id) } }) { Text("Keep going in a new conversation") }
            }
          }
        }
      }
      // Preview failures and cancel results share this one note, so the most recent one is shown.
      note?.let { Text(it, color = muted, fontSize = 11.sp) }
      HorizontalDivider()
    }
  }
}

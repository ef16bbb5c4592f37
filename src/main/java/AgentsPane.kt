/*
 * Renders two Compose surfaces for a room's assistant: a modal dialog that loads the room's agent
 * policy, identity card, delegations and a device-wide action log, and a household board section
 * that lists suggestions and board entries. Each surface keeps a local revision counter, and that
 * counter is a key of its `remember` loads. Every write goes through a runner that turns a failure
 * into an error string and then bumps the counter, so the next composition fetches fresh data from
 * `Desk.client`. Quiet hours travel as minutes of the day and appear as HH:MM text, converted by
 * the parser and formatter near the end. Board entries and suggestions act through closures,
 * returned by helper calls, that the local `act` runs.
 */
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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
import uniffi.tern_mobile.AgentPolicyView
import uniffi.tern_mobile.BoardKind
import uniffi.tern_mobile.SpaceView

/** Board kind glyph. */
internal fun icon(k: BoardKind): String = when (k) {
    // The `when` has no `else` branch, so it must cover every `BoardKind` value, and a new kind
    // will not compile until it has a glyph here.
    BoardKind.TASK -> "☑️"
    BoardKind.SUBSCRIPTION -> "🔁"
    BoardKind.TRIP -> "✈️"
    BoardKind.SHOPPING -> "🛒"
}

/** A one-line "when · price · detail" meta line under a board title. */
internal fun meta(whenText: String, amount: Long, currency: String, cadence: String, detail: String): String {
    // Each empty part is skipped, so no stray separators appear. When all three parts are empty
    // the result is "", which callers test before drawing the line.
    val parts = ArrayList<String>()
    if (whenText.isNotEmpty()) parts.add(whenText)
    // For example, amount 1299 with "EUR" and "monthly" gives "12.99 EUR monthly", and 5 gives
    // "0.05 …". With an empty cadence, the trim removes the trailing space. A zero or negative
    // amount is left out entirely.
    if (amount > 0) parts.add("%d.%02d %s %s".format(amount / 100, amount % 100, currency, cadence).trim())
    if (detail.isNotEmpty()) parts.add(detail)
    return parts.joinToString(" · ")
}

/**
 * The per-room assistant ("agents") dialog: its identity, its autonomy ceiling,
 * cooling-off, quiet hours, budget, delegations and the local action log.
 */
@Composable
fun AgentsDialog(
    rooms: List<SpaceView>,
    initialSpaceId: String?,
    onClose: () -> Unit,
) {
    // The room falls back from the requested id to the first room, and then to an empty id. Each
    // loader below checks for that empty id and skips its client call.
    val spaceId = remember { mutableStateOf(initialSpaceId ?: rooms.firstOrNull()?.id ?: "") }
    // Each write bumps this counter, and every load below lists it as a `remember` key, so a bump
    // forces a fresh fetch on the next composition.
    val rev = remember { mutableIntStateOf(0) }
    // One message slot is shared by the policy load and every action. It is drawn as the red row
    // in the list, and null hides that row.
    val error = remember { mutableStateOf<String?>(null) }
    // Set true by the full-width Revoke button, and set back to false by either button of the
    // revoke-all dialog at the end.
    val confirmRevoke = remember { mutableStateOf(false) }

    // Reloaded whenever `rev` or the selected room changes.
    val policy =
        remember(rev.intValue, spaceId.value) {
            // The load runs inside composition, both on first display and whenever `rev` or the
            // room id changes.
            val sid = spaceId.value
            if (sid.isEmpty()) {
                null
            } else {
                // A failed load leaves `policy` null and shows the message in the error row; the
                // ceiling buttons then mark no mode as current.
                runCatching { Desk.client.agentPolicy(sid) }
                    .onFailure { error.value = it.message }
                    .getOrNull()
            }
        }
    // The log is keyed on `rev` alone and is not filtered by room, so switching rooms does not
    // refetch it. It asks for at most 200 entries, and a failure silently yields an empty log.
    val actions =
        remember(rev.intValue) {
            runCatching { Desk.client.agentActions(200u) }.getOrElse { emptyList() }
        }

    // Delegations for this room.
    val delegations =
        remember(rev.intValue, spaceId.value) {
            val sid = spaceId.value
            if (sid.isEmpty()) {
                emptyList()
            } else {
                // A failed load becomes an empty list, which renders the "No delegation yet" row
                // rather than an error message.
                runCatching { Desk.client.agentDelegations(sid) }.getOrElse { emptyList() }
            }
        }
    val card =
        remember(rev.intValue, spaceId.value) {
            val sid = spaceId.value
            // The card is null both when no room is selected and when the load fails, and no
            // message is set in either case.
            if (sid.isEmpty()) null else runCatching { Desk.client.agentIdentityCard(sid) }.getOrNull()
        }

    // Identity-lifecycle confirmation ("delegate" | "rotate" | "revoke"). Declared before
    // `policyBody` so the identity bar's buttons can drive it.
    val lifecycle = remember { mutableStateOf<String?>(null) }

    // The form state is keyed on the loaded policy, so it resets to the stored values whenever a
    // reload yields a different policy, discarding unsaved edits. Quiet hours count as on only
    // when a stored start minute is 0 or more. A start of -1, or no policy at all, reads as off.
    val quiet = remember(policy) { mutableStateOf((policy?.limits?.quietStartMinute ?: -1) >= 0) }
    val qs =
        remember(policy) {
            // With no policy, the fields show 22:00 (1320) and 07:00 (420). A negative stored
            // minute is clamped to 0 first, so -1 displays as "00:00" rather than a negative time.
            val start = policy?.limits?.quietStartMinute ?: (22 * 60)
            mutableStateOf("%02d:%02d".format(start.coerceAtLeast(0) / 60, start.coerceAtLeast(0) % 60))
        }
    val qe =
        remember(policy) {
            val end = policy?.limits?.quietEndMinute ?: (7 * 60)
            mutableStateOf("%02d:%02d".format(end.coerceAtLeast(0) / 60, end.coerceAtLeast(0) % 60))
        }
    // Both numbers are held as text and parsed only on Save. With no policy, they default to 30
    // proposals and 60 seconds.
    val perHour = remember(policy) { mutableStateOf((policy?.limits?.velocityMax ?: 30u).toString()) }
    val cooling = remember(policy) { mutableStateOf((policy?.limits?.coolingOffSeconds ?: 60u).toString()) }

    // The dialog body: a scrollable column.
    val policyBody: LazyListScope.() -> Unit = {
        item {
            // The identity bar is drawn only once a policy has loaded. It receives the lifecycle,
            // error, rev and room states, so its actions share this dialog's confirmation and
            // reload path.
            if (policy != null) AgentsDialogItemContent(delegations, card, policy, lifecycle, error, rev, spaceId)
        }
        item { Text("${spaceLabel(rooms, spaceId.value)} — its autonomy ceiling", fontWeight = FontWeight.Bold) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf("assistantOff" to "🔇 Off", "suggest" to "Suggest", "commentOnly" to "💬 Comment").forEach { (mode, label) ->
                    OutlinedButton(onClick = {
                        agentsDialogAct(error, rev) { Desk.client.setAutonomyMode(spaceId.value, mode) }
                    }) {
                        // When the policy is null, no mode matches, so none of the buttons is
                        // marked.
                        Text(if (policy?.autonomyMode == mode) "● $label" else label)
                    }
                }
            }
        }

        item { Text("COOLING-OFF", style = MaterialTheme.typography.labelSmall) }
        item {
            // With no policy loaded, "confirm" is treated as the current mode and is the one
            // marked.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Changing the mode resends the stored cooling-off seconds, not the unsaved text
                // in the budget field.
                listOf("instant" to "Instant", "confirm" to "Confirm ✓", "veto" to "Veto + delay").forEach { (mode, label) ->
                    OutlinedButton(onClick = {
                        agentsDialogAct(error, rev) { Desk.client.setCoolingOff(spaceId.value, mode, policy?.limits?.coolingOffSeconds ?: 60u) }
                    }) { Text(if ((policy?.limits?.coolingOffMode ?: "confirm") == mode) "● $label" else label) }
                }
            }
        }

        item { Text("QUIET HOURS (no proposals)", style = MaterialTheme.typography.labelSmall) }
        item {
            // The switch and the time fields change only local state. Nothing is sent until Save
            // in the budget row, which reads all three.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Quiet")
                Switch(checked = quiet.value, onCheckedChange = { quiet.value = it })
                // The fields accept any text; it is checked only at Save, through `hhmmToMinutes`.
                OutlinedTextField(value = qs.value, onValueChange = { qs.value = it }, singleLine = true, label = { Text("from") })
                OutlinedTextField(value = qe.value, onValueChange = { qe.value = it }, singleLine = true, label = { Text("to") })
            }
        }

        item { Text("BUDGET", style = MaterialTheme.typography.labelSmall) }
        item {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = perHour.value, onValueChange = { perHour.value = it }, singleLine = true, label = { Text("proposals / hr") }, modifier = Modifier.weight(1f))
                OutlinedTextField(value = cooling.value, onValueChange = { cooling.value = it }, singleLine = true, label = { Text("cooling-off sec") }, modifier = Modifier.weight(1f))
                // Save sends a copy of the loaded limits with the form values applied. Text that
                // does not parse falls back, so "abc" or "-5" proposals become 30, and an empty
                // cooling field becomes 60. The window is always 60 minutes. With no policy
                // loaded, nothing is sent, but the runner still clears the error and bumps `rev`.
                Button(onClick = {
                    agentsDialogAct(error, rev) {
                        // `policy` is a local `val`, so the null check smart-casts it inside this
                        // lambda.
                        if (policy != null) Desk.client.setAgentLimits(
                            policy.limits.copy(
                                velocityMax = perHour.value.toUIntOrNull() ?: 30u,
                                velocityWindowMinutes = 60u,
                                quietStartMinute =
                                    if (quiet.value) {
                                        // Quiet start and end are sent only when the switch is on;
                                        // -1 for both turns quiet hours off. A time that does
                                        // not parse falls back to 22:00 and 07:00.
                                        hhmmToMinutes(
                                            qs.value,
                                            22 * 60,
                                        )
                                    } else {
                                        -1
                                    },
                                quietEndMinute =
                                    if (quiet.value) {
                                        // For example, "7:30" gives 450, while "25:00" is out of
                                        // range and falls back to 420.
                                        hhmmToMinutes(qe.value, 7 * 60)
                                    } else {
                                        -1
                                    },
                                coolingOffSeconds = cooling.value.toUIntOrNull() ?: 60u,
                            ),
                        )
                    }
                }) { Text("Save") }
            }
        }

        error.value?.let { e -> item { Text(e, color = MaterialTheme.colorScheme.error) } }

        item {
            // This sends the same "assistantOff" mode as the Off button in the ceiling row,
            // through the same runner.
            Button(
                onClick = {
                    agentsDialogAct(error, rev) { Desk.client.setAutonomyMode(spaceId.value, "assistantOff") }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("🔇 Off — stop the assistant in this room now") }
        }
        item {
            // The button only opens a confirmation; the revoke itself happens in the dialog at the
            // end of this function.
            OutlinedButton(onClick = { confirmRevoke.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text("Revoke — keep this room's memory, forget its E2EE trails")
            }
        }

        // The certificate ledger: what each delegation may do, and its standing.
        chatSection("DELEGATIONS")
        if (delegations.isEmpty()) {
            // This uses the `LazyListScope` overload of `chatRow`, so the row becomes its own list
            // item.
            chatRow("No delegation yet — an assistant you merely message can't act (the gate holds).", muted = true)
        } else {
            // Revoked takes precedence: a delegation that is both revoked and inactive shows
            // "Revoked". One that is inactive but not revoked shows "Rotated".
            items(delegations) { d ->
                val (mark, label) =
                    when {
                        d.revoked -> "⚠️" to "Revoked"
                        !d.active -> "🔄" to "Rotated"
                        else -> "✅" to "Active"
                    }
                // Inside `items`, this resolves to the `LazyItemScope` overload. The expiry is
                // formatted with a new `SimpleDateFormat` for each row, in the default locale and
                // time zone, giving text like "5 Mar, 14:30".
                chatRow(
                    "$mark  ${d.agentName} · $label\n" +
                        "    may: ${d.capabilities.joinToString(", ")}\n" +
                        "    expires ${java.text.SimpleDateFormat("d MMM, HH:mm").format(java.util.Date(d.notAfterMs))}",
                )
            }
        }

        item { Text("ACTION LOG (this device, plaintext envelope — public text never goes here)", style = MaterialTheme.typography.labelSmall) }
        items(actions) { a ->
            val cardTag = if (a.kind == "pending_progress_cards") " · card" else ""
            // The time comes from whole minutes since the epoch, taken modulo 1440, so it is the
            // minute of the UTC day. For example, `atMs` 90_000_000 gives 1500 minutes, which
            // becomes 60, shown as "01:00".
            Text(
                "${a.subject}$cardTag\n" +
                    "    ${a.mode} · ${a.spaceName} · ${a.actingModel} · ${minutesToHHMM((a.atMs / 60_000 % 1440).toInt())}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
            )
        }
        if (actions.isEmpty()) item { Text("No assistant activity in this desk yet.", style = MaterialTheme.typography.labelSmall) }

        // Personal boards: tasks, subscriptions, trips and shopping.
        item { Text("YOUR BOARDS  ·  personal lists, due dates, showtimes, and wants", style = MaterialTheme.typography.labelSmall) }
        chatSection("TASKS")
        chatRow("A list is a board: tasks, projects, or the shopping batch. Shopping can dispatch its parked conversion.")
        chatSection("SUBSCRIPTIONS  ·  what's due")
        chatRow("Recurring charges: the assistant reads or proposes only. It never petitions a provider or pays.", muted = true)
        chatSection("TRIPS  ·  flights, hotels — with confirmation + cooling-off")
        chatRow("Plans, confirmations, and showtimes stay on-device. A booking study remains blocked behind ADR-0047 / ADR-0019.", muted = true)
        chatSection("SHOPPING  ·  the activation path (parked)")
        chatRow("Shopping sorts a public-wishlist, manual-list, or App tab by store. ADR-0051's conversion is priced, parked, and N-free.", muted = true)
        chatSection("AT-REST STORE  ·  plaintext-by-design vs cannot-leak (B8 · §0.G.4 · decided)")
        chatRow("Decided: tasks / trips (incl. the E2EE-guarded wants + add-ons + flight tickets) ship CANNOT-LEAK — reconstituted on-device at the pull-me-in seam, gated by the existing passcode/biometric AppLock, `kSecAttrAccessibleWhenUnlockedThisDeviceOnly`, never synced/backed up/bilateral-transfer. TERN's FIRST at-rest store is argued CONFORMANT (lecture R14/R9/ADR-0008/0032 — no receives-the-data second hop, both iOS+Android backup leaks prevented via the E2EE-isolator exclude rules, museum AR-8). Subscriptions keep the AR-8 carve-out (standing public text; restart-durability across suspension). Sits behind the STILL-PARKED desk.business.* keystone — not walk-served until the store owner is named; the shape is DECIDED, so no re-decision at activation.", muted = true)
        item { chatDivider() }
    }

    // The whole list sits in a fixed 520 dp scrolling area. Both "Done" and dismissal call
    // `onClose`.
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Your desk's assistant") },
        text = { LazyColumn(modifier = Modifier.fillMaxWidth().height(520.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = policyBody) },
        confirmButton = { TextButton(onClick = onClose) { Text("Done") } },
    )

    // Identity-lifecycle confirmation: delegate / rotate / revoke each ask first,
    // so an identity is never issued or destroyed silently.
    val life = lifecycle.value
    // This dialog is drawn on top of the main dialog while a lifecycle action is pending. Any
    // value other than "delegate" or "rotate" gets the revoke texts.
    if (life != null) {
        val (title, body, cta) =
            when (life) {
                "delegate" ->
                    Triple(
                        "Give the assistant its own identity in this room?",
                        "Your key will sign a 30-day certificate for a new key the assistant holds, and the assistant joins this room's encryption as its own member. Everyone in the room can see it is yours.",
                        "Delegate",
                    )
                "rotate" ->
                    Triple(
                        "Rotate the assistant's key?",
                        "The current certificate is revoked and a fresh key and certificate are issued.",
                        "Rotate",
                    )
                else ->
                    Triple(
                        "Revoke the assistant's identity?",
                        "The certificate is killed and the assistant is removed from this room's encryption. Always allowed.",
                        "Revoke",
                    )
            }
        // Confirming calls `confirmAgentLifecycle` with the room, error and rev states, and then
        // clears `lifecycle` to close this dialog. Cancel and dismissal only clear it.
        AlertDialog(
            onDismissRequest = { lifecycle.value = null },
            title = { Text(title) },
            text = { Text(body) },
            confirmButton = {
                TextButton(onClick = {
                    confirmAgentLifecycle(life, spaceId.value, error, rev)
                    lifecycle.value = null
                }) { Text(cta) }
            },
            dismissButton = { TextButton(onClick = { lifecycle.value = null }) { Text("Cancel") } },
        )
    }

    // This second revoke path calls `revokeAllAgents()` with no room id, unlike the lifecycle revoke
    // above, which passes `spaceId`.
    if (confirmRevoke.value) {
        // A failure's message, or null on success, replaces the error. The dialog then closes and
        // `rev` is bumped either way, so every room-keyed list reloads.
        AlertDialog(
            onDismissRequest = { confirmRevoke.value = false },
            title = { Text("Revoke the assistant's identity?") },
            confirmButton = {
                TextButton(onClick = {
                    error.value = runCatching { Desk.client.revokeAllAgents() }.exceptionOrNull()?.message
                    confirmRevoke.value = false
                    rev.intValue += 1
                }) { Text("Revoke") }
            },
            dismissButton = { TextButton(onClick = { confirmRevoke.value = false }) { Text("Keep it") } },
        )
    }
}

/** A section heading of the dialog's list, as its own item. */
internal fun LazyListScope.chatSection(title: String) {
    // Headings use the primary color, which sets them apart from the rows drawn by `chatRow`.
    item { Text(title, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary) }
}

/** One text row of a section, as its own item; a muted row is dimmer. */
internal fun LazyListScope.chatRow(text: String, muted: Boolean = false) {
    // Inside `item`, the innermost receiver is `LazyItemScope`, so this call resolves to the
    // composable overload below and not back to this function.
    item { chatRow(text, muted) }
}

/** One text row of a section, drawn inside an item the caller already made. */
@Composable
internal fun LazyItemScope.chatRow(text: String, muted: Boolean = false) {
    // Muted rows take `onSurfaceVariant`, and normal rows take `onSurface`.
    Text(
        text,
        style = MaterialTheme.typography.bodySmall,
        color = if (muted) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
    )
}

/** The rule that closes the list. */
@Composable
internal fun chatDivider() {
    // This is drawn as the last item of the dialog's list.
    HorizontalDivider()
}

// Agent pane helpers: state accessors for the agents dialog and household board, the shared
// action runner for each, a minute parser for quiet hours, and the lookup of an agent mode.

private fun agentsDialogSpaceId(spaceId: MutableState<String>): String = spaceId.value

/**
 * Each setter in these pairs writes through the state object it is given, so a composition that
 * remembered that object recomposes.
 */
private fun setAgentsDialogSpaceId(spaceId: MutableState<String>, value: String) {
    spaceId.value = value
}

private fun agentsDialogRev(rev: MutableIntState): Int = rev.intValue

private fun setAgentsDialogRev(rev: MutableIntState, value: Int) {
    rev.intValue = value
}

private fun agentsDialogError(error: MutableState<String?>): String? = error.value

private fun setAgentsDialogError(error: MutableState<String?>, value: String?) {
    error.value = value
}

private fun agentsDialogConfirmRevoke(confirmRevoke: MutableState<Boolean>): Boolean = confirmRevoke.value

private fun setAgentsDialogConfirmRevoke(confirmRevoke: MutableState<Boolean>, value: Boolean) {
    confirmRevoke.value = value
}

private fun agentsDialogLifecycle(lifecycle: MutableState<String>): String = lifecycle.value

private fun setAgentsDialogLifecycle(lifecycle: MutableState<String>, value: String) {
    lifecycle.value = value
}

/**
 * The block runs synchronously on the caller's thread. `rev` is bumped after both success and
 * failure, so the dialog reloads either way, and a reloaded policy resets the form. A failure
 * whose exception has no message leaves `error` null, so no error row is shown.
 */
internal fun agentsDialogAct(error: MutableState<String?>, rev: MutableIntState, block: () -> Unit) {
    runCatching(block)
        .onSuccess { error.value = null }
        .onFailure { error.value = it.message }
    rev.intValue += 1
}

private fun agentsDialogQuietOn(quietOn: MutableState<Boolean>): Boolean = quietOn.value

private fun setAgentsDialogQuietOn(quietOn: MutableState<Boolean>, value: Boolean) {
    quietOn.value = value
}

private fun agentsDialogQuietStart(quietStart: MutableState<String>): String = quietStart.value

private fun setAgentsDialogQuietStart(quietStart: MutableState<String>, value: String) {
    quietStart.value = value
}

private fun agentsDialogQuietEnd(quietEnd: MutableState<String>): String = quietEnd.value

private fun setAgentsDialogQuietEnd(quietEnd: MutableState<String>, value: String) {
    quietEnd.value = value
}

private fun agentsDialogVelocity(velocity: MutableState<String>): String = velocity.value

private fun setAgentsDialogVelocity(velocity: MutableState<String>, value: String) {
    velocity.value = value
}

private fun agentsDialogCooling(cooling: MutableState<String>): String = cooling.value

private fun setAgentsDialogCooling(cooling: MutableState<String>, value: String) {
    cooling.value = value
}

/** Parse an `HH:MM` local minute, or `-1` if unparseable/out of range. */
private fun agentsDialogMinute(s: String): Int {
    // The text is trimmed before it is split on ":". "07:30" gives ["07","30"], which is 450.
    // "7:30:15" ignores the third part and also gives 450.
    val parts = s.trim().split(":")
    // An empty or non-numeric hour, such as "" or "ab:10", returns -1.
    val h = parts.getOrNull(0)?.toIntOrNull() ?: return -1
    // A missing minute part counts as zero, so "7" parses to 420; a present but non-numeric minute
    // gives -1.
    val m = parts.getOrNull(1)?.let { it.toIntOrNull() ?: return -1 } ?: 0
    // "24:00" and "-1" both fall outside these ranges and give -1.
    if (h !in 0..23 || m !in 0..59) return -1
    // Results lie in 0..1439, so -1 can never be a valid minute, and `hhmmToMinutes` relies on
    // that when it substitutes its fallback.
    return h * 60 + m
}

/** Parse an `HH:MM` local minute, or [fallback] when it does not parse. */
internal fun hhmmToMinutes(s: String, fallback: Int): Int = agentsDialogMinute(s).takeIf { it >= 0 } ?: fallback

/** A minute of the day as `HH:MM`. */
internal fun minutesToHHMM(minute: Int): String = "%02d:%02d".format(minute / 60, minute % 60)

/**
 * These pairs read and write the household section's state objects in the same way as the dialog
 * accessors above.
 */
private fun householdRev(rev: MutableIntState): Int = rev.intValue

private fun setHouseholdRev(rev: MutableIntState, value: Int) {
    rev.intValue = value
}

private fun householdError(error: MutableState<String?>): String? = error.value

private fun setHouseholdError(error: MutableState<String?>, value: String?) {
    error.value = value
}

private fun householdDigestOpen(digestOpen: MutableState<Boolean>): Boolean = digestOpen.value

private fun setHouseholdDigestOpen(digestOpen: MutableState<Boolean>, value: Boolean) {
    digestOpen.value = value
}

private fun householdAdding(adding: MutableState<BoardKind?>): BoardKind? = adding.value

private fun setHouseholdAdding(adding: MutableState<BoardKind?>, value: BoardKind?) {
    adding.value = value
}

private fun householdDraft(draft: MutableState<String>): String = draft.value

private fun setHouseholdDraft(draft: MutableState<String>, value: String) {
    draft.value = value
}

/** The mode the policy grants for capability [cap], or SUGGEST when it has none. */
internal fun householdBoardMode(policy: AgentPolicyView?, cap: String): AgentMode =
    policy?.capabilities?.firstOrNull { it.id == cap }?.mode ?: AgentMode.SUGGEST

/**
 * This runner has the same contract as `agentsDialogAct`: `rev` is bumped after both success and
 * failure.
 */
private fun householdBoardAct(error: MutableState<String?>, rev: MutableIntState, block: () -> Unit) {
    runCatching(block)
        .onSuccess { error.value = null }
        .onFailure { error.value = it.message }
    rev.intValue += 1
}

// Household board section: agent suggestions, the board lists, and the add and digest dialogs.
@Composable
fun HouseholdBoardSection(spaceId: String, revision: Int, ui: DeskUi, onOpenAgents: () -> Unit) {
    // This local counter sits beside the caller's `revision`. A change to either one, or to the
    // room, reloads both the board and the policy.
    var rev by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }
    var digestOpen by remember { mutableStateOf(false) }
    // Holds the kind whose add dialog is open; null means the dialog is closed.
    var adding by remember { mutableStateOf<BoardKind?>(null) }
    var draft by remember { mutableStateOf("") }
    // Both loads re-run when the room, the caller's revision or the local rev changes. A failed
    // board load leaves board null and shows the message, while a failed policy load leaves policy
    // null without any message.
    val board = remember(spaceId, revision, rev) { runCatching { Desk.client.householdBoard(spaceId) }.onFailure { error = it.message }.getOrNull() }
    val policy = remember(spaceId, revision, rev) { runCatching { Desk.client.agentPolicy(spaceId) }.getOrNull() }

    // Runs a board change, then reloads the board or shows the failure.
    fun act(block: () -> Unit) {
        // Unlike the dialog's runner, `rev` is bumped only on success. A failure keeps the current
        // board and shows the message.
        runCatching(block).onSuccess { error = null; rev++ }.onFailure { error = it.message }
    }

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("HOUSEHOLD BOARD", fontSize = 11.sp, color = MaterialTheme.colorScheme.primary, modifier = Modifier.weight(1f))
            TextButton(onClick = { digestOpen = true }) { Text("Digest") }
            TextButton(onClick = onOpenAgents) { Text("Agents") }
        }
        error?.let { Text(it, fontSize = 11.sp, color = MaterialTheme.colorScheme.error) }
        // While the board is null, only the header row, any error and the divider are drawn.
        board?.let { b ->
            for (s in b.suggestions) {
                Column {
                    Text("✨ ${icon(s.kind)} ${s.text}", fontSize = 13.sp)
                    // Subscriptions leave out their detail. For example, `whenText` "Fri", 450 and
                    // "USD" with an empty cadence give "Fri · 4.50 USD".
                    val m = meta(s.whenText, s.amountMinor, s.currency, s.cadence, if (s.kind == BoardKind.SUBSCRIPTION) "" else s.detail)
                    if (m.isNotEmpty()) Text(m, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text("${s.sourceAuthor}: “${s.evidence}”", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // `suggestionAction` returns a function, and that function is invoked
                        // inside `act`, so its failure is caught. The label reads "Add" when the
                        // capability's mode is SUGGEST, which includes a missing policy or
                        // capability, and "Confirm" otherwise.
                        TextButton(onClick = { act { suggestionAction(ui, spaceId, s)() } }) {
                            Text(if (householdBoardMode(policy, s.capability) == AgentMode.SUGGEST) "Add" else "Confirm")
                        }
                        TextButton(onClick = { act { dismissSuggestion(spaceId, s)() } }) { Text("Dismiss") }
                    }
                }
            }
            // The generator line appears only when there are suggestions, beneath them.
            if (b.suggestions.isNotEmpty()) Text(b.generatedBy, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The four sections always appear in this fixed order. Each section's kind supplies
            // both its icon and the kind used by the add dialog.
            listOf(
                Triple("Tasks", BoardKind.TASK, b.tasks),
                Triple("Subscriptions", BoardKind.SUBSCRIPTION, b.subscriptions),
                Triple("Trip", BoardKind.TRIP, b.trip),
                Triple("Shopping", BoardKind.SHOPPING, b.shopping),
            ).forEach { (title, kind, entries) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${icon(kind)} $title", fontSize = 12.sp, modifier = Modifier.weight(1f))
                    // Opens the add dialog for this kind and clears any leftover draft.
                    TextButton(onClick = { adding = kind; draft = "" }) { Text("+ Add") }
                }
                for (e in entries) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        // The check mark shows `done` as of the last load. It changes only after
                        // the toggle succeeds and `rev` reloads the board.
                        Checkbox(checked = e.done, onCheckedChange = { act { entryToggle(spaceId, e)() } })
                        Column(Modifier.weight(1f)) {
                            Text("${e.text}${if (e.viaAgent) "  · AI" else ""}", fontSize = 13.sp, textDecoration = if (e.done) TextDecoration.LineThrough else null)
                            val m = meta(e.whenText, e.amountMinor, e.currency, e.cadence, if (kind == BoardKind.SUBSCRIPTION) "" else e.detail)
                            // `addedBy` is always shown, and the meta text is prepended with " · "
                            // only when it is not empty.
                            val line = if (m.isNotEmpty()) "$m · ${e.addedBy}" else e.addedBy
                            Text(line, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                        TextButton(onClick = { act { entryRemove(spaceId, e)() } }) { Text("Remove") }
                    }
                }
            }
        }
        // The divider closes the section whether or not the board loaded.
        HorizontalDivider(Modifier.padding(top = 6.dp))
    }

    // The title uses the lower-cased enum name, so SHOPPING reads "Add to shopping".
    adding?.let { kind ->
        AlertDialog(
            onDismissRequest = { adding = null },
            title = { Text("Add to ${kind.name.lowercase()}") },
            text = { OutlinedTextField(value = draft, onValueChange = { draft = it }, label = { Text("What?") }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    act {
                        // Only the trimmed text is sent: every other field is empty and the amount
                        // is 0. As a result, `meta` returns "" for the new entry, and its second
                        // line shows only `addedBy`.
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

    // The digest is remembered without keys inside this `if`, so it is dropped when the dialog
    // closes and fetched again on the next open.
    if (digestOpen) {
        // A failed fetch is treated like an empty result and shows "No digest yet.".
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
                        // "READY TO CONFIRM" lists the action items followed by the open tasks.
                        // Each string becomes a bulleted row.
                        items(digest.actionItems + digest.openTasks) { Text("• $it") }
                        item { Spacer(Modifier.height(8.dp)); Text("FYI", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        // "FYI" lists the decisions followed by the open questions.
                        items(digest.decisions + digest.openQuestions) { Text("• $it") }
                    }
            },
            confirmButton = {
                Row {
                    // The closure from `digestAction` is invoked directly on click, not through
                    // `act`, so its outcome does not touch `error` or `rev`.
                    digest?.let { TextButton(onClick = { digestAction(it, ui)() }) { Text("Copy as text") } }
                    // Posting calls `ui.postDigest`, closes the dialog and bumps `rev`, so the
                    // board reloads after the post.
                    if (digest != null && canPost) TextButton(onClick = {
                        ui.postDigest(spaceId)
                        digestOpen = false
                        rev++
                    }) { Text("Post to chat") }
                    // "Close" is always offered, even when no digest loaded.
                    TextButton(onClick = { digestOpen = false }) { Text("Close") }
                }
            },
        )
    }
}

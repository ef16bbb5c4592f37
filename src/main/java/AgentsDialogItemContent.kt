/*
 * Renders the agent section of a settings dialog as one lazy-list item, plus a separate limits
 * editor. The public extension function picks the first active delegation to show either the
 * agent's key details with lifecycle buttons, or an offer to create a key. It then asks
 * Desk.client for custody status and purchase availability; if either call throws or returns null,
 * its lines are left out. The private class owns no state of its own: its switch and text fields
 * write straight into holders supplied by the caller, and the save button is given those same
 * holders together with error and rev.
 */
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormat
import java.util.Date
import uniffi.tern_mobile.AgentDelegationView
import uniffi.tern_mobile.AgentIdentityCard
import uniffi.tern_mobile.AgentPolicyView

/**
 * The limit values live in the caller's holders, so whatever is typed here stays visible to any
 * other code that shares them.
 */
private class AgentsDialogItemContent(
    private val policy: AgentPolicyView,
    private val quietOn: MutableState<Boolean>,
    private val quietStart: MutableState<String>,
    private val quietEnd: MutableState<String>,
    private val velocity: MutableState<String>,
    private val cooling: MutableState<String>,
    private val error: MutableState<String?>,
    private val rev: MutableIntState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Text("LIMITS", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)

        // The label's weight takes the row's leftover width, which pushes the switch to the end of
        // the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Quiet hours", Modifier.weight(1f))
            Switch(
                checked = quietOn.value,
                onCheckedChange = { quietOn.value = it },
            )
        }
        // Start/end fields are only shown while quiet hours are enabled
        if (quietOn.value) {
            // Nothing typed is parsed or checked here; any string, including an empty one, is
            // stored in the holder as it is.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
                OutlinedTextField(
                    value = quietStart.value,
                    onValueChange = { quietStart.value = it },
                    label = { Text(agentsLabel4()) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                OutlinedTextField(
                    value = quietEnd.value,
                    onValueChange = { quietEnd.value = it },
                    label = { Text(agentsLabel5()) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // Both fields use weight 1f, so they split the row's width evenly; 6 dp separates them.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            OutlinedTextField(
                value = velocity.value,
                onValueChange = { velocity.value = it },
                label = { Text(agentsLabel6()) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            OutlinedTextField(
                value = cooling.value,
                onValueChange = { cooling.value = it },
                label = { Text(agentsLabel7()) },
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
        }
        // The handler is built from the holders themselves rather than their current strings,
        // along with error and rev, so it has access to the edited values and to the shared error
        // and revision state.
        Button(
            onClick =
                AgentsDialogOnClick(policy, quietOn, quietStart, quietEnd, velocity, cooling, error, rev),
        ) {
            Text(agentsLabel8())
        }

        // The policy's spending note is shown under the save button in smaller, muted text.
        Text(policy.spendingNote, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

// The labels' words are not in these sources: each shows its own key name.
private fun agentsLabel4(): String = "agentsLabel4"
private fun agentsLabel5(): String = "agentsLabel5"
private fun agentsLabel6(): String = "agentsLabel6"
private fun agentsLabel7(): String = "agentsLabel7"
private fun agentsLabel8(): String = "agentsLabel8"

@Composable
fun LazyItemScope.AgentsDialogItemContent(
    delegations: List<AgentDelegationView>,
    card: AgentIdentityCard?,
    policy: AgentPolicyView,
    lifecycle: MutableState<String?>,
    error: MutableState<String?>,
    rev: MutableIntState,
    spaceId: MutableState<String>,
) {
    Text(
        "THE ASSISTANT'S IDENTITY IN THIS SPACE",
        color = MaterialTheme.colorScheme.primary,
        fontSize = 11.sp,
    )
    // Only the first active delegation is shown; any further active ones are ignored, and if none
    // is active the else branch offers to create a key.
    val active = delegations.firstOrNull { it.active }
    if (active != null) {
        Text(
            "\uD83E\uDD16 ${active.agentName} · AI  —  agent key ${active.agentCode}",
            fontSize = 13.sp,
        )
        // notAfterMs is passed to Date, which reads it as epoch milliseconds, and is shown as a
        // short date in the default locale; the room-encryption suffix is added only when
        // leafInRoom is true.
        Text(
            "Delegated by your key ${active.ownerCode} until " +
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(active.notAfterMs)) +
                if (active.leafInRoom) " · a member of this room's encryption" else "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
        Text(
            "May: ${active.capabilities.joinToString(", ")}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Regenerate and Revoke both receive the lifecycle holder rather than a value.
            TextButton(onClick = { regenerateAgentKey(lifecycle) }) { Text("Regenerate key") }
            TextButton(onClick = { revokeAgentKey(lifecycle) }) { Text("Revoke") }
            // Sharing needs an identity card, so this button appears only when card is not null.
            if (card != null) {
                TextButton(onClick = { shareAgentCard(card) }) { Text("Share identity card") }
            }
        }
        if (card != null) {
            Text(
                "What a shop would be shown: key id ${card.keyid}. A 169-byte attestation, not the " +
                    "certificate — no rooms, capabilities or names leave this computer.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    } else {
        Text(
            "The assistant acts under your own key in this room. Give it its " +
                "own identity and everyone can see which actions are the assistant's; " +
                "revoke it without touching your key.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
        // The button stays visible but is disabled once the policy has revoked everything.
        TextButton(
            onClick = { createAgentKey(lifecycle) },
            enabled = !policy.revokedAll,
        ) {
            Text("Create agent key")
        }
    }
    // This check is separate from the active branch, so the button also appears when no delegation
    // is active but an earlier one was revoked.
    if (delegations.any { it.revoked }) {
        TextButton(onClick = { publishRevocationList() }) {
            Text("Publish revocation list")
        }
    }
    // This runs on every recomposition; any exception becomes null and hides the whole custody
    // block.
    val custody = runCatching { Desk.client.agentCustodyStatus() }.getOrNull()
    if (custody != null) {
        Text(
            "${if (custody.enabled) "Keys sealed under" else "Keys in Tern's files; can be sealed under"} " +
                "${AgentCustody.where()}. ${custody.status}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
        // Retry is offered whenever custody is off or locked or any key still sits as a plain
        // record; sealing is offered only once everything is sealed and custody is unlocked.
        if (!custody.enabled || !custody.unlocked || custody.plainRecords > 0u) {
            TextButton(onClick = { retryAgentKeys(error, rev) }) {
                // The label comes from custodyStatusLabel, so the wording follows the current
                // custody status.
                Text(custodyStatusLabel(custody))
            }
        } else if (custody.unlocked) {
            // Sealing reports through the same error and rev holders as the retry button.
            TextButton(onClick = { sealAgentKeys(error, rev) }) {
                Text("Seal existing keys")
            }
        }
    }
    // Reading spaceId.value during composition means a change to the space triggers recomposition
    // and a fresh availability query; a failure just hides the note.
    val offer = runCatching {
        Desk.client.purchaseAvailability(spaceId.value)
    }.getOrNull()
    // The note appears when purchases are available or when the offer is in sandbox mode.
    if (offer != null && (offer.available || offer.sandbox)) {
        Text(
            "Purchases need a per-transaction passkey or biometric. This computer cannot " +
                "perform one, so purchases stay on your phone.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
    }
    // The divider closes the section, whichever branch above was shown.
    HorizontalDivider()
}

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.DateFormat
import java.util.Date

import uniffi.tern_mobile.AgentDelegationView
import uniffi.tern_mobile.AgentIdentityCard
import uniffi.tern_mobile.AgentPolicyView

/**
 * Renders one section of the agents dialog; lifecycle, error and rev are handed to the action
 * handlers so their results can update the dialog.
 */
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
    // Only the first active delegation is shown; with none active the dialog offers to create a
    // key instead.
    val active = delegations.firstOrNull { it.active }
    if (active != null) {
        Text(
            "\uD83E\uDD16 ${active.agentName} · AI  —  agent key ${active.agentCode}",
            fontSize = 13.sp,
        )
        // notAfterMs is epoch milliseconds, formatted in the device's short date style.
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
            TextButton(onClick = { regenerateAgentKey(lifecycle) }) { Text("Regenerate key") }
            TextButton(onClick = { revokeAgentKey(lifecycle) }) { Text("Revoke") }
            // The share button and the key id note both need a card; without one only regenerate
            // and revoke appear.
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
        // Creating a key stays disabled once the policy has revoked everything.
        TextButton(
            onClick = { createAgentKey(lifecycle) },
            enabled = !policy.revokedAll,
        ) {
            Text("Create agent key")
        }
    }
    // Shown independently of the active delegation, so a revoked key can be published even when no
    // key is active.
    if (delegations.any { it.revoked }) {
        TextButton(onClick = { publishRevocationList() }) {
            Text("Publish revocation list")
        }
    }
    // A failing custody query is swallowed; the custody text and buttons are then omitted rather
    // than surfacing an error.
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
                Text(custodyStatusLabel(custody))
            }
        } else if (custody.unlocked) {
            TextButton(onClick = { sealAgentKeys(error, rev) }) {
                Text("Seal existing keys")
            }
        }
    }
    // Queried on every recomposition with the current space id; a thrown error hides the purchase
    // note instead of failing the dialog.
    val offer = runCatching {
        Desk.client.purchaseAvailability(spaceId.value)
    }.getOrNull()
    if (offer != null && (offer.available || offer.sandbox)) {
        Text(
            "Purchases need a per-transaction passkey or biometric. This computer cannot " +
                "perform one, so purchases stay on your phone.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
        )
    }
    HorizontalDivider()
}

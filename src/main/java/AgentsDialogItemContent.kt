import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uniffi.tern_mobile.AgentPolicyView

/**
 * Renders the "LIMITS" section of one agent's policy as a lazy-list item; all field values live in
 * caller-owned state, so edits survive recomposition and are read back by the save handler.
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

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Quiet hours", Modifier.weight(1f))
            Switch(
                checked = quietOn.value,
                onCheckedChange = { quietOn.value = it },
            )
        }
        // Start/end fields are only shown while quiet hours are enabled
        if (quietOn.value) {
            // Hidden start/end fields keep their last text while the switch is off, so turning it
            // back on restores the previous entries.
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

        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
            // Every field stores raw text with no filtering; any parsing or range check is left to
            // the click handler.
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
        // The click handler gets the same state holders, not their current values, so it reads
        // whatever the fields contain at click time; its outcome is reported back through error
        // and rev.
        Button(
            onClick =
                AgentsDialogOnClick(policy, quietOn, quietStart, quietEnd, velocity, cooling, error, rev),
        ) {
            Text(agentsLabel8())
        }

        // The spending note comes straight from the policy and is not affected by unsaved edits
        // above.
        Text(policy.spendingNote, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

// The labels' words are not in these sources: each shows its own key name.
private fun agentsLabel4(): String = "agentsLabel4"
private fun agentsLabel5(): String = "agentsLabel5"
private fun agentsLabel6(): String = "agentsLabel6"
private fun agentsLabel7(): String = "agentsLabel7"
private fun agentsLabel8(): String = "agentsLabel8"

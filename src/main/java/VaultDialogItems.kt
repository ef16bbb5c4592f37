import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uniffi.tern_mobile.SpaceView

/**
 * The vault dialog's list content: one row per hidden room, each with a
 * button to unhide it, followed by a divider.
 */
internal class VaultDialogItems(
    private val hidden: List<SpaceView>,
    private val ui: DeskUi,
    private val onClose: () -> Unit,
) : ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        // Keying each item by room id lets Compose keep a row's state with its room when the list
        // changes, rather than with its position. Ids must be unique within hidden, or the lazy
        // list throws.
        scope.items(
            count = hidden.size,
            key = { i -> hidden[i].id },
            contentType = { null },
        ) { i ->
            val r = hidden[i]
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Avatar(r.name, Desk.avatarPath(r.avatarRef), 32)
                // Weight 1 lets the name take the space left over, which keeps the unhide button
                // at the row's end.
                Text(text = r.name, modifier = Modifier.weight(1f))
                // Unhiding closes the dialog at once, so the list is not kept open to show the
                // room leaving it.
                TextButton(
                    onClick = {
                        ui.unhideRoom(r.id)
                        onClose()
                    },
                ) {
                    // The button's words were a string resource that no file holds; it shows its key name.
                    Text("rooms_vault_unhide")
                }
            }
            // Every row gets a divider, the last one included.
            HorizontalDivider()
        }
    }
}

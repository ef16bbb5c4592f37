import androidx.compose.foundation.ContextMenuItem
import androidx.compose.runtime.MutableState
import uniffi.tern_mobile.ChannelView

// Context menu for a channel tile; selecting the item marks the channel as being renamed.
internal class ChannelRenameMenu(private val ch: ChannelView, private val renaming: MutableState<ChannelView?>) {
    /**
     * Only records the channel in shared state; whatever observes the state performs the rename,
     * and a later selection replaces an earlier one.
     */
    operator fun invoke(): List<ContextMenuItem> = listOf(
        ContextMenuItem("Rename channel…") { renaming.value = ch },
    )
}

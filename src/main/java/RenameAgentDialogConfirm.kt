/*
 * Confirm handler that hands the name read from the dialog's state to onRename.
 */
import androidx.compose.runtime.MutableState

internal class RenameAgentDialogConfirm(
  private val onRename: (String) -> Unit,
  private val name: MutableState<String>,
) : () -> Unit {
  override fun invoke() =
    onRename(name.renameAgentDialogName())
}

/*
 * Change handler that stores each edited value into the dialog's name state.
 */
import androidx.compose.runtime.MutableState

internal class RenameAgentDialogNameChange(
  private val name: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(value: String) =
    name.setRenameAgentDialogName(value)
}

import androidx.compose.runtime.MutableState

/** The rename dialog's current name. */
internal fun MutableState<String>.renameAgentDialogName(): String = value

/**
 * A Compose state write; readers of the name recompose.
 */
internal fun MutableState<String>.setRenameAgentDialogName(value: String) {
  this.value = value
}

import androidx.compose.runtime.MutableState

/** Opens or closes the Orbit shell's agents panel. */
internal fun orbitShellSetAgentsOpen(agentsOpen: MutableState<Boolean>, value: Boolean) {
  // A Compose state write; readers of it recompose.
  agentsOpen.value = value
}

/*
 * No-argument callback that passes true to orbitShellSetAgentsOpen for the agents-open state.
 */
import androidx.compose.runtime.MutableState

internal class OrbitShellAgentsOpenTrue(
  private val agentsOpen: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() =
    orbitShellSetAgentsOpen(agentsOpen, true)
}

/*
 * Renders one lazy-list item as the household board section for the selected space, whose
 * open-agents request sets the agents flag to true.
 */
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

internal class OrbitShellSectionItem(
  private val revision: Int,
  private val ui: DeskUi,
  private val spaceId: MutableState<String>,
  private val agentsOpen: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Reading the state during composition means changing the selected space recomposes this item.
    val s by spaceId
    // Remembered so the callback keeps its identity across recompositions.
    val onShowAllAgents = remember { OrbitShellAgentsOpenTrue(agentsOpen) }
    HouseholdBoardSection(
      spaceId = s,
      revision = revision,
      ui = ui,
      onOpenAgents = onShowAllAgents,
    )
  }
}

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import uniffi.tern_mobile.AgentPolicyView

/**
 * Saves the LIMITS fields into the policy's limits. Text that does not parse falls back to 22:00
 * and 07:00, 30 an hour and 60 seconds; quiet hours off stores -1 for both ends.
 */
internal class AgentsDialogOnClick(
    private val policy: AgentPolicyView,
    private val quietOn: MutableState<Boolean>,
    private val quietStart: MutableState<String>,
    private val quietEnd: MutableState<String>,
    private val velocity: MutableState<String>,
    private val cooling: MutableState<String>,
    private val error: MutableState<String?>,
    private val rev: MutableIntState,
) : () -> Unit {
    /**
     * Empty, negative or non-numeric text fails toUIntOrNull and takes the default, e.g. "-5"
     * saves 30. The window is always 60 minutes, whatever the fields say.
     */
    override fun invoke() =
        agentsDialogAct(error, rev) {
            // copy keeps every other limit as the policy held it when the dialog read it.
            Desk.client.setAgentLimits(
                policy.limits.copy(
                    velocityMax = velocity.value.toUIntOrNull() ?: 30u,
                    velocityWindowMinutes = 60u,
                    quietStartMinute = if (quietOn.value) hhmmToMinutes(quietStart.value, 22 * 60) else -1,
                    quietEndMinute = if (quietOn.value) hhmmToMinutes(quietEnd.value, 7 * 60) else -1,
                    coolingOffSeconds = cooling.value.toUIntOrNull() ?: 60u,
                ),
            )
        }
}

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import uniffi.tern_mobile.AgentMode
import uniffi.tern_mobile.AgentPolicyView
import uniffi.tern_mobile.BoardKind

// Agent pane helpers: state accessors for the agents dialog and household board, the shared
// action runner for each, a minute parser for quiet hours, and the lookup of an agent mode.

private fun agentsDialogSpaceId(spaceId: MutableState<String>): String = spaceId.value

private fun setAgentsDialogSpaceId(spaceId: MutableState<String>, value: String) {
    spaceId.value = value
}

private fun agentsDialogRev(rev: MutableIntState): Int = rev.intValue

private fun setAgentsDialogRev(rev: MutableIntState, value: Int) {
    rev.intValue = value
}

private fun agentsDialogError(error: MutableState<String?>): String? = error.value

private fun setAgentsDialogError(error: MutableState<String?>, value: String?) {
    error.value = value
}

private fun agentsDialogConfirmRevoke(confirmRevoke: MutableState<Boolean>): Boolean = confirmRevoke.value

private fun setAgentsDialogConfirmRevoke(confirmRevoke: MutableState<Boolean>, value: Boolean) {
    confirmRevoke.value = value
}

private fun agentsDialogLifecycle(lifecycle: MutableState<String>): String = lifecycle.value

private fun setAgentsDialogLifecycle(lifecycle: MutableState<String>, value: String) {
    lifecycle.value = value
}

internal fun agentsDialogAct(error: MutableState<String?>, rev: MutableIntState, block: () -> Unit) {
    // runCatching also catches cancellation and errors; a failure's message replaces any earlier
    // error, and success clears it. A throwable with no message leaves the error null.
    runCatching(block)
        .onSuccess { error.value = null }
        .onFailure { error.value = it.message }
    // The counter is bumped on success and failure alike, so readers keyed on it re-query after
    // every action even when the action threw.
    rev.intValue += 1
}

private fun agentsDialogQuietOn(quietOn: MutableState<Boolean>): Boolean = quietOn.value

private fun setAgentsDialogQuietOn(quietOn: MutableState<Boolean>, value: Boolean) {
    quietOn.value = value
}

private fun agentsDialogQuietStart(quietStart: MutableState<String>): String = quietStart.value

private fun setAgentsDialogQuietStart(quietStart: MutableState<String>, value: String) {
    quietStart.value = value
}

private fun agentsDialogQuietEnd(quietEnd: MutableState<String>): String = quietEnd.value

private fun setAgentsDialogQuietEnd(quietEnd: MutableState<String>, value: String) {
    quietEnd.value = value
}

private fun agentsDialogVelocity(velocity: MutableState<String>): String = velocity.value

private fun setAgentsDialogVelocity(velocity: MutableState<String>, value: String) {
    velocity.value = value
}

private fun agentsDialogCooling(cooling: MutableState<String>): String = cooling.value

private fun setAgentsDialogCooling(cooling: MutableState<String>, value: String) {
    cooling.value = value
}

/** Parse an `HH:MM` local minute, or `-1` if unparseable/out of range. */
private fun agentsDialogMinute(s: String): Int {
    // Only the whole string is trimmed, so a space beside the colon makes that part unparseable.
    val parts = s.trim().split(":")
    val h = parts.getOrNull(0)?.toIntOrNull() ?: return -1
    // A missing minute part counts as zero, so "7" parses to 420; a present but non-numeric minute
    // gives -1.
    val m = parts.getOrNull(1)?.let { it.toIntOrNull() ?: return -1 } ?: 0
    // Range checks run after parsing, so "24:00" and "12:60" give -1; extra parts after the second
    // colon are ignored.
    if (h !in 0..23 || m !in 0..59) return -1
    // Minutes since midnight, for example "13:45" gives 13 * 60 + 45 = 825.
    return h * 60 + m
}

/** Parse an `HH:MM` local minute, or [fallback] when it does not parse. */
internal fun hhmmToMinutes(s: String, fallback: Int): Int = agentsDialogMinute(s).takeIf { it >= 0 } ?: fallback

/** A minute of the day as `HH:MM`. */
internal fun minutesToHHMM(minute: Int): String = "%02d:%02d".format(minute / 60, minute % 60)

private fun householdRev(rev: MutableIntState): Int = rev.intValue

private fun setHouseholdRev(rev: MutableIntState, value: Int) {
    rev.intValue = value
}

private fun householdError(error: MutableState<String?>): String? = error.value

private fun setHouseholdError(error: MutableState<String?>, value: String?) {
    error.value = value
}

private fun householdDigestOpen(digestOpen: MutableState<Boolean>): Boolean = digestOpen.value

private fun setHouseholdDigestOpen(digestOpen: MutableState<Boolean>, value: Boolean) {
    digestOpen.value = value
}

private fun householdAdding(adding: MutableState<BoardKind?>): BoardKind? = adding.value

private fun setHouseholdAdding(adding: MutableState<BoardKind?>, value: BoardKind?) {
    adding.value = value
}

private fun householdDraft(draft: MutableState<String>): String = draft.value

private fun setHouseholdDraft(draft: MutableState<String>, value: String) {
    draft.value = value
}

/** The mode the policy grants for capability [cap], or SUGGEST when it has none. */
internal fun householdBoardMode(policy: AgentPolicyView?, cap: String): AgentMode =
    policy?.capabilities?.firstOrNull { it.id == cap }?.mode ?: AgentMode.SUGGEST

/**
 * Same contract as the agents dialog runner: error cleared on success, set to the message on
 * failure, and the counter always incremented afterwards.
 */
private fun householdBoardAct(error: MutableState<String?>, rev: MutableIntState, block: () -> Unit) {
    runCatching(block)
        .onSuccess { error.value = null }
        .onFailure { error.value = it.message }
    // Incrementing unconditionally makes every action, failed or not, trigger a refresh of the
    // board.
    rev.intValue += 1
}

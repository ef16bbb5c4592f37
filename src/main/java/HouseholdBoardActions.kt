import uniffi.tern_mobile.BoardEntry
import uniffi.tern_mobile.BoardSuggestion
import uniffi.tern_mobile.WeeklyDigest

// Household board click handlers: each returns the action for HouseholdBoardSection to run.

/** Confirms a suggestion onto its board; a refusal by the room's policy shows its reason. */
internal fun suggestionAction(ui: DeskUi, spaceId: String, s: BoardSuggestion): () -> Unit = {
    val decision = Desk.client.boardConfirm(spaceId, s.id)
    if (!decision.allowed) ui.setToast(decision.reason)
}

/** Drops a suggestion without adding it. */
internal fun dismissSuggestion(spaceId: String, s: BoardSuggestion): () -> Unit = {
    Desk.client.boardDismiss(spaceId, s.id)
}

/** Ticks an entry done, or back to open. */
internal fun entryToggle(spaceId: String, e: BoardEntry): () -> Unit = {
    Desk.client.boardSetDone(spaceId, e.id, !e.done)
}

/** Removes an entry from its board. */
internal fun entryRemove(spaceId: String, e: BoardEntry): () -> Unit = {
    Desk.client.boardRemove(spaceId, e.id)
}

/** Copies the digest's text to the clipboard. */
internal fun digestAction(digest: WeeklyDigest, ui: DeskUi): () -> Unit = {
    copyToClipboard(digest.asText)
    ui.setToast("Digest copied")
}

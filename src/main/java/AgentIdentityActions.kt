import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import uniffi.tern_mobile.AgentCustodyView
import uniffi.tern_mobile.AgentDecisionView
import uniffi.tern_mobile.AgentIdentityCard

// Click handlers of the agents dialog's identity section. The key lifecycle ones only raise the
// dialog's confirmation ("delegate" | "rotate" | "revoke"), whose handler and the custody ones
// report through the dialog's error and rev.

/** Asks to rotate the agent's key. */
internal fun regenerateAgentKey(lifecycle: MutableState<String?>) {
    // Only raises the confirmation. Nothing reaches the core until confirmAgentLifecycle runs with
    // this word.
    lifecycle.value = "rotate"
}

/** Asks to revoke the agent's key. */
internal fun revokeAgentKey(lifecycle: MutableState<String?>) {
    lifecycle.value = "revoke"
}

/** Asks to give the agent a key of its own in this room. */
internal fun createAgentKey(lifecycle: MutableState<String?>) {
    lifecycle.value = "delegate"
}

/**
 * Carries out the confirmed "delegate" | "rotate" | "revoke" in the room. A success sets the error
 * back to null; a refusal shows its reason and a failure its message.
 */
internal fun confirmAgentLifecycle(life: String, spaceId: String, error: MutableState<String?>, rev: MutableIntState) {
    error.value =
        runCatching {
            // Any word other than "delegate" or "rotate" revokes, so a new confirmation word needs
            // its own branch here.
            when (life) {
                "delegate" -> Desk.client.agentDelegate(spaceId)
                "rotate" -> Desk.client.agentRotate(spaceId)
                else -> Desk.client.agentRevoke(spaceId)
            }
        }.fold({ (it as? AgentDecisionView)?.takeUnless { d -> d.allowed }?.reason }, { it.message })
    // Bumped on success and failure alike, so the dialog always reads the custody and keys again.
    rev.intValue += 1
}

/** Copies the card's attestation, what a shop is shown, to the clipboard. */
internal fun shareAgentCard(card: AgentIdentityCard) {
    copyToClipboard(card.attestationB64)
}

/** Copies the signed revocation bundle of the revoked keys to the clipboard, for publishing. */
internal fun publishRevocationList() {
    // A failure copies nothing and shows nothing.
    runCatching { Desk.client.agentRevocationBundle() }.onSuccess { copyToClipboard(it) }
}

/** Unlocks custody again: reads or mints the local key and hands it to the core, which seals. */
internal fun retryAgentKeys(error: MutableState<String?>, rev: MutableIntState) =
    agentsDialogAct(error, rev) { AgentCustody.unlock().getOrThrow() }

/** Locks custody, so the keys rest sealed until the next unlock. */
internal fun sealAgentKeys(error: MutableState<String?>, rev: MutableIntState) =
    agentsDialogAct(error, rev) { Desk.client.agentCustodyLock() }

/** The retry button's words for the custody state it offers to fix. */
internal fun custodyStatusLabel(custody: AgentCustodyView): String = when {
    // Order matters: disabled custody wins over locked, and the plain-file count is only offered
    // once custody is both enabled and unlocked.
    !custody.enabled -> "Seal keys now"
    !custody.unlocked -> "Unlock for this session"
    else -> "Seal ${custody.plainRecords} key(s) still in plain files"
}

/*
 * Holds one conversation turn as read-only values: its text, whether the agent sent it, and
 * optional attachments and flags.
 */
import uniffi.tern_mobile.MandatePreviewView
import uniffi.tern_mobile.NoticedView

/**
 * Only fromAgent and text are required; every other field defaults to false, null or an empty
 * list.
 */
data class Turn(
    val fromAgent: Boolean,
    val text: String,
    val muted: Boolean = false,
    val preview: MandatePreviewView? = null,
    val noticed: List<NoticedView> = emptyList(),
    val rememberOffer: String? = null,
    val subscribeOffer: Boolean = false,
    val done: Boolean = false,
    val goal: String? = null,
)

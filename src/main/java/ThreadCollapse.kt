import uniffi.tern_mobile.MessageView
import uniffi.tern_mobile.ThreadMark

/// Thread collapse as a presentation filter over loaded messages; the ThreadMark's inThreadOf
/// decides what belongs to a thread, not a name-match.
object ThreadCollapse {
    /// Collapsible-message count at which the collapse toggle is offered.
    const val OFFER_AT = 5

    /// The reply marks we can collapse: a ThreadMark whose inThreadOf names a parent loaded in this view —
    /// orphan reply marks stay inline (never hidden without their parent).
    fun collapsible(messages: List<MessageView>, marks: Map<String, ThreadMark>): List<MessageView> {
        // Ids go in a set so each membership test is constant time over long histories.
        val loaded = messages.mapTo(HashSet()) { it.id }
        // A blank or missing inThreadOf maps to null, which is never in the loaded set, so the
        // message stays visible.
        return messages.filter { marks[it.id]?.inThreadOf?.takeIf(String::isNotEmpty) in loaded }
    }

    /// What to render: everything when not collapsed; the rest with the marked replies hidden.
    fun shown(messages: List<MessageView>, marks: Map<String, ThreadMark>, collapsed: Boolean): List<MessageView> {
        if (!collapsed) return messages
        // Replies whose parent is loaded drop out; parents and orphans keep their order.
        val hidden = collapsible(messages, marks).mapTo(HashSet()) { it.id }
        return messages.filter { it.id !in hidden }
    }
}

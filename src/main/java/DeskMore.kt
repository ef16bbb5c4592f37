import java.io.File
import uniffi.tern_mobile.ContactView
import uniffi.tern_mobile.EmojiUse
import uniffi.tern_mobile.IdentityCard
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView
import uniffi.tern_mobile.ModCase
import uniffi.tern_mobile.ModGround
import uniffi.tern_mobile.ModLogEntry
import uniffi.tern_mobile.ModOutcome
import uniffi.tern_mobile.ModStatus
import uniffi.tern_mobile.RoomIdentity
import uniffi.tern_mobile.ScannedCard
import uniffi.tern_mobile.ThreadMark

// ── More Desk calls ─────────────────────────────────────────────────────
//
// The moderator queue (cases, the log, the transparency export, and the
// act/reverse/appeal and AI-note verbs), reporting, the contacts book,
// room identities, thread read-marks, recently-used emoji, the media grid
// and the cleaned picture status. Reads degrade to an empty value or null
// on failure; actions hand back a Result.
object DeskMore {

    /**
     * Read on every access rather than cached, so each call uses whatever client Desk holds at
     * that moment.
     */
    private val c get() = Desk.client

    // ── Moderator queue ─────────────────────────────────────────────────

    /** Every moderation case in a space, or an empty list when it can't be read. */
    fun cases(spaceId: String): List<ModCase> =
        runCatching { c.moderationCases(spaceId) }.getOrDefault(emptyList())

    /** The log of a space's moderation decisions, or an empty list when it can't be read. */
    fun log(spaceId: String): List<ModLogEntry> =
        runCatching { c.moderationLog(spaceId) }.getOrDefault(emptyList())

    /** The space's transparency export. */
    fun export(spaceId: String): Result<String> =
        runCatching { c.transparencyExport(spaceId) }

    /** Act on a queued report. */
    fun decide(spaceId: String, reportId: String, outcome: ModOutcome,
               ground: ModGround, rule: String, facts: String): Result<Unit> =
        runCatching { c.actOnReport(spaceId, reportId, outcome, ground, rule, facts) }

    /**
     * Undo a decision on a report, with facts recorded; failures come back as a failed Result.
     */
    fun reverse(spaceId: String, reportId: String, facts: String): Result<Unit> =
        runCatching { c.reverseModerationDecision(spaceId, reportId, facts) }

    /**
     * File an appeal against a decision on a report, with the member's note.
     */
    fun appeal(spaceId: String, reportId: String, note: String): Result<Unit> =
        runCatching { c.fileModerationAppeal(spaceId, reportId, note) }

    /** Uphold (false) or grant (true) an open appeal. */
    fun answerAppeal(spaceId: String, reportId: String, grant: Boolean, facts: String): Result<Unit> =
        runCatching { c.resolveModerationAppeal(spaceId, reportId, grant, facts) }

    /** Ask the client for an AI note on a report. */
    fun triage(spaceId: String, reportId: String) =
        runCatching { c.moderationAiNote(spaceId, reportId, "") }

    // ── Reporting (the member side) ─────────────────────────────────────

    /** Report a message to the moderator queue. */
    fun reportCase(spaceId: String, channelId: String, id: String, reason: String) =
        runCatching { c.reportMessage(spaceId, channelId, id, reason) }

    // ── Contacts book ───────────────────────────────────────────────────

    /** This device's own card, or null when it can't be read. */
    fun myCard(): IdentityCard? =
        runCatching { c.myIdentityCard() }.getOrNull()

    /**
     * The contacts book, or an empty list when it can't be read.
     */
    fun contacts(): List<ContactView> =
        runCatching { c.contacts() }.getOrDefault(emptyList())

    /** Preview a card (trimmed) without adding it. */
    fun preview(card: String): Result<ScannedCard> =
        runCatching { c.previewCard(card.trim()) }

    /** Add a contact from a card; a blank petname is passed on as null. */
    fun addContact(card: String, petname: String, replacing: String?): Result<ContactView> =
        runCatching {
            // Card text is trimmed before it reaches the client, as in preview, so pasted
            // whitespace doesn't change what is parsed.
            c.addContact(card.trim(), petname.ifBlank { null }, replacing)
        }

    /**
     * Set a new petname for the contact with this fingerprint; unlike addContact, a blank petname
     * is passed on unchanged.
     */
    fun renameContact(fp: String, petname: String): Result<Unit> =
        runCatching { c.renameContact(fp, petname) }

    /**
     * Remove the contact with this fingerprint.
     */
    fun forgetContact(fp: String): Result<Unit> =
        runCatching { c.forgetContact(fp) }

    // ── Room identities ─────────────────────────────────────────────────

    fun devices(spaceId: String): List<RoomIdentity> =
        runCatching { c.roomIdentities(spaceId) }.getOrDefault(emptyList())

    // ── The emoji picker ────────────────────────────────────────────────

    /** Recently-used emoji, or an empty list when they can't be read. */
    fun recentEmoji(limit: Int = 24): List<EmojiUse> =
        runCatching { c.recentEmoji(limit.toUInt()) }.getOrDefault(emptyList())

    /**
     * Wipe the recently-used emoji list.
     */
    fun clearRecentEmoji(): Result<Unit> =
        runCatching { c.clearRecentEmoji() }

    // ── Thread read-marks ───────────────────────────────────────────────

    /**
     * The thread marks for [ids], keyed by message id. Empty when [ids] is
     * empty or the marks can't be read.
     */
    fun marks(spaceId: String, channelId: String, ids: List<String>): Map<String, ThreadMark> {
        // An empty id list returns at once without calling the client; otherwise a failed read
        // degrades to an empty list and so to an empty map.
        if (ids.isEmpty()) return emptyMap()
        return runCatching { c.threadMarks(spaceId, channelId, ids) }
            .getOrDefault(emptyList())
            .associateBy { it.messageId }
    }

    // ── Sending ─────────────────────────────────────────────────────────

    /** Send an ordinary text message to a channel. */
    fun sendText(spaceId: String, channelId: String, body: String) =
        runCatching { c.sendMessageIn(spaceId, channelId, body) }

    /**
     * Clean one photo and post it as a media status; only the cleaned JPEG
     * is sent.
     */
    fun photoStatus(spaceId: String, file: File, caption: String) =
        runCatching {
            // The picture is cleaned before anything is posted; when cleaning yields null, error()
            // throws inside runCatching, so the caller gets a failed Result with this message and
            // nothing is sent.
            val jpeg = PhotoClean.clean(file, "image/jpeg")
                ?: error("That picture could not be read.")
            // The cleaned bytes are always posted as image/jpeg whatever the source file's type,
            // and the trailing 0L is passed as given.
            c.postMediaStatus(spaceId, "image/jpeg", jpeg, caption, 0L)
        }

    // ── The photos grid ─────────────────────────────────────────────────

    /** Every media message across the space's channels, newest first. */
    fun media(spaceId: String): List<MessageView> =
        Desk.channels(spaceId)
            .flatMap { ch -> Desk.messages(spaceId, ch.id) }
            .filter {
                // A message counts only when it is not deleted, has a non-empty attachment path,
                // and is a photo or a video; other kinds with attachments are left out.
                !it.deleted && it.attachmentPath.isNotEmpty() &&
                    (it.kind == MessageKind.PHOTO || it.kind == MessageKind.VIDEO)
            }
            .sortedByDescending { it.sentAt }
}

/** A moderation case's status in words. */
fun statusLabel(s: ModStatus): String = when (s) {
    ModStatus.OPEN -> "open"
    ModStatus.REMOVED -> "removed"
    ModStatus.DISMISSED -> "dismissed"
    ModStatus.RESTORED -> "restored"
}

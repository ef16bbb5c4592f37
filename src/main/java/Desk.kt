import java.io.File
import uniffi.tern_mobile.ChannelView
import uniffi.tern_mobile.MemberRole
import uniffi.tern_mobile.MessageView
import uniffi.tern_mobile.ModCase
import uniffi.tern_mobile.SpaceHome
import uniffi.tern_mobile.SpaceView
import uniffi.tern_mobile.StatusView
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.VoiceRoomView

// ── Desk ────────────────────────────────────────────────────────────────
//
// The one client this window talks to, opened on the data folder, and the
// room, channel and status calls the panes share. Reads degrade to an empty
// value or null on failure; actions hand back a Result.
object Desk {

    /**
     * Set only by open. Any use before that throws, which the runCatching reads below turn into
     * their empty value.
     */
    lateinit var client: TernClient
        private set

    /** The data folder the client was opened on; empty before [open]. */
    var dataDirPath: String = ""
        private set

    /** Open the client on [dir], closing the one held before. */
    fun open(dir: File): TernClient {
        // Creates the folder on a first run. The result is ignored, since an existing folder is
        // fine.
        dir.mkdirs()
        // The client held before is closed before its replacement opens on the new folder.
        if (::client.isInitialized) client.close()
        client = TernClient(dir.absolutePath)
        dataDirPath = dir.absolutePath
        return client
    }

    /** The rooms I'm in, less the ones hidden in the vault. */
    fun rooms(): List<SpaceView> =
        runCatching { client.spaces().filterNot { it.vaulted } }.getOrDefault(emptyList())

    fun channels(spaceId: String): List<ChannelView> =
        runCatching { client.channels(spaceId) }.getOrDefault(emptyList())

    fun messages(spaceId: String, channelId: String): List<MessageView> =
        runCatching { client.channelMessages(spaceId, channelId) }.getOrDefault(emptyList())

    fun home(spaceId: String): SpaceHome? =
        runCatching { client.spaceHome(spaceId) }.getOrNull()

    /**
     * A failed read gives MEMBER, not an error, so callers can't tell the two apart.
     */
    fun myRole(spaceId: String): MemberRole =
        runCatching { client.myRole(spaceId) }.getOrDefault(MemberRole.MEMBER)

    fun renameChannel(spaceId: String, channelId: String, name: String): Result<Unit> =
        runCatching { client.renameChannel(spaceId, channelId, name) }

    fun statuses(spaceId: String): List<StatusView> =
        runCatching { client.activeStatuses(spaceId) }.getOrDefault(emptyList())

    /** A text status on the default background and font. */
    fun postStatus(spaceId: String, text: String): Result<String> =
        runCatching { client.postTextStatus(spaceId, text, "", "") }

    fun viewStatus(spaceId: String, statusId: String): Result<Unit> =
        runCatching { client.viewStatus(spaceId, statusId) }

    fun voiceRooms(spaceId: String): List<VoiceRoomView> =
        runCatching { client.voiceRooms(spaceId) }.getOrDefault(emptyList())

    /** Join a room by its invite code under my [name]; the result is the room's id. */
    fun joinRoom(name: String, code: String): Result<String> =
        runCatching { client.joinSpace(name, code) }

    fun myCases(spaceId: String): List<ModCase> =
        runCatching { client.myModeration(spaceId) }.getOrDefault(emptyList())

    fun react(spaceId: String, channelId: String, messageId: String, emoji: String): Result<Unit> =
        runCatching { client.toggleReactionIn(spaceId, channelId, messageId, emoji) }

    fun pinned(spaceId: String, channelId: String): List<MessageView> =
        runCatching { client.pinnedMessages(spaceId, channelId) }.getOrDefault(emptyList())

    /** The local file behind an attachment reference, or null when there is none. */
    fun avatarPath(ref: String?): String? =
        ref?.takeIf { it.isNotEmpty() }?.let { runCatching { client.attachmentPathFor(it) }.getOrNull() }
}

/** What went wrong, as a sentence a person can read: the core's own message, else the error's name. */
@JvmName("sentenceOf")
fun sentence(e: Throwable): String =
    e.message?.takeIf { it.isNotBlank() } ?: (e::class.simpleName ?: "Something went wrong")

fun Throwable.sentence(): String = sentence(this)

/** A message time: the clock time today, else the day and time. */
fun timeLabel(ms: Long): String {
    // Both the message's day and "today" use the system's default zone, so the comparison is made
    // in one zone.
    val at = java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault())
    val today = at.toLocalDate() == java.time.LocalDate.now()
    // E.g. "09:05" today, else "3 Mar 09:05". There is no year, and the month name follows the
    // default locale.
    return at.format(java.time.format.DateTimeFormatter.ofPattern(if (today) "HH:mm" else "d MMM HH:mm"))
}

/*
 * Exercises message features end to end through the desk helpers against a real store in a
 * temporary folder: thread collapsing, reactions and recent emoji, pins, polls and RSVPs, and
 * reports and their refusals. Each test first calls fresh(), which sets room and channel and
 * returns the id of a first message. reread() and the other calls depend on those two fields, so
 * no test may touch them before fresh().
 */
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.TernException

class MessagesTest {
    @TempDir
    lateinit var root: File

    private lateinit var room: String
    private lateinit var channel: String

    /** Ada on a fresh folder, in a new room; the first message she sends there. */
    private fun fresh(): String {
        room = Desk.open(File(root, "a")).also { it.setup("Ada") }.createSpace("Family").spaceId
        channel = Desk.channels(room).first().id
        return Desk.client.sendMessageIn(room, channel, "hello").id
    }

    /**
     * Reads the channel's messages again after each change and picks one by id; first() throws
     * NoSuchElementException if no message has that id.
     */
    private fun reread(id: String) = Desk.messages(room, channel).first { it.id == id }

    @Test
    fun `five replies collapse under their root and the root stays shown`() {
        // This local root shadows the @TempDir field; here it holds the thread root's message id.
        val root = fresh()
        repeat(5) { Desk.client.sendThreadReply(room, channel, root, "reply $it", null) }
        DeskPrefs.setCollapsing(room, channel, true)
        val messages = Desk.messages(room, channel)
        val marks = DeskMore.marks(room, channel, messages.map { it.id })
        assertEquals(5u, marks.getValue(root).replyCount)
        // Only the five replies are collapsible, never the root, so with collapsing on, the shown
        // list shrinks to the root alone.
        assertEquals(5, ThreadCollapse.collapsible(messages, marks).size)
        assertEquals(listOf(root), ThreadCollapse.shown(messages, marks, DeskPrefs.collapsing(room, channel)).map { it.id })
    }

    @Test
    fun `a reaction toggles on and off and lands in recents, a poll marker does not`() {
        val id = fresh()
        Desk.react(room, channel, id, "👍").getOrThrow()
        assertEquals(listOf(Triple("👍", 1u, true)), reread(id).reactions.map { Triple(it.emoji, it.count, it.mine) })
        // Reacting again with the same emoji removes the user's reaction, so the list ends empty
        // rather than counting two.
        Desk.react(room, channel, id, "👍").getOrThrow()
        assertTrue(reread(id).reactions.isEmpty())
        for (e in listOf("🎉", "😂", PollKit.voteKey(0))) Desk.react(room, channel, id, e).getOrThrow()
        // Recents run newest first: 😂, then 🎉, then 👍. The vote key is absent though it was
        // reacted last, so poll markers stay out of recents.
        assertEquals(listOf("😂", "🎉", "👍"), EmojiCatalogDesk.quick())
        DeskMore.clearRecentEmoji().getOrThrow()
        assertEquals(EmojiCatalogDesk.defaults, EmojiCatalogDesk.quick())
        assertTrue(EmojiCatalogDesk.search("santa").any { it.emoji == "🎅" })
    }

    @Test
    fun `a pinned message is listed`() {
        val id = fresh()
        Desk.client.sendMessageIn(room, channel, "not pinned")
        Desk.client.pinMessage(room, channel, id)
        assertEquals(listOf(id), Desk.pinned(room, channel).map { it.id })
        assertTrue(reread(id).pinned)
    }

    @Test
    fun `two votes leave one, the latest, and an RSVP counts as mine`() {
        fresh()
        val poll = DeskMore.sendText(room, channel, PollKit.encodePoll("Lunch?", listOf("Pizza", "Salad"))).getOrThrow().id
        // The second vote on the same poll replaces the first, so the per-option counts end as 0
        // for Pizza and 1 for Salad.
        PollKit.choose(room, channel, reread(poll), PollKit.voteKey(0), 'v').getOrThrow()
        PollKit.choose(room, channel, reread(poll), PollKit.voteKey(1), 'v').getOrThrow()
        assertEquals(PollKit.Tally(listOf(0, 1), 1, 1), PollKit.tally(reread(poll), 2, 'v'))
        val event = DeskMore.sendText(room, channel, PollKit.encodeEvent("Picnic", "Sat 1 pm")).getOrThrow().id
        PollKit.choose(room, channel, reread(event), PollKit.rsvpKey(0), 'r').getOrThrow()
        // tally() takes the option count (2 for the poll, 3 for the event) and the marker letter;
        // one RSVP on the first of three options gives counts 1, 0, 0.
        assertEquals(PollKit.Tally(listOf(1, 0, 0), 0, 1), PollKit.tally(reread(event), 3, 'r'))
    }

    @Test
    fun `a report gives a case whose mail link carries its id`() {
        val id = fresh()
        // The reason 'This is spam' lands the case in the spam queue at low priority.
        val case = DeskMore.reportCase(room, channel, id, "This is spam").getOrThrow()
        assertEquals(listOf(id, "spam", "low"), listOf(case.messageId, case.queue, case.priority))
        val mail = TernContact.reportUrl(case)
        assertTrue(mail.startsWith("mailto:${TernContact.ABUSE}?subject=") && mail.contains(case.reportId))
        // The test expects open() to return false in this run.
        assertFalse(TernContact.open(mail))
    }

    @Test
    fun `a reply to or a report of a message that does not exist is refused with a sentence`() {
        fresh()
        val reply = assertFailsWith<TernException> { Desk.client.sendThreadReply(room, channel, "nothing", "hi", null) }
        assertTrue(reply.message!!.contains("no message"))
        // reportCase reports failure through its Result instead of throwing, unlike the raw
        // client's sendThreadReply above.
        val report = DeskMore.reportCase(room, channel, "nothing", "spam").exceptionOrNull()
        assertTrue(report is TernException && report.message!!.contains("can't be reported"))
    }
}

/*
 * Tests the client's memory and agent features through `Desk.client` on a fresh folder per test.
 * `room` sets up Ada with one room, and `say` sends texts into its first channel, so `reflectNow`
 * and the household board have messages to work from. One path runs from statements remembered or
 * noticed to items that are confirmed, accepted, declined, set aside or forgotten. Another runs
 * from a mandate preview to issuing by fingerprint, running, revoking and checking standing
 * mandates through `OrbitWatch`. The board tests add, toggle and remove entries, accept
 * suggestions and read the digest. Shared UI helpers such as `entryToggle` and `suggestionAction`
 * return actions that the tests invoke directly. The last test stores the assistant's name and
 * sends a question while no model is installed.
 */
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.BoardKind
import uniffi.tern_mobile.NoticedView
import uniffi.tern_mobile.SidecarState
import uniffi.tern_mobile.TernException

class MemoryTest {
    @TempDir
    lateinit var root: File

    /** Ada's desk with one room; returns the room's id. */
    private fun room(): String = Desk.open(File(root, "a")).also { it.setup("Ada") }.createSpace("Family").spaceId

    private fun say(room: String, vararg texts: String) {
        val ch = Desk.channels(room).first().id
        // `getOrThrow` makes a failed send fail the test.
        for (t in texts) DeskMore.sendText(room, ch, t).getOrThrow()
    }

    @Test
    fun `a remembered statement is listed, confirmed and forgotten`() {
        Desk.open(File(root, "a")).setup("Ada")
        assertTrue("preferences" in Desk.client.memoryClasses())
        // The stored statement has its surrounding spaces trimmed.
        assertTrue(Desk.client.memoryRemember("preferences", " Tea, no sugar ", false).allowed)
        val item = Desk.client.memoryItems().single()
        assertEquals(listOf("Tea, no sugar", "preferences"), listOf(item.statement, item.memoryClass))
        // An item remembered by hand is neither learned nor confirm-only.
        assertFalse(item.learned || item.confirmOnly)
        assertTrue(Desk.client.memoryConfirm(item.id).allowed)
        // Uses `>=` because the clock may not advance between remembering and confirming.
        assertTrue(Desk.client.memoryItems().single().lastConfirmedMs >= item.lastConfirmedMs)
        Desk.client.memoryForget(item.id)
        assertTrue(Desk.client.memoryItems().isEmpty())
        // Forgetting the same id twice fails with `Core`, as does remembering under "hobbies".
        assertFailsWith<TernException.Core> { Desk.client.memoryForget(item.id) }
        assertFailsWith<TernException.Core> { Desk.client.memoryRemember("hobbies", "Chess", false) }
    }

    @Test
    fun `a noticed item accepted becomes memory`() {
        val room = room()
        say(room, "Honestly I really like green tea.", "My doctor says I like pills.")
        // Of the two messages, `reflectNow` notices exactly one.
        val n = Desk.client.reflectNow(room).single()
        // The noticed statement is rephrased in the second person and filed under "preferences".
        assertEquals(listOf("preferences", "You really like green tea"), listOf(n.memoryClass, n.statement))
        // The evidence names the channel the message came from.
        assertTrue(n.evidence.contains("#general"))
        val item = Desk.client.memoryAccept(n).single()
        assertTrue(item.learned && item.statement == n.statement)
        // Once accepted, the statement is not noticed again.
        assertTrue(Desk.client.reflectNow(room).isEmpty())
        // A hand-built item in the "health" class is refused with `NotAllowed`.
        assertFailsWith<TernException.NotAllowed> { Desk.client.memoryAccept(NoticedView("", "health", "You are ill", "", 90u, "")) }
    }

    @Test
    fun `a declined statement is not offered again`() {
        val room = room()
        say(room, "I really like green tea.")
        Desk.client.declineNoticed(Desk.client.reflectNow(room).single().id)
        say(room, "I really like green tea.")
        // After a decline, the same sentence said again is not offered.
        assertTrue(Desk.client.reflectNow(room).isEmpty())
    }

    @Test
    fun `Not now sets aside a waiting item`() {
        Desk.open(File(root, "a")).setup("Ada")
        Desk.client.memoryRemember("health", "Allergic to nuts", false)
        Desk.client.memoryRemember("preferences", "Window seats", false)
        // `dismissRemember` returns text naming the item it set aside, "Allergic to nuts", and
        // leaves the other one.
        assertTrue(Desk.client.dismissRemember()!!.contains("Allergic to nuts"))
        assertEquals(listOf("Window seats"), Desk.client.memoryItems().map { it.statement })
        // A second call gives null, even though "Window seats" is still listed.
        assertNull(Desk.client.dismissRemember())
    }

    @Test
    fun `a previewed task signs with its fingerprint, lists, and cancels`() {
        val room = room()
        Desk.client.memoryRemember("preferences", "Window seats", false)
        Desk.client.memoryRemember("preferences", "Sam is allergic to nuts", true)
        val p = Desk.client.mandatePreview(room, "Find a train to Lyon", listOf("preferences"), emptyList(), false)
        // The exact text holds only the first item, "Window seats".
        assertEquals("preferences: Window seats", p.exactText)
        assertFalse(p.transportAvailable || Desk.client.ageStatus(room).laneOpen)
        // Issuing needs the preview's own fingerprint; any other one is refused.
        assertFailsWith<TernException.NotAllowed> { Desk.client.mandateIssue(room, "0".repeat(64)) }
        val m = Desk.client.mandateIssue(room, p.fingerprint)
        assertEquals(listOf(m.id to "live"), Desk.client.mandates().map { it.id to it.status })
        // A run is requested, but it reports that nothing ran.
        assertFalse(Desk.client.mandateRun(m.id).ran)
        Desk.client.mandateRevoke(m.id)
        assertEquals("revoked", Desk.client.mandates().single().status)
        // The same fingerprint can't be issued again after the mandate is revoked.
        assertFailsWith<TernException.NotAllowed> { Desk.client.mandateIssue(room, p.fingerprint) }
    }

    @Test
    fun `a standing mandate made due is checked by one tick and lands in recent`() {
        val room = room()
        say(room, "The school trip is confirmed for May.")
        val p = Desk.client.mandatePreview(room, "Tell me about the school trip", emptyList(), emptyList(), true)
        val m = Desk.client.mandateIssue(room, p.fingerprint)
        val told = mutableListOf<String>()
        // Captures each notification as "title: text".
        OrbitWatch.notify = { text, title -> told += "$title: $text" }
        val ran = runBlocking { OrbitWatch.tick() }
        assertEquals(listOf(m.id), ran.map { it.mandateId })
        // The run is also placed first in `recent`.
        assertEquals(ran.single(), OrbitWatch.recent.first())
        assertTrue(ran.single().summary.startsWith("1 new message(s) mention"))
        assertEquals(listOf("Tell me about the school trip: ${ran.single().summary}"), told)
        // A second tick finds nothing due, but `checkAllNow` checks the mandate anyway.
        assertTrue(runBlocking { OrbitWatch.tick() }.isEmpty())
        assertEquals(1, runBlocking { OrbitWatch.checkAllNow() }.size)
        // The count is 2: one from the tick and one from `checkAllNow`.
        assertEquals(2u, Desk.client.mandates().single().checkCount)
    }

    @Test
    fun `a board entry is added, ticked and removed, and a digest counts the room's messages`() {
        val room = room()
        say(room, "We're out of milk.", "Don't forget to call the plumber by Friday!")
        val e = Desk.client.boardAdd(room, BoardKind.SHOPPING, "Bread", "", "", 0L, "", "")
        val board = Desk.client.householdBoard(room)
        assertEquals(listOf("Bread"), board.shopping.map { it.text })
        // The two messages give two suggestions, "Milk" and "Call the plumber".
        assertEquals(setOf("Milk", "Call the plumber"), board.suggestions.map { it.text }.toSet())
        // `entryToggle` returns an action; invoking it marks the entry done by Ada.
        entryToggle(room, e)()
        assertEquals(listOf("Ada"), Desk.client.householdBoard(room).shopping.single().doneBy)
        entryRemove(room, e)()
        assertTrue(Desk.client.householdBoard(room).shopping.isEmpty())
        // Accepting the shopping suggestion adds an entry flagged `viaAgent`.
        suggestionAction(DeskUi(), room, board.suggestions.single { it.kind == BoardKind.SHOPPING })()
        assertTrue(Desk.client.householdBoard(room).shopping.single().viaAgent)
        val digest = Desk.client.householdDigest(room)
        assertEquals(2u, digest.messageCount)
        // The digest counts both messages and keeps the plumber item with its deadline.
        assertEquals(listOf("Call the plumber · by friday"), digest.actionItems)
        // Entry `e` was already removed, so removing it again fails with `Core`.
        assertFailsWith<TernException.Core> { Desk.client.boardRemove(room, e.id) }
    }

    @Test
    fun `a posted digest yields no suggestion`() {
        val room = room()
        say(room, "We booked the train to Porto.")
        // The only suggestion is accepted before the mode is set to "commentOnly" and a digest is
        // posted.
        suggestionAction(DeskUi(), room, Desk.client.householdBoard(room).suggestions.single())()
        Desk.client.setAutonomyMode(room, "commentOnly")
        assertEquals("Digest posted", DeskUi().apply { postDigest(room) }.toast)
        // After the digest is posted, the board offers no suggestions.
        assertTrue(Desk.client.householdBoard(room).suggestions.isEmpty())
    }

    @Test
    fun `the Orbit name persists and a question without a model comes back with that state`() {
        val room = room()
        OrbitName.attach(Desk.dataDirPath)
        assertEquals("Orbit", OrbitName.state.value)
        // The name is stored trimmed, and re-attaching reads "Nova" back from the data folder.
        OrbitName.set("  Nova ")
        OrbitName.attach(Desk.dataDirPath)
        assertEquals("Nova", OrbitName.state.value)
        askOrbit(DeskUi().apply { activeSpaceId = room }, "What's for dinner?")
        val a = Desk.client.sidecarAsk(room, "", "What's for dinner?", "")
        assertEquals(SidecarState.MODEL_NOT_INSTALLED, a.state)
        assertFalse(a.usedModel)
        // `askOrbit` adds the sidecar's note as the agent's last turn and sets the shake gesture.
        assertEquals(Turn(fromAgent = true, text = a.note), orbitChat.turns.last())
        assertEquals(AvatarGesture.SHAKE, orbitChat.gesture)
    }
}

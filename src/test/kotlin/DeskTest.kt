/*
 * Exercises the shared `Desk` object against a fresh temp folder per test. `fresh` opens `Desk` on
 * a named subfolder and sets it up as Ada. The tests then check that rooms are listed, that
 * messages survive reopening the same folder, and that an unknown room is refused with a typed
 * error. The Compose tests render `DeskWindow`, click through it and read the result back through
 * `Desk`. Where the window acts after it is composed, they wait for it: `waitForIdle` after
 * posting a status, and `waitUntil` for the read marker.
 */
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.TernException

class DeskTest {
    @TempDir
    lateinit var root: File

    /**
     * Reusing a name reopens the same folder, which the reopen test relies on.
     */
    private fun fresh(name: String = "me") = Desk.open(File(root, name)).also { it.setup("Ada") }

    @Test
    fun `a room made after setup is listed`() {
        val made = fresh().createSpace("Family")
        val rooms = Desk.rooms()
        assertEquals(listOf("Family"), rooms.map { it.name })
        assertEquals(made.spaceId, rooms.single().id)
    }

    @Test
    fun `a sent text reads back after the client is reopened`() {
        val room = fresh().createSpace("Family").spaceId
        val channel = Desk.channels(room).first().id
        Desk.client.sendMessageIn(room, channel, "dinner at eight")
        // Reopening the same folder replaces `Desk.client`, so the message read below must come
        // from disk.
        Desk.open(File(root, "me"))
        assertTrue(Desk.client.isConfigured())
        assertEquals(listOf("dinner at eight"), Desk.messages(room, channel).map { it.body })
    }

    @Test
    fun `sending to a room that does not exist is refused`() {
        // The error is the `UnknownSpace` subtype, and its message is not blank.
        val e = assertFailsWith<TernException.UnknownSpace> { fresh().sendMessageIn("nowhere", "general", "hi") }
        assertTrue(e.message!!.isNotBlank())
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the main window opens on a fresh folder and shows a room that was made`() = runComposeUiTest {
        fresh().createSpace("Family")
        setContent { DeskWindow() }
        onNodeWithText("Family").assertExists()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `a dialog that a sheet opens takes the text and posts the status`() = runComposeUiTest {
        val room = fresh().createSpace("Family").spaceId
        setContent { DeskWindow() }
        onNodeWithText("Updates").performClick()
        onNodeWithText("✏️ Post").performClick()
        onNodeWithText("What's happening (gone in 24 hours)").performTextInput("At the beach")
        onNodeWithText("Save").performClick()
        // The post is saved only after the click is handled, so the test lets the UI settle before
        // reading statuses.
        waitForIdle()
        assertEquals(listOf("At the beach"), Desk.statuses(room).map { it.text })
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the channel shown in the messages column is marked read`() = runComposeUiTest {
        val made = fresh().createSpace("Family")
        // `use` closes Bob's client once his message is sent.
        TernClient(File(root, "b").path).use { bob ->
            bob.setup("Bob")
            bob.joinSpace("Bob", made.inviteCode)
            bob.sendMessageIn(made.spaceId, bob.channels(made.spaceId).first().id, "hello")
        }
        // Bob's message leaves Ada's room with one unread message.
        assertEquals(1u, Desk.rooms().single().unread)
        val ui = DeskUi().apply { activeSpaceId = made.spaceId }
        setContent { DeskWindow(ui) }
        // Marking read happens after the window composes, so the test polls for up to 5 s.
        waitUntil(timeoutMillis = 5_000) { Desk.rooms().single().unread == 0u }
    }
}

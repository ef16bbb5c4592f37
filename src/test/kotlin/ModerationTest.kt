/*
 * Drives moderation between two local clients that share one room: reports filed by the member,
 * decisions and reversals by the admin, appeals, the transparency export and triage. fresh()
 * decides whether Ada, the desk's own client, is the admin or the member. The Desk and DeskMore
 * helpers act for that side, while the other side is driven through its TernClient directly.
 * reported() chains a send by the admin into a report by the member and returns the report id,
 * which every later call keys on.
 */
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.ModAppealStatus
import uniffi.tern_mobile.ModGround
import uniffi.tern_mobile.ModOutcome
import uniffi.tern_mobile.ModStatus
import uniffi.tern_mobile.SidecarState
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.TernException

class ModerationTest {
    @TempDir
    lateinit var root: File

    private lateinit var room: String
    private lateinit var channel: String
    /**
     * One of these is the desk's client in folder 'a', the other a TernClient in folder 'b'.
     */
    private lateinit var admin: TernClient
    private lateinit var member: TernClient

    /**
     * Ada on the desk and Bob on a second client. The admin makes a room that the member joins;
     * [deskIsAdmin] says which of them is Ada.
     */
    private fun fresh(deskIsAdmin: Boolean) {
        val ada = Desk.open(File(root, "a")).also { it.setup("Ada") }
        val bob = TernClient(File(root, "b").path).also { it.setup("Bob") }
        admin = if (deskIsAdmin) ada else bob
        member = if (deskIsAdmin) bob else ada
        val made = admin.createSpace("Family")
        room = made.spaceId
        // The member joins by the invite code from createSpace; the first argument is passed empty
        // here.
        member.joinSpace("", made.inviteCode)
        channel = admin.channels(room).first().id
    }

    /** The admin's message, reported by the member; the report's id. */
    private fun reported(body: String = "meet me behind the shed", reason: String = "this is a threat") =
        member.reportMessage(room, channel, admin.sendMessageIn(room, channel, body).id, reason).reportId

    @Test
    fun `a report is listed, dismissed and reversed`() {
        fresh(deskIsAdmin = true)
        val id = reported()
        val open = DeskMore.cases(room).single()
        // With the default threat reason, the case lands in the safety queue at urgent priority.
        assertEquals(listOf(id, "safety", "urgent"), listOf(open.reportId, open.queue, open.priority))
        assertEquals(ModStatus.OPEN, open.status)
        DeskMore.decide(room, id, ModOutcome.DISMISS, ModGround.TERMS, "house-rules", "A joke between siblings.").getOrThrow()
        val dismissed = DeskMore.cases(room).single()
        assertEquals(ModStatus.DISMISSED, dismissed.status)
        // The facts text given to decide() is kept in the case statement under the label 'Facts'.
        assertTrue(dismissed.statement.any { it.label == "Facts" && it.value == "A joke between siblings." })
        DeskMore.reverse(room, id, "Looked again: it was meant.").getOrThrow()
        val reversed = DeskMore.cases(room).single()
        assertEquals(ModStatus.RESTORED, reversed.status)
        // Reversal moves the dismissed case to RESTORED and counts one superseded decision.
        assertEquals(1u, reversed.superseded)
    }

    @Test
    fun `the reporter sees a dismissed report under About me, appeals, and the answer is recorded`() {
        fresh(deskIsAdmin = false)
        // Both answers run in the same room, each on a fresh report, so cases are found by
        // reportId rather than with single().
        for (grant in listOf(false, true)) {
            val id = reported()
            admin.actOnReport(room, id, ModOutcome.DISMISS, ModGround.TERMS, "", "Nothing against the rules.")
            assertTrue(Desk.myCases(room).first { it.reportId == id }.iCanAppeal)
            DeskMore.appeal(room, id, "It was aimed at me.").getOrThrow()
            assertEquals(ModAppealStatus.FILED, Desk.myCases(room).first { it.reportId == id }.appealStatus)
            admin.resolveModerationAppeal(room, id, grant, "Read the thread again.")
            val answered = Desk.myCases(room).first { it.reportId == id }
            // A granted appeal turns the dismissal into REMOVED and deletes the message. An upheld
            // one keeps the case DISMISSED and the message stays. Either way, no second appeal is
            // offered.
            assertEquals(if (grant) ModAppealStatus.GRANTED else ModAppealStatus.UPHELD, answered.appealStatus)
            assertEquals(if (grant) ModStatus.REMOVED else ModStatus.DISMISSED, answered.status)
            assertFalse(answered.iCanAppeal)
            assertTrue(answered.statement.any { it.label == "Appeal answer" && it.value.endsWith("Read the thread again.") })
            assertEquals(grant, Desk.messages(room, channel).first { it.id == answered.messageId }.deleted)
        }
    }

    @Test
    fun `the transparency export has one JSON line a decision and no message text`() {
        fresh(deskIsAdmin = true)
        val removed = reported("buy cheap pills at my shop", "spam")
        val kept = reported()
        DeskMore.decide(room, removed, ModOutcome.REMOVE, ModGround.TERMS, "spam-and-scams", "Advertising.").getOrThrow()
        DeskMore.decide(room, kept, ModOutcome.DISMISS, ModGround.ILLEGAL, "", "Not a threat.").getOrThrow()
        // The log lists decisions in the order they were made: the removal first, then the
        // dismissal.
        assertEquals(listOf(removed, kept), DeskMore.log(room).map { it.reportId })
        val lines = DeskMore.export(room).getOrThrow().lines().filter { it.isNotBlank() }
        assertEquals(2, lines.size)
        assertTrue(lines.all { it.startsWith("{") && it.endsWith("}") && it.contains("\"tern.moderation.transparency/v1\"") })
        // The export carries neither report's message words nor the facts text.
        assertTrue(lines.none { "pills" in it || "shed" in it || "Advertising" in it })
        val message = DeskMore.cases(room).first { it.reportId == removed }.messageId
        assertTrue(Desk.messages(room, channel).first { it.id == message }.deleted)
    }

    @Test
    fun `triage without a model says so`() {
        fresh(deskIsAdmin = true)
        val hint = DeskMore.triage(room, reported()).getOrThrow()
        // Without an installed model, a hint still comes back, marked as not model-based and still
        // naming the safety queue.
        assertFalse(hint.usedModel)
        assertEquals(SidecarState.MODEL_NOT_INSTALLED, hint.state)
        assertTrue(hint.caveat.contains("No triage model"))
        assertEquals("safety", hint.queue)
    }

    @Test
    fun `deciding on an unknown report and appealing one that was not dismissed are refused`() {
        fresh(deskIsAdmin = true)
        val id = reported()
        val unknown = DeskMore.decide(room, "nothing", ModOutcome.REMOVE, ModGround.TERMS, "", "Facts.").exceptionOrNull()
        assertTrue(unknown is TernException && unknown.message!!.contains("no report"))
        // The raw client throws instead of returning a Result, so runCatching turns the refusal
        // into a value to inspect.
        val open = runCatching { member.fileModerationAppeal(room, id, "Please look.") }.exceptionOrNull()
        assertTrue(open is TernException.NotAllowed && open.message!!.contains("dismissed"))
        // The refused appeal leaves the case with no appeal status.
        assertEquals(ModAppealStatus.NONE, DeskMore.cases(room).single().appealStatus)
    }
}

/*
 * Runs Desk.client's agent policy, delegation, action-log, custody and purchase calls against a
 * desk opened in a JUnit temporary directory. It also drives two UI handlers, AgentsDialogOnClick
 * and confirmAgentLifecycle, with Compose state objects standing in for a screen. Every test first
 * calls room(), which opens a desk under root, sets it up as Ada and creates a room named Family,
 * so each test starts from that room's default policy. Most tests change one setting and read it
 * back through agentPolicy, agentDelegations or agentActions. The custody test points user.home at
 * the temporary directory and restores it in a finally block.
 */
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.AgentMode
import uniffi.tern_mobile.TernException

class AgentsTest {
    /**
     * JUnit gives each test method a fresh directory, so desks and key files never carry over from
     * one test to the next.
     */
    @TempDir
    lateinit var root: File

    /** Ada's desk with one room; returns the room's id. */
    private fun room(): String = Desk.open(File(root, "a")).also { it.setup("Ada") }.createSpace("Family").spaceId

    /**
     * single throws if the id is missing or appears twice, so a mistyped capability fails the test
     * rather than reading some other entry.
     */
    private fun mode(room: String, cap: String) = Desk.client.agentPolicy(room).capabilities.single { it.id == cap }.mode

    /**
     * Setting household.digest leaves household.task at SUGGEST. revokeAllAgents sets revokedAll
     * but keeps per-capability modes, so restoreAgents brings AUTOMATE back. household.shopping
     * refuses AUTOMATE with NotAllowed, and an unknown room id throws UnknownSpace.
     */
    @Test
    fun `a capability's mode reads back, and off then restore round-trips`() {
        val room = room()
        Desk.client.setAgentMode(room, "household.digest", AgentMode.AUTOMATE)
        assertEquals(AgentMode.AUTOMATE, mode(room, "household.digest"))
        assertEquals(AgentMode.SUGGEST, mode(room, "household.task"))

        Desk.client.revokeAllAgents()
        assertTrue(Desk.client.agentPolicy(room).revokedAll)
        Desk.client.restoreAgents()
        val back = Desk.client.agentPolicy(room)
        assertFalse(back.revokedAll)
        assertEquals(AgentMode.AUTOMATE, mode(room, "household.digest"))

        assertFailsWith<TernException.NotAllowed> { Desk.client.setAgentMode(room, "household.shopping", AgentMode.AUTOMATE) }
        assertFailsWith<TernException.UnknownSpace> { Desk.client.agentPolicy("nowhere") }
    }

    /**
     * Autonomy is per room. assistantOff in Family makes delegation there report the rule
     * assistant_off, while Work stays allowed. Under commentOnly the digest capability reads
     * CONFIRM, and switching Work to suggest makes it read SUGGEST.
     */
    @Test
    fun `an Off in one room leaves another room's ceiling`() {
        val room = room()
        val other = Desk.client.createSpace("Work").spaceId
        Desk.client.setAutonomyMode(other, "commentOnly")
        Desk.client.setAutonomyMode(room, "assistantOff")
        assertEquals("assistantOff", Desk.client.agentPolicy(room).autonomyMode)
        assertEquals("commentOnly", Desk.client.agentPolicy(other).autonomyMode)
        assertEquals("assistant_off", Desk.client.agentDelegate(room).rule)
        assertTrue(Desk.client.agentDelegate(other).allowed)
        assertEquals(AgentMode.CONFIRM, mode(other, "household.digest"))
        Desk.client.setAutonomyMode(other, "suggest")
        assertEquals(AgentMode.SUGGEST, mode(other, "household.digest"))
    }

    @Test
    fun `a cooling-off mode reads back`() {
        val room = room()
        Desk.client.setCoolingOff(room, "veto", 90u)
        val limits = Desk.client.agentPolicy(room).limits
        // Mode and seconds are compared as one pair, so a mismatch in either one shows both
        // values.
        assertEquals("veto" to 90u, limits.coolingOffMode to limits.coolingOffSeconds)
    }

    @Test
    fun `limits save and read back, and text that does not parse saves as its fallback`() {
        val room = room()
        val quietOn = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        val rev = mutableIntStateOf(0)
        // Worked numbers: quiet hours 21:30 to 25:00 save as 1290 (21*60+30) and 420, because
        // 25:00 is not a valid time and falls back to 7*60. Velocity 12 saves as given, the window
        // the dialog does not take reads 60, and cooling-off text soon falls back to 60. The click
        // raises rev to 1 and leaves error null.
        AgentsDialogOnClick(
            Desk.client.agentPolicy(room), quietOn, mutableStateOf("21:30"), mutableStateOf("25:00"),
            mutableStateOf("12"), mutableStateOf("soon"), error, rev,
        ).invoke()
        assertNull(error.value)
        assertEquals(1, rev.intValue)
        val saved = Desk.client.agentPolicy(room).limits
        assertEquals(listOf(21 * 60 + 30, 7 * 60), listOf(saved.quietStartMinute, saved.quietEndMinute))
        assertEquals(listOf(12u, 60u, 60u), listOf(saved.velocityMax, saved.velocityWindowMinutes, saved.coolingOffSeconds))

        // With quiet hours switched off, both minutes save as -1 whatever the text fields hold;
        // many falls back to 30 rather than the 12 saved earlier, and 90 parses as given.
        quietOn.value = false
        AgentsDialogOnClick(
            Desk.client.agentPolicy(room), quietOn, mutableStateOf("x"), mutableStateOf("y"),
            mutableStateOf("many"), mutableStateOf("90"), error, rev,
        ).invoke()
        val off = Desk.client.agentPolicy(room).limits
        assertEquals(listOf(-1, -1), listOf(off.quietStartMinute, off.quietEndMinute))
        assertEquals(listOf(30u, 90u), listOf(off.velocityMax, off.coolingOffSeconds))
    }

    /**
     * After rotate and revoke, the rotated certificate keeps the first certificate's id and is
     * revoked and out of the room, and the last certificate matches the id agentRevoke returned.
     * The revocation bundle carries a revoked=<id>; entry for each, and once no live delegation is
     * left both the identity card and a second revoke come back null.
     */
    @Test
    fun `delegate, rotate and revoke show in the delegations list`() {
        val room = room()
        assertTrue(Desk.client.agentDelegate(room).allowed)
        val first = Desk.client.agentDelegations(room).single()
        assertTrue(first.active && first.leafInRoom)
        val card = assertNotNull(Desk.client.agentIdentityCard(room))
        assertEquals(169, java.util.Base64.getDecoder().decode(card.attestationB64).size)

        assertTrue(Desk.client.agentRotate(room).allowed)
        val revoked = assertNotNull(Desk.client.agentRevoke(room))
        // Destructuring takes the first two entries, in the order the assertions expect; it does
        // not check that the list holds only two.
        val (rotated, last) = Desk.client.agentDelegations(room)
        assertEquals(first.certId, rotated.certId)
        assertTrue(rotated.revoked && !rotated.active && !rotated.leafInRoom)
        assertEquals(revoked.certId, last.certId)
        assertTrue(last.revoked && !last.active)
        val bundle = Desk.client.agentRevocationBundle()
        assertTrue(bundle.contains("revoked=${rotated.certId};") && bundle.contains("revoked=${last.certId};"))
        assertNull(Desk.client.agentIdentityCard(room))
        assertNull(Desk.client.agentRevoke(room))
    }

    /**
     * The first delegate is the only logged action and is allowed, human-confirmed and committed.
     * After revoke and revokeAllAgents a delegate is refused, and agentActions(1u) returns exactly
     * that refusal with rule revoked_all, so a limit of one yields the newest entry. By then the
     * policy counts three actions.
     */
    @Test
    fun `an action is logged, and one refused while the assistant is off is logged as refused`() {
        val room = room()
        val done = Desk.client.agentDelegate(room)
        val logged = Desk.client.agentActions(10u).single()
        assertEquals(done.actionId, logged.id)
        assertEquals(listOf("delegate", "Family"), listOf(logged.kind, logged.spaceName))
        assertTrue(logged.allowed && logged.humanConfirmed && logged.committed)

        Desk.client.agentRevoke(room)
        Desk.client.revokeAllAgents()
        val refused = Desk.client.agentDelegate(room)
        assertFalse(refused.allowed)
        val entry = Desk.client.agentActions(1u).single()
        assertEquals(refused.actionId, entry.id)
        assertEquals("revoked_all", entry.rule)
        assertEquals(3u, Desk.client.agentPolicy(room).actionCount)
    }

    /**
     * With all agents revoked, confirmAgentLifecycle's rotate is refused with rule revoked_all,
     * and the reason logged for that refusal is the text that lands in the error state.
     */
    @Test
    fun `a rotation refused while the assistant is off shows its reason on the dialog's error line`() {
        val room = room()
        Desk.client.agentDelegate(room)
        Desk.client.revokeAllAgents()
        val error = mutableStateOf<String?>(null)
        confirmAgentLifecycle("rotate", room, error, mutableIntStateOf(0))
        val refused = Desk.client.agentActions(1u).single()
        assertEquals(listOf("rotate", "revoked_all"), listOf(refused.kind, refused.rule))
        assertEquals(refused.reason, error.value)
    }

    /**
     * The first unlock writes custody.key under home/.config/tern with owner-only read and write
     * and turns the one plain record into a sealed one. After a lock, unlocking again reuses the
     * same file content. A well-formed 32-byte key that was not the one minted leaves custody
     * locked, and text that is not a key throws TernException.Core.
     */
    @Test
    fun `custody mints a key file with mode 0600 once and unlocks with it`() {
        assumeTrue(System.getenv("XDG_CONFIG_HOME") == null, "the key file would go to the real XDG_CONFIG_HOME")
        val home = System.getProperty("user.home")
        System.setProperty("user.home", File(root, "home").path)
        try {
            val room = room()
            Desk.client.agentDelegate(room)
            assertEquals(1u, Desk.client.agentCustodyStatus().plainRecords)

            AgentCustody.unlock().getOrThrow()
            val file = File(root, "home/.config/tern/custody.key")
            val key = file.readText()
            assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())))
            val open = Desk.client.agentCustodyStatus()
            assertTrue(open.enabled && open.unlocked)
            assertEquals(listOf(1u, 0u), listOf(open.sealedRecords, open.plainRecords))

            Desk.client.agentCustodyLock()
            assertFalse(Desk.client.agentCustodyStatus().unlocked)
            AgentCustody.unlock().getOrThrow()
            assertEquals(key, file.readText())
            assertTrue(Desk.client.agentCustodyStatus().unlocked)

            val other = java.util.Base64.getEncoder().encodeToString(ByteArray(32) { 7 })
            assertFalse(Desk.client.agentCustodyUnlock(other).unlocked)
            assertFailsWith<TernException.Core> { Desk.client.agentCustodyUnlock("not a key") }
        } finally {
            // Restored even when an assertion fails, so later tests in the same JVM see the real
            // home directory.
            System.setProperty("user.home", home)
        }
    }

    /**
     * The offer reads as neither available nor sandbox, with a non-blank reason and 0 remaining.
     */
    @Test
    fun `purchases read as unavailable`() {
        val room = room()
        val offer = Desk.client.purchaseAvailability(room)
        assertFalse(offer.available || offer.sandbox)
        assertTrue(offer.reason.isNotBlank())
        assertEquals(0L, offer.remainingMinor)
    }
}

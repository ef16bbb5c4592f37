/*
 * Tests voice rooms, call state, missed calls and the sound device sheet. room() opens the desk as
 * Ada and creates a room, returning its id and invite code. person() adds another local client in
 * its own folder, named and joined by that code. Others announce themselves in a voice room
 * through their own client, while Ada joins through DeskVoice, whose refusal and joinedRoomId
 * fields report the outcome.
 */
import java.io.File
import javax.sound.sampled.AudioSystem
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.CallInput
import uniffi.tern_mobile.CallPhase
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.callRoomId

class VoiceTest {
    @TempDir
    lateinit var root: File

    /** Ada's room on the desk client; its id and invite code. */
    private fun room(): Pair<String, String> {
        val made = Desk.open(File(root, "a")).also { it.setup("Ada") }.createSpace("Family")
        return made.spaceId to made.inviteCode
    }

    /** Another person on this machine, joined to the room by [code]. */
    private fun person(name: String, code: String) =
        TernClient(File(root, name).path).also { it.setup(name); it.joinSpace(name, code) }

    @Test
    fun `joining a voice room seats this device and lands the room's call, leaving empties both`() {
        val (space, code) = room()
        val voice = Desk.client.voiceRoomCreate(space, "Lounge")
        person("Bea", code).voiceAnnounce(space, voice, false)
        DeskVoice.join(space, Desk.voiceRooms(space).single())
        assertNull(DeskVoice.refusal)
        val seated = Desk.home(space)!!.voiceRooms.single().occupants
        assertEquals(setOf("Ada", "Bea"), seated.map { it.name }.toSet())
        assertEquals("Ada", seated.single { it.isMe }.name)
        val call = Desk.client.callSnapshot()
        // The active call's id maps back to the voice room, so joining a voice room also starts
        // its room call.
        assertEquals(voice, callRoomId(call.callId))
        assertTrue(call.isRoom && call.phase != CallPhase.IDLE)

        // Leaving frees Ada's seat while Bea stays, and the call returns to IDLE.
        DeskVoice.leave()
        assertEquals(listOf("Bea"), Desk.voiceRooms(space).single().occupants.map { it.name })
        assertEquals(CallPhase.IDLE, Desk.client.callSnapshot().phase)
    }

    @Test
    fun `a voice room at the plan's cap refuses the join with its sentence`() {
        val (space, code) = room()
        val voice = Desk.client.voiceRoomCreate(space, "Lounge")
        val cap = Desk.client.plan().voiceRoomMax.toInt()
        // Fills every seat with cap people named p0, p1 and so on, each in its own folder, so
        // Ada's join would be one over the cap.
        repeat(cap) { person("p$it", code).voiceAnnounce(space, voice, false) }
        DeskVoice.join(space, Desk.voiceRooms(space).single())
        assertEquals("Lounge is full — $cap people is the limit on the current engine.", DeskVoice.refusal)
        assertNull(DeskVoice.joinedRoomId)
        // The refused join leaves Ada unseated and joinedRoomId null.
        assertTrue(Desk.voiceRooms(space).single().occupants.none { it.isMe })
    }

    @Test
    fun `a missed call counts until it is marked seen`() {
        val (space, code) = room()
        val bea = person("Bea", code)
        bea.deskCall(CallInput.PlaceCall(space, null, false))
        assertEquals(CallPhase.RINGING, Desk.client.callSnapshot().phase)
        // Hanging up while the desk still rings leaves one missed call; markSeen then brings the
        // count to 0.
        bea.deskCall(CallInput.HangUp)
        assertEquals(1, CallsSeen.missedCount(Desk.client.calls()))
        CallsSeen.markSeen()
        assertEquals(0, CallsSeen.missedCount(Desk.client.calls()))
    }

    @Test
    fun `the sound sheet lists Java Sound's devices and the engine's line`() {
        // Called only so the desk client is open; the returned room is unused.
        room()
        val mixers = AudioSystem.getMixerInfo().map { it.name }
        for (devices in listOf(SoundDevices.inputs(), SoundDevices.outputs())) {
            // Device names must be a non-empty subset of Java Sound's mixer names.
            assertTrue(devices.isNotEmpty() && mixers.containsAll(devices), "$devices of $mixers")
        }
        assertTrue(SoundDevices.engineLine()!!.startsWith("audio devices:"))
        // The test expects opening the system sound settings to return false in this run.
        assertFalse(SoundDevices.openSoundSettings())
    }
}

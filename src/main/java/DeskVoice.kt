import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.tern_mobile.CallPhase
import uniffi.tern_mobile.VoiceRoomView
import uniffi.tern_mobile.callRoomId

/**
 * Team voice for a Space.
 *
 *   • Presence and the roster come from the Space (Desk.voiceRooms).
 *   • Each occupant re-announces on a heartbeat while it sits in a room.
 *   • Audio is one call per room, landed through {@link DeskCalls} and
 *     retried on the heartbeat while no call is in progress.
 *
 * One room at a time: joining another leaves this one.
 *
 * When the build has no call engine, or the room is full, the UI gets a
 * refusal message instead of a join.
 */
internal object DeskVoice {

    var joinedRoomId by mutableStateOf<String?>(null)
        private set

    var joinedSpaceId by mutableStateOf<String?>(null)
        private set

    /** A message for the user when a join could not be honored. */
    var refusal by mutableStateOf<String?>(null)

    private var beat: Job? = null

    /** Join `room`: sit in it and announce the seat to the Space. */
    fun join(spaceId: String, room: VoiceRoomView) {
        refusal = null

        if (!DeskCalls.available) {
            refusal = "This build of Tern has no call engine; join ${room.name} from a phone."
            return
        }
        // Leave before the capacity check so one room at a time holds even if the new join is then
        // refused as full.
        if (joinedRoomId != null) leave()

        // The room is capped at the engine's limit; without a readable plan, four.
        val others = room.occupants.filter { !it.isMe }
        val cap = runCatching { Desk.client.plan().voiceRoomMax.toInt() }.getOrDefault(4)
        if (others.size >= cap) {
            refusal = "${room.name} is full — $cap people is the limit on the current engine."
            return
        }

        runCatching { Desk.client.voiceAnnounce(spaceId, room.id, leaving = false) }

        joinedRoomId = room.id
        joinedSpaceId = spaceId
        DeskCalls.setRoomPresence(room.id, inRoom = true)

        // Heartbeat: re-announce the seat while still in this room.
        val secs = (runCatching { Desk.client.voiceHeartbeatSecs().toLong() }.getOrDefault(15L))
            .coerceAtLeast(5L)
        // Cancel any previous beat so only one loop re-announces at a time.
        beat?.cancel()
        beat = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                delay(secs * 1000)
                // The loop only exits through this check or cancellation; comparing against this
                // room's id also stops a beat left over from an earlier join once another room is
                // joined.
                if (joinedRoomId != room.id) break
                runCatching { Desk.client.voiceAnnounce(spaceId, room.id, leaving = false) }
                // Retry landing the room audio on every beat.
                ensureRoomAudio()
            }
        }

        // Land the room audio now; the heartbeat retries it later.
        ensureRoomAudio()
    }

    /**
     * Land the call against the joined room when no call is in progress and
     * the room has another occupant.
     */
    fun ensureRoomAudio() {
        val roomId = joinedRoomId ?: return
        val spaceId = joinedSpaceId ?: return
        // Leave a call that is already in progress alone.
        val phase = runCatching { Desk.client.callSnapshot().phase }
            .getOrDefault(CallPhase.IDLE)
        // A failed snapshot reads as IDLE, so the join is still attempted.
        if (phase != CallPhase.IDLE) return
        val vr = Desk.voiceRooms(spaceId).firstOrNull { it.id == roomId } ?: return
        // No call is placed into an empty room; the heartbeat retries once someone else arrives.
        if (vr.occupants.none { !it.isMe }) return
        DeskCalls.joinRoomAudio(spaceId, roomId)
    }

    /** Leave the joined room: out of the call, out of presence. Idempotent. */
    fun leave() {
        val roomId = joinedRoomId ?: return
        val spaceId = joinedSpaceId ?: return

        // Hang up only when the current call belongs to this room.
        val callId = runCatching { Desk.client.callSnapshot().callId }.getOrDefault("")
        if (callId.isNotEmpty() && runCatching {
                callRoomId(callId)
            }.getOrNull() == roomId
        ) {
            DeskCalls.hangUp()
        }

        DeskCalls.setRoomPresence(roomId, inRoom = false)
        runCatching { Desk.client.voiceAnnounce(spaceId, roomId, leaving = true) }

        // Cleared last, after the leaving announcement, so the state reads as joined until
        // teardown finishes.
        beat?.cancel()
        beat = null
        joinedRoomId = null
        joinedSpaceId = null
    }
}

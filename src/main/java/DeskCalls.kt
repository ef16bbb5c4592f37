import uniffi.tern_mobile.CallInput

/**
 * The desk's call engine, reached through the client's call state machine: each verb is one
 * [CallInput] handed to Desk.client.deskCall. A failure is dropped, as the voice heartbeat retries.
 */
internal object DeskCalls {

    /** Whether this build has a call engine. */
    val available: Boolean
        get() = runCatching { Desk.client.deskCallsAvailable() }.getOrDefault(false)

    /** Tell the engine I sit in (or have left) the voice room [roomId]. */
    fun setRoomPresence(roomId: String, inRoom: Boolean) {
        // The failure is dropped; the voice heartbeat sends presence again.
        runCatching { Desk.client.deskCall(CallInput.SetRoomPresence(roomId, inRoom)) }
    }

    /** Land the room's audio call. */
    fun joinRoomAudio(spaceId: String, roomId: String) {
        // A failure leaves the room's audio unjoined without telling the user.
        runCatching { Desk.client.deskCall(CallInput.JoinRoomAudio(spaceId, roomId)) }
    }

    fun hangUp() {
        // Also called with no call up; any error is dropped.
        runCatching { Desk.client.deskCall(CallInput.HangUp) }
    }
}

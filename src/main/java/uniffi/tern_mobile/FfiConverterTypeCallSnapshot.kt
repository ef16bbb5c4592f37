/*
 * Moves a CallSnapshot between Kotlin and a byte buffer by handing each of its twenty-seven fields
 * to that field's own converter, one after another in a fixed order. read rebuilds the snapshot by
 * consuming the fields in that order, write emits them in the same order, and allocationSize adds
 * up the per-field sizes of those same fields. The three members share no state; the only contract
 * between them is the field order, which must be identical in all three and match the other side
 * of the buffer.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallSnapshot: FfiConverterRustBuffer<CallSnapshot> {
    override fun read(buf: ByteBuffer): CallSnapshot {
        // Kotlin evaluates these named arguments top to bottom, so their written order, not the
        // constructor's parameter order, decides which bytes each field consumes; moving a line
        // here without moving it in write misreads every later field.
        return CallSnapshot(
            phase = FfiConverterTypeCallPhase.read(buf),
            callId = FfiConverterString.read(buf),
            spaceId = FfiConverterString.read(buf),
            peerName = FfiConverterString.read(buf),
            isVideo = FfiConverterBoolean.read(buf),
            remoteRinging = FfiConverterBoolean.read(buf),
            muted = FfiConverterBoolean.read(buf),
            speakerOn = FfiConverterBoolean.read(buf),
            cameraOn = FfiConverterBoolean.read(buf),
            micDenied = FfiConverterBoolean.read(buf),
            cameraDenied = FfiConverterBoolean.read(buf),
            startedAtMs = FfiConverterLong.read(buf),
            minimized = FfiConverterBoolean.read(buf),
            isRoom = FfiConverterBoolean.read(buf),
            peerCameraOn = FfiConverterBoolean.read(buf),
            peerVideo = FfiConverterTypePeerVideo.read(buf),
            participants = FfiConverterSequenceTypeParticipant.read(buf),
            notice = FfiConverterTypeCallNotice.read(buf),
            noticePeer = FfiConverterString.read(buf),
            held = FfiConverterBoolean.read(buf),
            sfu = FfiConverterBoolean.read(buf),
            keyEpoch = FfiConverterUInt.read(buf),
            ongoing = FfiConverterSequenceTypeOngoingCall.read(buf),
            audioRoute = FfiConverterTypeAudioRoute.read(buf),
            bluetoothAvailable = FfiConverterBoolean.read(buf),
            keyMlsEpoch = FfiConverterULong.read(buf),
            systemRinging = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Each term is the size of one field as written by write, so the sum equals the byte count
     * write produces for this value; a field added to write but not here leaves the total short.
     */
    override fun allocationSize(value: CallSnapshot) = (
            FfiConverterTypeCallPhase.allocationSize(value.phase) +
            FfiConverterString.allocationSize(value.callId) +
            FfiConverterString.allocationSize(value.spaceId) +
            FfiConverterString.allocationSize(value.peerName) +
            FfiConverterBoolean.allocationSize(value.isVideo) +
            FfiConverterBoolean.allocationSize(value.remoteRinging) +
            FfiConverterBoolean.allocationSize(value.muted) +
            FfiConverterBoolean.allocationSize(value.speakerOn) +
            FfiConverterBoolean.allocationSize(value.cameraOn) +
            FfiConverterBoolean.allocationSize(value.micDenied) +
            FfiConverterBoolean.allocationSize(value.cameraDenied) +
            FfiConverterLong.allocationSize(value.startedAtMs) +
            FfiConverterBoolean.allocationSize(value.minimized) +
            FfiConverterBoolean.allocationSize(value.isRoom) +
            FfiConverterBoolean.allocationSize(value.peerCameraOn) +
            FfiConverterTypePeerVideo.allocationSize(value.peerVideo) +
            FfiConverterSequenceTypeParticipant.allocationSize(value.participants) +
            FfiConverterTypeCallNotice.allocationSize(value.notice) +
            FfiConverterString.allocationSize(value.noticePeer) +
            FfiConverterBoolean.allocationSize(value.held) +
            FfiConverterBoolean.allocationSize(value.sfu) +
            FfiConverterUInt.allocationSize(value.keyEpoch) +
            FfiConverterSequenceTypeOngoingCall.allocationSize(value.ongoing) +
            FfiConverterTypeAudioRoute.allocationSize(value.audioRoute) +
            FfiConverterBoolean.allocationSize(value.bluetoothAvailable) +
            FfiConverterULong.allocationSize(value.keyMlsEpoch) +
            FfiConverterBoolean.allocationSize(value.systemRinging)
    )

    override fun write(value: CallSnapshot, buf: ByteBuffer) {
        // phase goes first, as a four-byte ordinal through FfiConverterTypeCallPhase, and read
        // expects it first.
        FfiConverterTypeCallPhase.write(value.phase, buf)
        FfiConverterString.write(value.callId, buf)
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterString.write(value.peerName, buf)
        FfiConverterBoolean.write(value.isVideo, buf)
        FfiConverterBoolean.write(value.remoteRinging, buf)
        FfiConverterBoolean.write(value.muted, buf)
        FfiConverterBoolean.write(value.speakerOn, buf)
        FfiConverterBoolean.write(value.cameraOn, buf)
        FfiConverterBoolean.write(value.micDenied, buf)
        FfiConverterBoolean.write(value.cameraDenied, buf)
        // startedAtMs is a Long, unlike keyEpoch (UInt) and keyMlsEpoch (ULong); each field keeps
        // its own converter, so changing a field's Kotlin type means changing its converter in all
        // three members.
        FfiConverterLong.write(value.startedAtMs, buf)
        FfiConverterBoolean.write(value.minimized, buf)
        FfiConverterBoolean.write(value.isRoom, buf)
        FfiConverterBoolean.write(value.peerCameraOn, buf)
        FfiConverterTypePeerVideo.write(value.peerVideo, buf)
        FfiConverterSequenceTypeParticipant.write(value.participants, buf)
        FfiConverterTypeCallNotice.write(value.notice, buf)
        FfiConverterString.write(value.noticePeer, buf)
        FfiConverterBoolean.write(value.held, buf)
        FfiConverterBoolean.write(value.sfu, buf)
        FfiConverterUInt.write(value.keyEpoch, buf)
        FfiConverterSequenceTypeOngoingCall.write(value.ongoing, buf)
        FfiConverterTypeAudioRoute.write(value.audioRoute, buf)
        FfiConverterBoolean.write(value.bluetoothAvailable, buf)
        FfiConverterULong.write(value.keyMlsEpoch, buf)
        // systemRinging is last; read stops after it and leaves any further bytes in buf unread.
        FfiConverterBoolean.write(value.systemRinging, buf)
    }
}

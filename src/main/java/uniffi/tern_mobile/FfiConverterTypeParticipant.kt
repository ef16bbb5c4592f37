/*
 * Serializes a Participant as eight fields back to back: three strings (leg, device, name), two
 * one-byte flags (connected, inviting), the PeerVideo encoding, then two more one-byte flags
 * (speaking, micMuted). Four of the fields are Booleans of the same width, so reordering them
 * would still compile and lift without error while setting the wrong flags. read, allocationSize
 * and write must keep the same sequence.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeParticipant: FfiConverterRustBuffer<Participant> {
    override fun read(buf: ByteBuffer): Participant {
        return Participant(
            leg = FfiConverterString.read(buf),
            device = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            connected = FfiConverterBoolean.read(buf),
            inviting = FfiConverterBoolean.read(buf),
            video = FfiConverterTypePeerVideo.read(buf),
            speaking = FfiConverterBoolean.read(buf),
            micMuted = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Participant) = (
            FfiConverterString.allocationSize(value.leg) +
            FfiConverterString.allocationSize(value.device) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.connected) +
            FfiConverterBoolean.allocationSize(value.inviting) +
            FfiConverterTypePeerVideo.allocationSize(value.video) +
            FfiConverterBoolean.allocationSize(value.speaking) +
            FfiConverterBoolean.allocationSize(value.micMuted)
    )

    override fun write(value: Participant, buf: ByteBuffer) {
        FfiConverterString.write(value.leg, buf)
        FfiConverterString.write(value.device, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.connected, buf)
        FfiConverterBoolean.write(value.inviting, buf)
        FfiConverterTypePeerVideo.write(value.video, buf)
        FfiConverterBoolean.write(value.speaking, buf)
        FfiConverterBoolean.write(value.micMuted, buf)
    }
}

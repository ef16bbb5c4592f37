/*
 * Serializes a VoiceRoomView as its id and name strings followed by the occupant list. The list is
 * delegated to the sequence converter for Occupant.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeVoiceRoomView : FfiConverterRustBuffer<VoiceRoomView> {
    override fun read(buf: ByteBuffer): VoiceRoomView {
        // The first string read becomes id and the second becomes name, matching write. The
        // occupant sequence must come last in both.
        return VoiceRoomView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeOccupant.read(buf),
        )
    }

    override fun allocationSize(value: VoiceRoomView) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceTypeOccupant.allocationSize(value.occupants)
    )

    override fun write(value: VoiceRoomView, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceTypeOccupant.write(value.occupants, buf)
    }
}

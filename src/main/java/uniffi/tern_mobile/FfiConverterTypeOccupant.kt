/*
 * Serializes an Occupant as the device string, the name string and a one-byte isMe flag, in that
 * order, with no framing of its own.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeOccupant: FfiConverterRustBuffer<Occupant> {
    override fun read(buf: ByteBuffer): Occupant {
        return Occupant(
            device = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            isMe = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Occupant) = (
            FfiConverterString.allocationSize(value.device) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.isMe)
    )

    override fun write(value: Occupant, buf: ByteBuffer) {
        FfiConverterString.write(value.device, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.isMe, buf)
    }
}

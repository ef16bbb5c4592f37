/*
 * Serializes an OngoingCall as five fields back to back: two strings, a one-byte video flag, the
 * participants string list and sinceMs as an 8-byte Long. The fixed part is 9 bytes, and the three
 * methods below must list the fields in one shared order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeOngoingCall: FfiConverterRustBuffer<OngoingCall> {
    override fun read(buf: ByteBuffer): OngoingCall {
        return OngoingCall(
            spaceId = FfiConverterString.read(buf),
            callId = FfiConverterString.read(buf),
            video = FfiConverterBoolean.read(buf),
            participants = FfiConverterSequenceString.read(buf),
            sinceMs = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: OngoingCall) = (
            FfiConverterString.allocationSize(value.spaceId) +
            FfiConverterString.allocationSize(value.callId) +
            FfiConverterBoolean.allocationSize(value.video) +
            FfiConverterSequenceString.allocationSize(value.participants) +
            FfiConverterLong.allocationSize(value.sinceMs)
    )

    override fun write(value: OngoingCall, buf: ByteBuffer) {
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterString.write(value.callId, buf)
        FfiConverterBoolean.write(value.video, buf)
        FfiConverterSequenceString.write(value.participants, buf)
        FfiConverterLong.write(value.sinceMs, buf)
    }
}

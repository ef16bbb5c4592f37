/*
 * Converts CallEvent records to and from a ByteBuffer by chaining nine field converters in one
 * fixed order. No field names or lengths are written beyond what each converter emits itself, so
 * read, allocationSize and write must list the fields identically. sdpMlineIndex goes through the
 * Int converter and sentAt through the Long converter, while kind goes through the CallSignalKind
 * converter.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallEvent : FfiConverterRustBuffer<CallEvent> {
    override fun read(buf: ByteBuffer): CallEvent {
        // Arguments are evaluated in the written order, so this list fixes the order in which
        // bytes are read, each read advancing buf.
        return CallEvent(
            callId = FfiConverterString.read(buf),
            kind = FfiConverterTypeCallSignalKind.read(buf),
            fromDevice = FfiConverterString.read(buf),
            fromName = FfiConverterString.read(buf),
            to = FfiConverterString.read(buf),
            payload = FfiConverterString.read(buf),
            sdpMid = FfiConverterString.read(buf),
            sdpMlineIndex = FfiConverterInt.read(buf),
            sentAt = FfiConverterLong.read(buf),
        )
    }

    /**
     * The result sums the per-field sizes. The string fields vary with their content.
     */
    override fun allocationSize(value: CallEvent) = (
            FfiConverterString.allocationSize(value.callId) +
            FfiConverterTypeCallSignalKind.allocationSize(value.kind) +
            FfiConverterString.allocationSize(value.fromDevice) +
            FfiConverterString.allocationSize(value.fromName) +
            FfiConverterString.allocationSize(value.to) +
            FfiConverterString.allocationSize(value.payload) +
            FfiConverterString.allocationSize(value.sdpMid) +
            FfiConverterInt.allocationSize(value.sdpMlineIndex) +
            FfiConverterLong.allocationSize(value.sentAt)
   )

    /**
     * This order must mirror read exactly. For example, sdpMlineIndex is written as an Int just
     * before sentAt.
     */
    override fun write(value: CallEvent, buf: ByteBuffer) {
            FfiConverterString.write(value.callId, buf)
            FfiConverterTypeCallSignalKind.write(value.kind, buf)
            FfiConverterString.write(value.fromDevice, buf)
            FfiConverterString.write(value.fromName, buf)
            FfiConverterString.write(value.to, buf)
            FfiConverterString.write(value.payload, buf)
            FfiConverterString.write(value.sdpMid, buf)
            FfiConverterInt.write(value.sdpMlineIndex, buf)
            FfiConverterLong.write(value.sentAt, buf)
    }
}

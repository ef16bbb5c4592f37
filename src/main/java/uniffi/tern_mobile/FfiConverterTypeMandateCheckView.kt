/*
 * Converts a MandateCheckView to and from a ByteBuffer. It covers two strings, a long timestamp,
 * two booleans and two more strings, each passed to its scalar converter. read, allocationSize and
 * write share one field order, which the wire layout depends on entirely.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandateCheckView: FfiConverterRustBuffer<MandateCheckView> {
    override fun read(buf: ByteBuffer): MandateCheckView {
        return MandateCheckView(
            mandateId = FfiConverterString.read(buf),
            goal = FfiConverterString.read(buf),
            atMs = FfiConverterLong.read(buf),
            ok = FfiConverterBoolean.read(buf),
            verified = FfiConverterBoolean.read(buf),
            summary = FfiConverterString.read(buf),
            costLine = FfiConverterString.read(buf),
        )
    }

    /**
     * Seven terms, one per field written below, so the computed size covers exactly what write
     * emits.
     */
    override fun allocationSize(value: MandateCheckView) = (
            FfiConverterString.allocationSize(value.mandateId) +
            FfiConverterString.allocationSize(value.goal) +
            FfiConverterLong.allocationSize(value.atMs) +
            FfiConverterBoolean.allocationSize(value.ok) +
            FfiConverterBoolean.allocationSize(value.verified) +
            FfiConverterString.allocationSize(value.summary) +
            FfiConverterString.allocationSize(value.costLine)
    )

    override fun write(value: MandateCheckView, buf: ByteBuffer) {
        FfiConverterString.write(value.mandateId, buf)
        FfiConverterString.write(value.goal, buf)
        FfiConverterLong.write(value.atMs, buf)
        FfiConverterBoolean.write(value.ok, buf)
        FfiConverterBoolean.write(value.verified, buf)
        // summary and costLine follow the flags, and read takes them in this same order.
        FfiConverterString.write(value.summary, buf)
        FfiConverterString.write(value.costLine, buf)
    }
}

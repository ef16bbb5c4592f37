/*
 * Serializes a Plan record field by field into a buffer and rebuilds it in the same order, while
 * allocationSize sums each field's encoded size so callers can size the buffer before write.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSuppression")
public object FfiConverterTypePlan : FfiConverterRustBuffer<Plan> {
    override fun read(buf: ByteBuffer): Plan {
        // Arguments are positional, so this read order must match both the Plan constructor's
        // parameter order and the write order below; swapping two of the UInt fields would
        // silently mix up limits.
        return Plan(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: Plan) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterLong.allocationSize(value.`uploadMaxBytes`) +
            FfiConverterUInt.allocationSize(value.`messageMaxChars`) +
            FfiConverterUInt.allocationSize(value.`videoMaxSeconds`) +
            FfiConverterUInt.allocationSize(value.`spacesMax`) +
            FfiConverterUInt.allocationSize(value.`videoMaxHeight`) +
            FfiConverterUInt.allocationSize(value.`voiceRoomMax`)
    )

    /**
     * Any field added here must also be added to read and allocationSize in the same position.
     */
    override fun write(value: Plan, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterLong.write(value.`uploadMaxBytes`, buf)
        FfiConverterUInt.write(value.`messageMaxChars`, buf)
        FfiConverterUInt.write(value.`videoMaxSeconds`, buf)
        FfiConverterUInt.write(value.`spacesMax`, buf)
        FfiConverterUInt.write(value.`videoMaxHeight`, buf)
        FfiConverterUInt.write(value.`voiceRoomMax`, buf)
    }
}

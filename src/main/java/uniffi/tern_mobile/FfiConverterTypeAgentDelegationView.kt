/*
 * Moves AgentDelegationView's twelve fields between an object and a ByteBuffer: five strings, the
 * capabilities list, notBeforeMs and notAfterMs, the revoked flag and revokedAtMs, then leafInRoom
 * and active. read rebuilds the object from consecutive reads, allocationSize totals the per-field
 * sizes, and write emits the fields in read's order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAgentDelegationView: FfiConverterRustBuffer<AgentDelegationView> {
    override fun read(buf: ByteBuffer): AgentDelegationView {
        // Each read advances the buffer, and the types are interleaved (Long, Boolean, Long), so
        // one misplaced call shifts the position and corrupts every later field.
        return AgentDelegationView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums per-field converter sizes over the same twelve fields that write emits; omitting one
     * here would undercount.
     */
    override fun allocationSize(value: AgentDelegationView) = (
            FfiConverterString.allocationSize(value.`spaceId`) +
            FfiConverterString.allocationSize(value.`agentName`) +
            FfiConverterString.allocationSize(value.`certId`) +
            FfiConverterString.allocationSize(value.`ownerCode`) +
            FfiConverterString.allocationSize(value.`agentCode`) +
            FfiConverterSequenceString.allocationSize(value.`capabilities`) +
            FfiConverterLong.allocationSize(value.`notBeforeMs`) +
            FfiConverterLong.allocationSize(value.`notAfterMs`) +
            FfiConverterBoolean.allocationSize(value.`revoked`) +
            FfiConverterLong.allocationSize(value.`revokedAtMs`) +
            FfiConverterBoolean.allocationSize(value.`leafInRoom`) +
            FfiConverterBoolean.allocationSize(value.`active`)
    )

    /**
     * revokedAtMs is written even when revoked is false, because the layout is fixed and read
     * always expects a Long in that slot.
     */
    override fun write(value: AgentDelegationView, buf: ByteBuffer) {
        FfiConverterString.write(value.`spaceId`, buf)
        FfiConverterString.write(value.`agentName`, buf)
        FfiConverterString.write(value.`certId`, buf)
        FfiConverterString.write(value.`ownerCode`, buf)
        FfiConverterString.write(value.`agentCode`, buf)
        FfiConverterSequenceString.write(value.`capabilities`, buf)
        FfiConverterLong.write(value.`notBeforeMs`, buf)
        FfiConverterLong.write(value.`notAfterMs`, buf)
        FfiConverterBoolean.write(value.`revoked`, buf)
        FfiConverterLong.write(value.`revokedAtMs`, buf)
        FfiConverterBoolean.write(value.`leafInRoom`, buf)
        FfiConverterBoolean.write(value.`active`, buf)
    }
}

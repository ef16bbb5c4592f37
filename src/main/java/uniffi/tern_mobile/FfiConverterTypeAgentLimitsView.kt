/*
 * Moves AgentLimitsView's twelve fields between an object and a ByteBuffer: currency, the two
 * caps, two string-list allowlists, three UInt values, coolingOffMode, and three Int minute
 * values. read consumes the buffer sequentially into constructor arguments, allocationSize totals
 * per-field sizes, and write emits the same sequence.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAgentLimitsView: FfiConverterRustBuffer<AgentLimitsView> {
    override fun read(buf: ByteBuffer): AgentLimitsView {
        // Arguments bind by position, so the sixth through eighth must stay UInt reads and the
        // last three must stay Int reads to match write's converters slot for slot.
        return AgentLimitsView(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    /**
     * Totals per-field sizes; the strings and allowlists make the result depend on their contents.
     */
    override fun allocationSize(value: AgentLimitsView) = (
            FfiConverterString.allocationSize(value.`currency`) +
            FfiConverterLong.allocationSize(value.`perActionCapMinor`) +
            FfiConverterLong.allocationSize(value.`dailyCapMinor`) +
            FfiConverterSequenceString.allocationSize(value.`merchantAllowlist`) +
            FfiConverterSequenceString.allocationSize(value.`recipientAllowlist`) +
            FfiConverterUInt.allocationSize(value.`velocityMax`) +
            FfiConverterUInt.allocationSize(value.`velocityWindowMinutes`) +
            FfiConverterUInt.allocationSize(value.`coolingOffSeconds`) +
            FfiConverterString.allocationSize(value.`coolingOffMode`) +
            FfiConverterInt.allocationSize(value.`quietStartMinute`) +
            FfiConverterInt.allocationSize(value.`quietEndMinute`) +
            FfiConverterInt.allocationSize(value.`utcOffsetMinutes`)
    )

    /**
     * Order must equal read(): currency, the two caps, both allowlists, the three unsigned
     * velocity and cooling values, the cooling-off mode, then the three signed minute values.
     */
    override fun write(value: AgentLimitsView, buf: ByteBuffer) {
        FfiConverterString.write(value.`currency`, buf)
        FfiConverterLong.write(value.`perActionCapMinor`, buf)
        FfiConverterLong.write(value.`dailyCapMinor`, buf)
        FfiConverterSequenceString.write(value.`merchantAllowlist`, buf)
        FfiConverterSequenceString.write(value.`recipientAllowlist`, buf)
        // velocityMax, velocityWindowMinutes and coolingOffSeconds are unsigned, so they go
        // through FfiConverterUInt, while the minute values below use the signed FfiConverterInt.
        FfiConverterUInt.write(value.`velocityMax`, buf)
        FfiConverterUInt.write(value.`velocityWindowMinutes`, buf)
        FfiConverterUInt.write(value.`coolingOffSeconds`, buf)
        FfiConverterString.write(value.`coolingOffMode`, buf)
        FfiConverterInt.write(value.`quietStartMinute`, buf)
        FfiConverterInt.write(value.`quietEndMinute`, buf)
        // utcOffsetMinutes is the final slot, filled by the last FfiConverterInt.read; a negative
        // offset such as -300 fits because Int is signed.
        FfiConverterInt.write(value.`utcOffsetMinutes`, buf)
    }
}

/*
 * Encodes and decodes an AgentPolicyView as a flat run of its eight fields, handing each field to
 * its own converter. The buffer holds no field names or tags, so read, write and allocationSize
 * must walk the fields in the same order. If one of them is reordered without the others, read
 * will consume bytes that belong to a different field.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAgentPolicyView: FfiConverterRustBuffer<AgentPolicyView> {
    override fun read(buf: ByteBuffer): AgentPolicyView {
        // Constructor arguments are positional, so each read fills the parameter in that slot. The
        // sequence must match both AgentPolicyView's parameter order and the order used in write.
        return AgentPolicyView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAgentLimitsView.read(buf),
            FfiConverterSequenceTypeAgentCapabilityView.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size, so it varies with string and list lengths
     * rather than being fixed.
     */
    override fun allocationSize(value: AgentPolicyView) = (
            FfiConverterString.allocationSize(value.`spaceId`) +
            FfiConverterString.allocationSize(value.`autonomyMode`) +
            FfiConverterTypeAgentLimitsView.allocationSize(value.`limits`) +
            FfiConverterSequenceTypeAgentCapabilityView.allocationSize(value.`capabilities`) +
            FfiConverterBoolean.allocationSize(value.`revokedAll`) +
            FfiConverterLong.allocationSize(value.`revokedAtMs`) +
            FfiConverterString.allocationSize(value.`spendingNote`) +
            FfiConverterUInt.allocationSize(value.`actionCount`)
    )

    override fun write(value: AgentPolicyView, buf: ByteBuffer) {
            FfiConverterString.write(value.`spaceId`, buf)
            FfiConverterString.write(value.`autonomyMode`, buf)
            FfiConverterTypeAgentLimitsView.write(value.`limits`, buf)
            FfiConverterSequenceTypeAgentCapabilityView.write(value.`capabilities`, buf)
            FfiConverterBoolean.write(value.`revokedAll`, buf)
            FfiConverterLong.write(value.`revokedAtMs`, buf)
            FfiConverterString.write(value.`spendingNote`, buf)
            FfiConverterUInt.write(value.`actionCount`, buf)
    }
}

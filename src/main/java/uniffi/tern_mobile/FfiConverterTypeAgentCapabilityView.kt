/*
 * Encodes and decodes an agent capability record of three strings, a flag and an AgentMode value,
 * using the same field order in read, write and allocationSize.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeAgentCapabilityView: FfiConverterRustBuffer<AgentCapabilityView> {
    override fun read(buf: ByteBuffer): AgentCapabilityView {
        return AgentCapabilityView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeAgentMode.read(buf),
        )
    }

    override fun allocationSize(value: AgentCapabilityView) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`label`) +
            FfiConverterString.allocationSize(value.`description`) +
            FfiConverterBoolean.allocationSize(value.`automatable`) +
            FfiConverterTypeAgentMode.allocationSize(value.`mode`)
    )

    /**
     * The mode is written last, so read must also take it last. Any change to the order has to be
     * made in all three methods.
     */
    override fun write(value: AgentCapabilityView, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`label`, buf)
        FfiConverterString.write(value.`description`, buf)
        FfiConverterBoolean.write(value.`automatable`, buf)
        FfiConverterTypeAgentMode.write(value.`mode`, buf)
    }
}

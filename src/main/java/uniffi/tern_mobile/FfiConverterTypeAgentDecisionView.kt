/*
 * Converts AgentDecisionView to and from a ByteBuffer field by field: the allowed flag, then rule,
 * reason and actionId as strings, in one order shared by read, allocationSize and write.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAgentDecisionView: FfiConverterRustBuffer<AgentDecisionView> {
    override fun read(buf: ByteBuffer): AgentDecisionView {
        // Reads bind positionally to constructor parameters, so a mismatched order would swap the
        // three strings without error.
        return AgentDecisionView(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AgentDecisionView) = (
            FfiConverterBoolean.allocationSize(value.`allowed`) +
            FfiConverterString.allocationSize(value.`rule`) +
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`actionId`)
    )

    override fun write(value: AgentDecisionView, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`allowed`, buf)
        FfiConverterString.write(value.`rule`, buf)
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`actionId`, buf)
    }
}

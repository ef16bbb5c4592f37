/*
 * Encodes an optional AgentDelegationView as a tag byte, 0 for null and 1 for present, followed by
 * the view's own encoding only when present; read accepts any nonzero tag as present, so null
 * always costs exactly one byte.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAgentDelegationView: FfiConverterRustBuffer<AgentDelegationView?> {
    override fun read(buf: ByteBuffer): AgentDelegationView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAgentDelegationView.read(buf)
    }

    override fun allocationSize(value: AgentDelegationView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAgentDelegationView.allocationSize(value)
        }
    }

    override fun write(value: AgentDelegationView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAgentDelegationView.write(value, buf)
        }
    }
}

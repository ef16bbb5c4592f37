/*
 * Encodes a nullable AgentIdentityCard as a one-byte tag, 0 for null and 1 for present, followed
 * by the card's own bytes when present; read, write and allocationSize must keep this same layout.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAgentIdentityCard: FfiConverterRustBuffer<AgentIdentityCard?> {
    override fun read(buf: ByteBuffer): AgentIdentityCard? {
        // Any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAgentIdentityCard.read(buf)
    }

    override fun allocationSize(value: AgentIdentityCard?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAgentIdentityCard.allocationSize(value)
        }
    }

    override fun write(value: AgentIdentityCard?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAgentIdentityCard.write(value, buf)
        }
    }
}

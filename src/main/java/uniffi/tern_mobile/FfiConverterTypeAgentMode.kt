/*
 * Encodes AgentMode as a 4-byte Int, its ordinal plus one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAgentMode: FfiConverterRustBuffer<AgentMode> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 selects values()[0]; 0 or anything past the last constant is out of range.
        AgentMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AgentMode) = 4UL

    override fun write(value: AgentMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

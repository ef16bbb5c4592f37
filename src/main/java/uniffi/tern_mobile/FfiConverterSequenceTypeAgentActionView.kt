/*
 * Serializes a list of AgentActionView as a 4-byte count followed by each element, encoded by
 * FfiConverterTypeAgentActionView, and reads them back in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAgentActionView: FfiConverterRustBuffer<List<AgentActionView>> {
    override fun read(buf: ByteBuffer): List<AgentActionView> {
        val len = buf.getInt()
        return List<AgentActionView>(len) {
            FfiConverterTypeAgentActionView.read(buf)
        }
    }

    override fun allocationSize(value: List<AgentActionView>): ULong {
        val sizeForLength = 4UL
        // Example: three elements of 10 bytes each need 4 + 30 = 34 bytes in total.
        val sizeForItems = value.map { FfiConverterTypeAgentActionView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AgentActionView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAgentActionView.write(it, buf)
        }
    }
}

/*
 * Serializes a list of AgentCapabilityView as a 4-byte count followed by each element, encoded by
 * FfiConverterTypeAgentCapabilityView in list order, and reads that layout back.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAgentCapabilityView: FfiConverterRustBuffer<List<AgentCapabilityView>> {
    override fun read(buf: ByteBuffer): List<AgentCapabilityView> {
        val len = buf.getInt()
        return List<AgentCapabilityView>(len) {
            FfiConverterTypeAgentCapabilityView.read(buf)
        }
    }

    override fun allocationSize(value: List<AgentCapabilityView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAgentCapabilityView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AgentCapabilityView>, buf: ByteBuffer) {
        // The count is written with putInt, matching the getInt that read uses to size the list;
        // an empty list writes just these 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAgentCapabilityView.write(it, buf)
        }
    }
}

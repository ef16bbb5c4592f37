/*
 * Encodes a list of AgentDelegationView as a 4-byte count followed by each element in order, with
 * FfiConverterTypeAgentDelegationView handling every element.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAgentDelegationView: FfiConverterRustBuffer<List<AgentDelegationView>> {
    override fun read(buf: ByteBuffer): List<AgentDelegationView> {
        val len = buf.getInt()
        return List<AgentDelegationView>(len) {
            FfiConverterTypeAgentDelegationView.read(buf)
        }
    }

    override fun allocationSize(value: List<AgentDelegationView>): ULong {
        val sizeForLength = 4UL
        // Element sizes are summed so the total matches what write emits, and an empty list needs
        // only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeAgentDelegationView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AgentDelegationView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAgentDelegationView.write(it, buf)
        }
    }
}

/*
 * Serializes a list of AgeMemberView as a 4-byte count followed by each element, encoded by
 * FfiConverterTypeAgeMemberView in list order; read consumes the same layout.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAgeMemberView: FfiConverterRustBuffer<List<AgeMemberView>> {
    override fun read(buf: ByteBuffer): List<AgeMemberView> {
        val len = buf.getInt()
        // Elements are read back to back from the shared buffer position, so each read must
        // consume exactly its own bytes.
        return List<AgeMemberView>(len) {
            FfiConverterTypeAgeMemberView.read(buf)
        }
    }

    override fun allocationSize(value: List<AgeMemberView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAgeMemberView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AgeMemberView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAgeMemberView.write(it, buf)
        }
    }
}

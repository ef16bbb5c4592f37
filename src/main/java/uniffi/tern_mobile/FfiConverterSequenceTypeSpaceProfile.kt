/*
 * Moves a list of SpaceProfile across the buffer as an Int count and then each element, with
 * FfiConverterTypeSpaceProfile doing the per-element work.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSpaceProfile: FfiConverterRustBuffer<List<SpaceProfile>> {
    override fun read(buf: ByteBuffer): List<SpaceProfile> {
        val len = buf.getInt()
        return List<SpaceProfile>(len) {
            FfiConverterTypeSpaceProfile.read(buf)
        }
    }

    override fun allocationSize(value: List<SpaceProfile>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSpaceProfile.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SpaceProfile>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in list order, the same order read rebuilds them.
        value.forEach {
            FfiConverterTypeSpaceProfile.write(it, buf)
        }
    }
}

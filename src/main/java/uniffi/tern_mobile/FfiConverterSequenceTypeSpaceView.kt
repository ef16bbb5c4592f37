/*
 * Serializes a list of SpaceView as a 4-byte count followed by each element's own encoding from
 * FfiConverterTypeSpaceView, and read takes them back in that same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSpaceView: FfiConverterRustBuffer<kotlin.collections.List<SpaceView>> {
    override fun read(buf: ByteBuffer): kotlin.collections.List<SpaceView> {
        val len = buf.getInt()
        return List<SpaceView>(len) {
            FfiConverterTypeSpaceView.read(buf)
        }
    }

    override fun allocationSize(value: kotlin.collections.List<SpaceView>): ULong {
        val sizeForLength = 4UL
        // Three elements of 10 bytes each give 4 + 30 = 34 bytes.
        val sizeForItems = value.map { FfiConverterTypeSpaceView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: kotlin.collections.List<SpaceView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSpaceView.write(it, buf)
        }
    }
}

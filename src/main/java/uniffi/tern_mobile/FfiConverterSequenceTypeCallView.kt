/*
 * Moves a list of CallView values through a byte buffer as a 4-byte element count followed by each
 * element, handing every element to FfiConverterTypeCallView.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCallView: FfiConverterRustBuffer<List<CallView>> {
    override fun read(buf: ByteBuffer): List<CallView> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw, and each element read advances the
        // buffer past that element.
        return List<CallView>(len) {
            FfiConverterTypeCallView.read(buf)
        }
    }

    override fun allocationSize(value: List<CallView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCallView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CallView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCallView.write(it, buf)
        }
    }
}

/*
 * Encodes a list of ThreadMark as a 4-byte count plus each mark encoded by
 * FfiConverterTypeThreadMark, so read, allocationSize and write must all walk the elements in the
 * same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeThreadMark: FfiConverterRustBuffer<kotlin.collections.List<ThreadMark>> {
    override fun read(buf: ByteBuffer): kotlin.collections.List<ThreadMark> {
        val len = buf.getInt()
        return List<ThreadMark>(len) {
            FfiConverterTypeThreadMark.read(buf)
        }
    }

    override fun allocationSize(value: kotlin.collections.List<ThreadMark>): ULong {
        val sizeForLength = 4UL
        // Sums the per-item sizes, so two marks of 8 bytes each total 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeThreadMark.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: kotlin.collections.List<ThreadMark>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeThreadMark.write(it, buf)
        }
    }
}

/*
 * Carries a list of ContactView values as a 4-byte count followed by the elements, each converted
 * by FfiConverterTypeContactView; size, write and read share this layout.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContactView: FfiConverterRustBuffer<List<ContactView>> {
    override fun read(buf: ByteBuffer): List<ContactView> {
        val len = buf.getInt()
        return List<ContactView>(len) {
            FfiConverterTypeContactView.read(buf)
        }
    }

    override fun allocationSize(value: List<ContactView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeContactView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContactView>, buf: ByteBuffer) {
        // The count goes first so read knows how many elements follow, and elements are written in
        // list order, the same order read rebuilds them.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeContactView.write(it, buf)
        }
    }
}

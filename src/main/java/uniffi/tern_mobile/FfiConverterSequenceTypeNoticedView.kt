/*
 * Converts a List of NoticedView to and from a buffer as an Int length prefix followed by each
 * element encoded by FfiConverterTypeNoticedView, in list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNoticedView : FfiConverterRustBuffer<List<NoticedView>> {
    override fun read(buf: ByteBuffer): List<NoticedView> {
        // Collections in the builtin namespace use Int as their length.
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException, so a
        // malformed length fails before any element is read.
        return List<NoticedView>(len) {
            FfiConverterTypeNoticedView.read(buf)
        }
    }

    override fun allocationSize(value: List<NoticedView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeNoticedView.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NoticedView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeNoticedView.write(it, buf)
        }
    }
}

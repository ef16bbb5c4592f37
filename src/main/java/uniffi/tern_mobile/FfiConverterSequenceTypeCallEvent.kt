/*
 * Converts a list of CallEvent through a byte buffer as a 4-byte length, then each event encoded
 * by FfiConverterTypeCallEvent in list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCallEvent: FfiConverterRustBuffer<List<CallEvent>> {
    override fun read(buf: ByteBuffer): List<CallEvent> {
        val len = buf.getInt()
        return List<CallEvent>(len) {
            FfiConverterTypeCallEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<CallEvent>): ULong {
        val sizeForLength = 4UL
        // The total adds each event's own size to the 4 length bytes, so a buffer of this size
        // holds everything write puts into it.
        val sizeForItems = value.map { FfiConverterTypeCallEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CallEvent>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCallEvent.write(it, buf)
        }
    }
}

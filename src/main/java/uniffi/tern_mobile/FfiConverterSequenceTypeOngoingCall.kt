/*
 * Encodes and decodes a list of OngoingCall values as a 4-byte count followed by every element,
 * each handled by FfiConverterTypeOngoingCall.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOngoingCall : FfiConverterRustBuffer<List<OngoingCall>> {
    override fun read(buf: ByteBuffer): List<OngoingCall> {
        val len = buf.getInt()
        // The List size constructor calls this lambda once per index in ascending order, so
        // elements come back in the order write emitted them.
        return List<OngoingCall>(len) {
            FfiConverterTypeOngoingCall.read(buf)
        }
    }

    override fun allocationSize(value: List<OngoingCall>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOngoingCall.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OngoingCall>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOngoingCall.write(it, buf)
        }
    }
}

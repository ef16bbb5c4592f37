/*
 * Moves a list of CallEffect through the buffer as a 4-byte size, then each effect via
 * FfiConverterTypeCallEffect.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCallEffect: FfiConverterRustBuffer<List<CallEffect>> {
    override fun read(buf: ByteBuffer): List<CallEffect> {
        val len = buf.getInt()
        return List<CallEffect>(len) {
            FfiConverterTypeCallEffect.read(buf)
        }
    }

    override fun allocationSize(value: List<CallEffect>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCallEffect.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CallEffect>, buf: ByteBuffer) {
        // The size goes first because read uses it to know how many effects to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCallEffect.write(it, buf)
        }
    }
}

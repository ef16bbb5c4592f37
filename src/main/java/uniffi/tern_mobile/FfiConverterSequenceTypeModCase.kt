/*
 * Serializes a List of ModCase as an Int element count and then each ModCase through
 * FfiConverterTypeModCase; read undoes this in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeModCase : FfiConverterRustBuffer<List<ModCase>> {
    override fun read(buf: ByteBuffer): List<ModCase> {
        // Collections in the builtin namespace use Int as their length.
        val len = buf.getInt()
        // The lambda runs once per index in ascending order, so each call moves buf past one
        // element.
        return List<ModCase>(len) {
            FfiConverterTypeModCase.read(buf)
        }
    }

    override fun allocationSize(value: List<ModCase>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeModCase.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ModCase>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeModCase.write(it, buf)
        }
    }
}

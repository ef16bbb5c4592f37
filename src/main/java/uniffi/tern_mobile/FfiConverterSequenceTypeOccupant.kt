/*
 * Turns a list of Occupant values into bytes and back, as a 4-byte element count followed by each
 * element in list order through FfiConverterTypeOccupant.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOccupant : FfiConverterRustBuffer<List<Occupant>> {
    override fun read(buf: ByteBuffer): List<Occupant> {
        val len = buf.getInt()
        return List<Occupant>(len) {
            FfiConverterTypeOccupant.read(buf)
        }
    }

    override fun allocationSize(value: List<Occupant>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOccupant.allocationSize(it) }.sum()
        // An empty list needs only the 4 count bytes, while two elements of 10 and 12 bytes need 4
        // + 10 + 12 = 26.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Occupant>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOccupant.write(it, buf)
        }
    }
}

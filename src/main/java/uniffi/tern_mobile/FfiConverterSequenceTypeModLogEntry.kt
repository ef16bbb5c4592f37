/*
 * Reads and writes a List of ModLogEntry as an Int length followed by the entries back to back,
 * each handled by FfiConverterTypeModLogEntry.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeModLogEntry : FfiConverterRustBuffer<List<ModLogEntry>> {
    override fun read(buf: ByteBuffer): List<ModLogEntry> {
        // Collections in the builtin namespace use Int as their length.
        val len = buf.getInt()
        return List<ModLogEntry>(len) {
            FfiConverterTypeModLogEntry.read(buf)
        }
    }

    /**
     * The total is 4 plus each entry's size; for example, two entries of 10 and 6 bytes need 20.
     */
    override fun allocationSize(value: List<ModLogEntry>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeModLogEntry.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ModLogEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeModLogEntry.write(it, buf)
        }
    }
}

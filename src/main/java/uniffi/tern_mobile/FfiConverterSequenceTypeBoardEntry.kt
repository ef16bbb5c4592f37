/*
 * Reads and writes a list of BoardEntry as a 4-byte count followed by the entries, each passed to
 * FfiConverterTypeBoardEntry.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBoardEntry: FfiConverterRustBuffer<List<BoardEntry>> {
    override fun read(buf: ByteBuffer): List<BoardEntry> {
        val len = buf.getInt()
        // Entries are read one after another in index order, and each read moves buf past one
        // entry.
        return List<BoardEntry>(len) {
            FfiConverterTypeBoardEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<BoardEntry>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBoardEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BoardEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBoardEntry.write(it, buf)
        }
    }
}

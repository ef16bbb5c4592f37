/*
 * Serializes a list of BoardSuggestion as a count prefix plus its elements; read, allocationSize
 * and write all rely on that same layout.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBoardSuggestion: FfiConverterRustBuffer<List<BoardSuggestion>> {
    override fun read(buf: ByteBuffer): List<BoardSuggestion> {
        val len = buf.getInt()
        return List<BoardSuggestion>(len) {
            FfiConverterTypeBoardSuggestion.read(buf)
        }
    }

    override fun allocationSize(value: List<BoardSuggestion>): ULong {
        // For example, two suggestions of 10 and 6 bytes give 4 + 16 = 20 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBoardSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BoardSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBoardSuggestion.write(it, buf)
        }
    }
}

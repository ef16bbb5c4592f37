/*
 * Converts a list of Suggestion to and from a buffer as a 4-byte size, then each item encoded by
 * FfiConverterTypeSuggestion in list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSuggestion: FfiConverterRustBuffer<kotlin.collections.List<Suggestion>> {
    override fun read(buf: ByteBuffer): kotlin.collections.List<Suggestion> {
        val len = buf.getInt()
        return List<Suggestion>(len) {
            FfiConverterTypeSuggestion.read(buf)
        }
    }

    override fun allocationSize(value: kotlin.collections.List<Suggestion>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: kotlin.collections.List<Suggestion>, buf: ByteBuffer) {
        // The count goes first so read knows how many items to decode, and an empty list writes
        // just these 4 bytes.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSuggestion.write(it, buf)
        }
    }
}

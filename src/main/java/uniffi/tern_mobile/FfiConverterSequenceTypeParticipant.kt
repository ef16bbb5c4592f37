/*
 * Maps a list of Participant values to and from a buffer; the count goes in as an Int ahead of the
 * elements, which FfiConverterTypeParticipant encodes one after another.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeParticipant : FfiConverterRustBuffer<List<Participant>> {
    override fun read(buf: ByteBuffer): List<Participant> {
        val len = buf.getInt()
        return List<Participant>(len) {
            FfiConverterTypeParticipant.read(buf)
        }
    }

    override fun allocationSize(value: List<Participant>): ULong {
        val sizeForLength = 4UL
        // The total covers the count prefix plus each element's own reported size, so three 8-byte
        // elements need 4 + 24 = 28 bytes.
        val sizeForItems = value.map { FfiConverterTypeParticipant.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Participant>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeParticipant.write(it, buf)
        }
    }
}

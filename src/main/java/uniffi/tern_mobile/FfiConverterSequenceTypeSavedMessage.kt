/*
 * Converts a list of SavedMessage to and from a buffer as an Int count plus each element, with
 * FfiConverterTypeSavedMessage handling the element bytes.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSavedMessage: FfiConverterRustBuffer<List<SavedMessage>> {
    override fun read(buf: ByteBuffer): List<SavedMessage> {
        val len = buf.getInt()
        return List<SavedMessage>(len) {
            FfiConverterTypeSavedMessage.read(buf)
        }
    }

    override fun allocationSize(value: List<SavedMessage>): ULong {
        val sizeForLength = 4UL
        // For example, two items of 10 and 6 bytes give 4 + 16 = 20 bytes in all.
        val sizeForItems = value.map { FfiConverterTypeSavedMessage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SavedMessage>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSavedMessage.write(it, buf)
        }
    }
}

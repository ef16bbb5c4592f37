/*
 * Maps a MessageKind to one Int on the wire and back by its position among the enum's values.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeMessageKind: FfiConverterRustBuffer<MessageKind> {
    // Variants are encoded as 1-based ordinals.
    override fun read(buf: ByteBuffer) = try {
        // An Int of 0, a negative Int or one above the variant count gives an out-of-range index
        // and surfaces as the RuntimeException below.
        MessageKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MessageKind) = 4UL

    override fun write(value: MessageKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

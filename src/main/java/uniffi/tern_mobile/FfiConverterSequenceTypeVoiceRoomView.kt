/*
 * Reads and writes a list of VoiceRoomView as a 4-byte element count followed by each room's
 * encoding from FfiConverterTypeVoiceRoomView, keeping list order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeVoiceRoomView: FfiConverterRustBuffer<kotlin.collections.List<VoiceRoomView>> {
    override fun read(buf: ByteBuffer): kotlin.collections.List<VoiceRoomView> {
        // The count is taken at the buffer's current position, which then moves 4 bytes on before
        // the first room is decoded.
        val len = buf.getInt()
        return List<VoiceRoomView>(len) {
            FfiConverterTypeVoiceRoomView.read(buf)
        }
    }

    override fun allocationSize(value: kotlin.collections.List<VoiceRoomView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeVoiceRoomView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: kotlin.collections.List<VoiceRoomView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeVoiceRoomView.write(it, buf)
        }
    }
}

/*
 * Sends an AudioMode as a 4-byte int of its ordinal plus one. Read subtracts one to index values()
 * and fails with RuntimeException on out-of-range input.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeAudioMode: FfiConverterRustBuffer<AudioMode> {
    override fun read(buf: ByteBuffer) = try {
        AudioMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AudioMode) = 4UL

    override fun write(value: AudioMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

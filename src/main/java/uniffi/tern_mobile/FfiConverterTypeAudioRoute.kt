/*
 * Encodes an AudioRoute as a 4-byte int one above its ordinal, so reordering AudioRoute's
 * constants changes the numbers sent. Unknown values throw RuntimeException when read.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeAudioRoute: FfiConverterRustBuffer<AudioRoute> {
    override fun read(buf: ByteBuffer) = try {
        AudioRoute.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AudioRoute) = 4UL

    override fun write(value: AudioRoute, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

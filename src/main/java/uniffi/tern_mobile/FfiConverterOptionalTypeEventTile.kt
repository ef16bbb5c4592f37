/*
 * Reads and writes an optional EventTile, putting a presence byte before the tile's encoding so
 * that null takes exactly one byte in the buffer.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeEventTile: FfiConverterRustBuffer<EventTile?> {
    override fun read(buf: ByteBuffer): EventTile? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // The tag byte was already consumed, so the tile decodes from the next position.
        return FfiConverterTypeEventTile.read(buf)
    }

    override fun allocationSize(value: EventTile?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeEventTile.allocationSize(value)
        }
    }

    override fun write(value: EventTile?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEventTile.write(value, buf)
        }
    }
}

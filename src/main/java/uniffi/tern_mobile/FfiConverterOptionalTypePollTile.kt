/*
 * Wraps FfiConverterTypePollTile to handle a missing PollTile, using a leading byte of 0 or 1 to
 * record whether a tile follows.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePollTile: FfiConverterRustBuffer<PollTile?> {
    override fun read(buf: ByteBuffer): PollTile? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePollTile.read(buf)
    }

    override fun allocationSize(value: PollTile?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a tile whose own encoding is 20 bytes needs 21 here.
            return 1UL + FfiConverterTypePollTile.allocationSize(value)
        }
    }

    override fun write(value: PollTile?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePollTile.write(value, buf)
        }
    }
}

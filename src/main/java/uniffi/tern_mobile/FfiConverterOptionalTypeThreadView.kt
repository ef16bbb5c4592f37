/*
 * Encodes ThreadView? as one tag byte, 0 for none and 1 for some, with the ThreadView bytes
 * following the 1; allocationSize counts that byte on top of the inner size.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeThreadView: FfiConverterRustBuffer<ThreadView?> {
    override fun read(buf: ByteBuffer): ThreadView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadView.read(buf)
    }

    override fun allocationSize(value: ThreadView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeThreadView.allocationSize(value)
        }
    }

    override fun write(value: ThreadView?, buf: ByteBuffer) {
        if (value == null) {
            // Nothing follows this zero tag.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadView.write(value, buf)
        }
    }
}

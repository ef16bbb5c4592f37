/*
 * Carries a nullable DeskFrame through a ByteBuffer: write emits tag 0 alone for null, or tag 1
 * then FfiConverterTypeDeskFrame's encoding, and read consumes the tag before deciding whether to
 * decode.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeDeskFrame: FfiConverterRustBuffer<DeskFrame?> {
    override fun read(buf: ByteBuffer): DeskFrame? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDeskFrame.read(buf)
    }

    override fun allocationSize(value: DeskFrame?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 is the tag byte written before the frame.
            return 1UL + FfiConverterTypeDeskFrame.allocationSize(value)
        }
    }

    override fun write(value: DeskFrame?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDeskFrame.write(value, buf)
        }
    }
}

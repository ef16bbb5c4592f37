/*
 * Encodes a nullable TranscriptView as a one-byte tag, 0 for null, or 1 followed by the value's
 * own encoding from FfiConverterTypeTranscriptView, and reads it back the same way; allocationSize
 * counts that same tag byte.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeTranscriptView: FfiConverterRustBuffer<TranscriptView?> {
    override fun read(buf: ByteBuffer): TranscriptView? {
        // Any nonzero tag byte counts as present, so only 0 yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTranscriptView.read(buf)
    }

    override fun allocationSize(value: TranscriptView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTranscriptView.allocationSize(value)
        }
    }

    override fun write(value: TranscriptView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTranscriptView.write(value, buf)
        }
    }
}

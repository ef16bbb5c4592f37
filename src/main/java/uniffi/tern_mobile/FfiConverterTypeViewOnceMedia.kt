/*
 * Converts a ViewOnceMedia value as raw bytes, then its MessageKind, then a Long duration in
 * milliseconds. All three methods share that order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeViewOnceMedia : FfiConverterRustBuffer<ViewOnceMedia> {
    override fun read(buf: ByteBuffer): ViewOnceMedia {
        // The kind and duration reads start wherever the byte-array read leaves the buffer
        // position, so this order must match write.
        return ViewOnceMedia(
            FfiConverterByteArray.read(buf),
            FfiConverterTypeMessageKind.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: ViewOnceMedia) = (
            FfiConverterByteArray.allocationSize(value.bytes) +
            FfiConverterTypeMessageKind.allocationSize(value.kind) +
            FfiConverterLong.allocationSize(value.durationMs)
    )

    override fun write(value: ViewOnceMedia, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.bytes, buf)
        FfiConverterTypeMessageKind.write(value.kind, buf)
        FfiConverterLong.write(value.durationMs, buf)
    }
}

/*
 * Maps a nullable FileView to a tagged encoding: one presence byte, then the FileView bytes only
 * when the value is non-null.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeFileView: FfiConverterRustBuffer<FileView?> {
    override fun read(buf: ByteBuffer): FileView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFileView.read(buf)
    }

    override fun allocationSize(value: FileView?): ULong {
        if (value == null) {
            // A null FileView needs only the tag byte, so its size is always 1.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeFileView.allocationSize(value)
        }
    }

    override fun write(value: FileView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFileView.write(value, buf)
        }
    }
}

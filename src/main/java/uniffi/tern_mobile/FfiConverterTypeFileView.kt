/*
 * Converts a FileView to and from a ByteBuffer as name, size and mime, in that order, with each
 * field handled by its own converter.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeFileView: FfiConverterRustBuffer<FileView> {
    override fun read(buf: ByteBuffer): FileView {
        return FileView(
            name = FfiConverterString.read(buf),
            size = FfiConverterLong.read(buf),
            mime = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FileView) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterLong.allocationSize(value.size) +
            FfiConverterString.allocationSize(value.mime)
    )

    /**
     * This order must match read, since the two string fields are told apart only by their
     * position.
     */
    override fun write(value: FileView, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterLong.write(value.size, buf)
        FfiConverterString.write(value.mime, buf)
    }
}

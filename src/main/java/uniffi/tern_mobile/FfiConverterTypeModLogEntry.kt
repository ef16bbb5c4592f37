/*
 * Converts a ModLogEntry to and from a byte buffer as six fields in a fixed order: id, kind, at as
 * a long, then by, reportId and summary as strings.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModLogEntry : FfiConverterRustBuffer<ModLogEntry> {
    override fun read(buf: ByteBuffer): ModLogEntry {
        // The arguments are positional and must follow the same field order that write uses.
        // Swapping two string reads would still parse, but the values would land in the wrong
        // fields.
        return ModLogEntry(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ModLogEntry) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.kind) +
            FfiConverterLong.allocationSize(value.at) +
            FfiConverterString.allocationSize(value.by) +
            FfiConverterString.allocationSize(value.reportId) +
            FfiConverterString.allocationSize(value.summary)
    )

    override fun write(value: ModLogEntry, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.kind, buf)
        FfiConverterLong.write(value.at, buf)
        FfiConverterString.write(value.by, buf)
        FfiConverterString.write(value.reportId, buf)
        FfiConverterString.write(value.summary, buf)
    }
}

/*
 * Serializes a DeskShareSource as its id string, then its kind, then its name string, with no tag
 * or length prefix of its own.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDeskShareSource: FfiConverterRustBuffer<DeskShareSource> {
    override fun read(buf: ByteBuffer): DeskShareSource {
        // Arguments are read in the order write emits them, because the buffer carries no field
        // names, so swapping the two string reads would silently exchange id and name.
        return DeskShareSource(
            FfiConverterString.read(buf),
            FfiConverterTypeDeskShareKind.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DeskShareSource): ULong = (
            FfiConverterString.allocationSize(value.id)
            + FfiConverterTypeDeskShareKind.allocationSize(value.kind)
            + FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: DeskShareSource, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeDeskShareKind.write(value.kind, buf)
        FfiConverterString.write(value.name, buf)
    }
}

/*
 * Serializes a DeskFrame to and from a ByteBuffer as identity, width, height, seq and then the
 * rgba bytes, each through its own type's converter. A field that is added or moved must be
 * changed in read, allocationSize and write together, because all three depend on this shared
 * order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeDeskFrame: FfiConverterRustBuffer<DeskFrame> {
    override fun read(buf: ByteBuffer): DeskFrame {
        return DeskFrame(
            identity = FfiConverterString.read(buf),
            width = FfiConverterUInt.read(buf),
            height = FfiConverterUInt.read(buf),
            seq = FfiConverterULong.read(buf),
            rgba = FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: DeskFrame): ULong = (
            FfiConverterString.allocationSize(value.`identity`) +
            FfiConverterUInt.allocationSize(value.`width`) +
            FfiConverterUInt.allocationSize(value.`height`) +
            FfiConverterULong.allocationSize(value.`seq`) +
            FfiConverterByteArray.allocationSize(value.`rgba`)
    )

    override fun write(value: DeskFrame, buf: ByteBuffer) {
        FfiConverterString.write(value.`identity`, buf)
        FfiConverterUInt.write(value.`width`, buf)
        FfiConverterUInt.write(value.`height`, buf)
        // seq is unsigned 64-bit, so it goes through the ULong converter, not the signed Long one
        // used for timestamps.
        FfiConverterULong.write(value.`seq`, buf)
        FfiConverterByteArray.write(value.`rgba`, buf)
    }
}

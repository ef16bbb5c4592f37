/*
 * Encodes a DeskSharer as two consecutive strings, identity then name. read takes them back in
 * that order, so only their position tells the two fields apart.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDeskSharer: FfiConverterRustBuffer<DeskSharer> {
    override fun read(buf: ByteBuffer): DeskSharer {
        return DeskSharer(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DeskSharer): ULong = (
            FfiConverterString.allocationSize(value.identity)
            + FfiConverterString.allocationSize(value.name)
    )

    override fun write(value: DeskSharer, buf: ByteBuffer) {
        FfiConverterString.write(value.identity, buf)
        FfiConverterString.write(value.name, buf)
    }
}

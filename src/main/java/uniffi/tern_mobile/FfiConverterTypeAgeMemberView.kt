/*
 * Encodes and decodes a record of three strings. Each string is written as a 4-byte length
 * followed by its UTF-8 bytes, always in the order member, signal, detail.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeAgeMemberView: FfiConverterRustBuffer<AgeMemberView> {
    /**
     * The arguments are positional, so the constructor's parameter order must match the write
     * order below.
     */
    override fun read(buf: ByteBuffer): AgeMemberView {
        return AgeMemberView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AgeMemberView) = (
            FfiConverterString.allocationSize(value.`member`) +
            FfiConverterString.allocationSize(value.`signal`) +
            FfiConverterString.allocationSize(value.`detail`)
    )

    override fun write(value: AgeMemberView, buf: ByteBuffer) {
        FfiConverterString.write(value.`member`, buf)
        FfiConverterString.write(value.`signal`, buf)
        FfiConverterString.write(value.`detail`, buf)
    }
}

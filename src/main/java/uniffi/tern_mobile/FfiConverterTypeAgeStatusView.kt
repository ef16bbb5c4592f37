/*
 * Encodes and decodes a record that nests one member record, a sequence of them, and two flag and
 * string pairs. Each field goes to its own converter, in one order that read, write and
 * allocationSize all share.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeAgeStatusView: FfiConverterRustBuffer<AgeStatusView> {
    override fun read(buf: ByteBuffer): AgeStatusView {
        return AgeStatusView(
            FfiConverterTypeAgeMemberView.read(buf),
            FfiConverterSequenceTypeAgeMemberView.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * This adds up each field's size estimate. Each string reserves 4 bytes plus 3 per char, so a
     * lane of "ab" reserves 10 bytes but writes only 6, and the buffer may hold unused space at
     * the end.
     */
    override fun allocationSize(value: AgeStatusView) = (
            FfiConverterTypeAgeMemberView.allocationSize(value.`me`) +
            FfiConverterSequenceTypeAgeMemberView.allocationSize(value.`others`) +
            FfiConverterBoolean.allocationSize(value.`laneOpen`) +
            FfiConverterString.allocationSize(value.`lane`) +
            FfiConverterBoolean.allocationSize(value.`restricted`) +
            FfiConverterString.allocationSize(value.`why`)
    )

    override fun write(value: AgeStatusView, buf: ByteBuffer) {
        FfiConverterTypeAgeMemberView.write(value.`me`, buf)
        FfiConverterSequenceTypeAgeMemberView.write(value.`others`, buf)
        FfiConverterBoolean.write(value.`laneOpen`, buf)
        FfiConverterString.write(value.`lane`, buf)
        FfiConverterBoolean.write(value.`restricted`, buf)
        FfiConverterString.write(value.`why`, buf)
    }
}

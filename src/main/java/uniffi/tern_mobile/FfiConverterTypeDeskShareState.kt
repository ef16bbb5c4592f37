/*
 * Encodes a DeskShareState as a flat run of its sharing flag, sourceName, error and sharers list.
 * Each field is delegated to its own converter and the results are concatenated in one fixed
 * order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDeskShareState: FfiConverterRustBuffer<DeskShareState> {
    override fun read(buf: ByteBuffer): DeskShareState {
        return DeskShareState(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeDeskSharer.read(buf),
        )
    }

    /**
     * The size is the sum of each field's converter size, matching the four writes below one for
     * one, so adding a field means updating read, this sum and write together.
     */
    override fun allocationSize(value: DeskShareState): ULong = (
            FfiConverterBoolean.allocationSize(value.sharing)
            + FfiConverterString.allocationSize(value.sourceName)
            + FfiConverterString.allocationSize(value.error)
            + FfiConverterSequenceTypeDeskSharer.allocationSize(value.sharers)
    )

    override fun write(value: DeskShareState, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.sharing, buf)
        FfiConverterString.write(value.sourceName, buf)
        FfiConverterString.write(value.error, buf)
        FfiConverterSequenceTypeDeskSharer.write(value.sharers, buf)
    }
}

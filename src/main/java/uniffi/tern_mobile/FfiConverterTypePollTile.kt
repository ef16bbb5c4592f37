/*
 * Encodes a PollTile record as consecutive fields in a buffer and decodes it back, with
 * allocationSize giving the byte count that write will produce.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSuppression")
public object FfiConverterTypePollTile : FfiConverterRustBuffer<PollTile> {
    override fun read(buf: ByteBuffer): PollTile {
        // Fields are read positionally: three strings, the UInt vote total, another string, then a
        // Long, matching the write sequence exactly.
        return PollTile(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: PollTile) = (
            FfiConverterString.allocationSize(value.`messageId`) +
            FfiConverterString.allocationSize(value.`channelId`) +
            FfiConverterString.allocationSize(value.`question`) +
            FfiConverterUInt.allocationSize(value.`totalVotes`) +
            FfiConverterString.allocationSize(value.`leader`) +
            FfiConverterLong.allocationSize(value.`sentAt`)
    )

    /**
     * This order defines the buffer layout; changing it without changing read breaks decoding of
     * every PollTile passed through this converter.
     */
    override fun write(value: PollTile, buf: ByteBuffer) {
        FfiConverterString.write(value.`messageId`, buf)
        FfiConverterString.write(value.`channelId`, buf)
        FfiConverterString.write(value.`question`, buf)
        FfiConverterUInt.write(value.`totalVotes`, buf)
        FfiConverterString.write(value.`leader`, buf)
        FfiConverterLong.write(value.`sentAt`, buf)
    }
}

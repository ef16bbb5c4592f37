/*
 * Serializes a ThreadMark record to and from a ByteBuffer one field at a time. read,
 * allocationSize and write all walk the same six fields in the same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeThreadMark : FfiConverterRustBuffer<ThreadMark> {
    override fun read(buf: ByteBuffer): ThreadMark {
        // The arguments are positional, so this read order must match both the constructor's
        // parameters and the order write uses. Swapping the two UInt reads would silently exchange
        // replyCount and unread.
        return ThreadMark(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ThreadMark) = (
            FfiConverterString.allocationSize(value.messageId) +
            FfiConverterString.allocationSize(value.inThreadOf) +
            FfiConverterUInt.allocationSize(value.replyCount) +
            FfiConverterUInt.allocationSize(value.unread) +
            FfiConverterLong.allocationSize(value.lastReplyAt) +
            FfiConverterSequenceString.allocationSize(value.participants)
    )

    override fun write(value: ThreadMark, buf: ByteBuffer) {
        FfiConverterString.write(value.messageId, buf)
        FfiConverterString.write(value.inThreadOf, buf)
        FfiConverterUInt.write(value.replyCount, buf)
        FfiConverterUInt.write(value.unread, buf)
        FfiConverterLong.write(value.lastReplyAt, buf)
        FfiConverterSequenceString.write(value.participants, buf)
    }
}

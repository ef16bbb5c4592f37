/*
 * Converts an EventTile to and from a ByteBuffer by handing each of its six fields, in a fixed
 * order, to the matching scalar converter. read, allocationSize and write all walk the same field
 * order, so the three stay in step.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeEventTile: FfiConverterRustBuffer<EventTile> {
    override fun read(buf: ByteBuffer): EventTile {
        // Fields come back in exactly the order write puts them, because the buffer carries no
        // field names; swapping any two lines here or in write misreads every later field.
        return EventTile(
            messageId = FfiConverterString.read(buf),
            channelId = FfiConverterString.read(buf),
            title = FfiConverterString.read(buf),
            whenText = FfiConverterString.read(buf),
            going = FfiConverterUInt.read(buf),
            sentAt = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: EventTile) = (
            FfiConverterString.allocationSize(value.messageId) +
            FfiConverterString.allocationSize(value.channelId) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.whenText) +
            FfiConverterUInt.allocationSize(value.going) +
            FfiConverterLong.allocationSize(value.sentAt)
    )

    /**
     * The size returned by allocationSize is the sum over these same six writes.
     */
    override fun write(value: EventTile, buf: ByteBuffer) {
        FfiConverterString.write(value.messageId, buf)
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.whenText, buf)
        FfiConverterUInt.write(value.going, buf)
        FfiConverterLong.write(value.sentAt, buf)
    }
}

/*
 * Serializes a ChannelView to and from a ByteBuffer by laying its seven fields end to end, each
 * handled by the converter for its type. read, allocationSize and write must all visit the fields
 * in the same order: id, name, messageCount, preview, latestAt, unread, isDefault. Keeping that
 * order is what lets a buffer written here read back field for field.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeChannelView: FfiConverterRustBuffer<ChannelView> {
    override fun read(buf: ByteBuffer): ChannelView {
        // Named arguments are evaluated in source order, so each read takes the next field from
        // where the previous one stopped.
        return ChannelView(
            id = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            messageCount = FfiConverterUInt.read(buf),
            preview = FfiConverterString.read(buf),
            latestAt = FfiConverterLong.read(buf),
            unread = FfiConverterUInt.read(buf),
            isDefault = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ChannelView): ULong = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterUInt.allocationSize(value.`messageCount`) +
            FfiConverterString.allocationSize(value.`preview`) +
            FfiConverterLong.allocationSize(value.`latestAt`) +
            FfiConverterUInt.allocationSize(value.`unread`) +
            FfiConverterBoolean.allocationSize(value.`isDefault`)
    )

    override fun write(value: ChannelView, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterUInt.write(value.`messageCount`, buf)
        FfiConverterString.write(value.`preview`, buf)
        FfiConverterLong.write(value.`latestAt`, buf)
        FfiConverterUInt.write(value.`unread`, buf)
        FfiConverterBoolean.write(value.`isDefault`, buf)
    }
}

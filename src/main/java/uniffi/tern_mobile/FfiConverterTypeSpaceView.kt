/*
 * Converts a SpaceView record to and from the flat byte layout of a RustBuffer, one field after
 * another with no names or tags between them. read rebuilds the record by passing each decoded
 * value to the SpaceView constructor by position. allocationSize adds up each field's encoded size
 * so a buffer can be reserved, and write emits the fields. All three must walk the same 22 fields
 * in the same order, or every later field is misread.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeSpaceView: FfiConverterRustBuffer<SpaceView> {
    /**
     * Constructor arguments are evaluated left to right and each read moves buf's position
     * forward. So the argument order must match both the constructor's parameter order and the
     * order write used, and a buffer that ends early throws when the missing field is read.
     */
    override fun read(buf: ByteBuffer): SpaceView {
        return SpaceView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeMemberRole.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The fixed-width fields alone are 4 UInts at 4 bytes, 2 Longs at 8 and 9 Booleans at 1, so 16
     * + 16 + 9 = 41 bytes. The four strings, the two optional strings and myRole add sizes that
     * depend on their contents.
     */
    override fun allocationSize(value: SpaceView) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterUInt.allocationSize(value.`messageCount`) +
            FfiConverterString.allocationSize(value.`preview`) +
            FfiConverterLong.allocationSize(value.`latestAt`) +
            FfiConverterBoolean.allocationSize(value.`online`) +
            FfiConverterString.allocationSize(value.`inviteCode`) +
            FfiConverterUInt.allocationSize(value.`memberCount`) +
            FfiConverterOptionalString.allocationSize(value.`avatarRef`) +
            FfiConverterOptionalString.allocationSize(value.`photoRef`) +
            FfiConverterUInt.allocationSize(value.`unread`) +
            FfiConverterBoolean.allocationSize(value.`awaiting`) +
            FfiConverterBoolean.allocationSize(value.`mls`) +
            FfiConverterUInt.allocationSize(value.`channelCount`) +
            FfiConverterTypeMemberRole.allocationSize(value.`myRole`) +
            FfiConverterBoolean.allocationSize(value.`muted`) +
            FfiConverterBoolean.allocationSize(value.`pinned`) +
            FfiConverterBoolean.allocationSize(value.`markedUnread`) +
            FfiConverterBoolean.allocationSize(value.`vaulted`) +
            FfiConverterLong.allocationSize(value.`inviteExpiresAt`) +
            FfiConverterBoolean.allocationSize(value.`inviteOneUse`) +
            FfiConverterBoolean.allocationSize(value.`inviteSpent`)
    )

    /**
     * Writes in exactly the order read consumes, so a field added here must also go at the
     * matching position in read and allocationSize.
     */
    override fun write(value: SpaceView, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterUInt.write(value.`messageCount`, buf)
        FfiConverterString.write(value.`preview`, buf)
        FfiConverterLong.write(value.`latestAt`, buf)
        FfiConverterBoolean.write(value.`online`, buf)
        FfiConverterString.write(value.`inviteCode`, buf)
        FfiConverterUInt.write(value.`memberCount`, buf)
        // avatarRef and photoRef may be null, and the optional converter records whether a value
        // is present before writing it, so read can tell the two cases apart.
        FfiConverterOptionalString.write(value.`avatarRef`, buf)
        FfiConverterOptionalString.write(value.`photoRef`, buf)
        FfiConverterUInt.write(value.`unread`, buf)
        FfiConverterBoolean.write(value.`awaiting`, buf)
        FfiConverterBoolean.write(value.`mls`, buf)
        FfiConverterUInt.write(value.`channelCount`, buf)
        // myRole's bytes come from its own converter, so its size and layout are whatever that
        // converter defines.
        FfiConverterTypeMemberRole.write(value.`myRole`, buf)
        FfiConverterBoolean.write(value.`muted`, buf)
        FfiConverterBoolean.write(value.`pinned`, buf)
        FfiConverterBoolean.write(value.`markedUnread`, buf)
        FfiConverterBoolean.write(value.`vaulted`, buf)
        FfiConverterLong.write(value.`inviteExpiresAt`, buf)
        FfiConverterBoolean.write(value.`inviteOneUse`, buf)
        FfiConverterBoolean.write(value.`inviteSpent`, buf)
    }
}

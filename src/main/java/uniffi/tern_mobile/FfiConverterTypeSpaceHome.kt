package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * The wire order is fixed: both lists, both optional tiles, four UInt counts, then aroundNow.
 * read, allocationSize and write must follow it exactly.
 */
object FfiConverterTypeSpaceHome : FfiConverterRustBuffer<SpaceHome> {
    override fun read(buf: ByteBuffer): SpaceHome {
        return SpaceHome(
            channels = FfiConverterSequenceTypeChannelView.read(buf),
            voiceRooms = FfiConverterSequenceTypeVoiceRoomView.read(buf),
            latestPoll = FfiConverterOptionalTypePollTile.read(buf),
            latestEvent = FfiConverterOptionalTypeEventTile.read(buf),
            photoCount = FfiConverterUInt.read(buf),
            videoCount = FfiConverterUInt.read(buf),
            voiceNoteCount = FfiConverterUInt.read(buf),
            memberCount = FfiConverterUInt.read(buf),
            aroundNow = FfiConverterSequenceString.read(buf),
        )
    }
    override fun allocationSize(value: SpaceHome) =
        (FfiConverterSequenceTypeChannelView.allocationSize(value.channels) +
        FfiConverterSequenceTypeVoiceRoomView.allocationSize(value.voiceRooms) +
        FfiConverterOptionalTypePollTile.allocationSize(value.latestPoll) +
        FfiConverterOptionalTypeEventTile.allocationSize(value.latestEvent) +
        FfiConverterUInt.allocationSize(value.photoCount) +
        FfiConverterUInt.allocationSize(value.videoCount) +
        FfiConverterUInt.allocationSize(value.voiceNoteCount) +
        FfiConverterUInt.allocationSize(value.memberCount) +
        FfiConverterSequenceString.allocationSize(value.aroundNow))
    override fun write(value: SpaceHome, buf: ByteBuffer) {
        FfiConverterSequenceTypeChannelView.write(value.channels, buf)
        FfiConverterSequenceTypeVoiceRoomView.write(value.voiceRooms, buf)
        FfiConverterOptionalTypePollTile.write(value.latestPoll, buf)
        FfiConverterOptionalTypeEventTile.write(value.latestEvent, buf)
        FfiConverterUInt.write(value.photoCount, buf)
        FfiConverterUInt.write(value.videoCount, buf)
        FfiConverterUInt.write(value.voiceNoteCount, buf)
        FfiConverterUInt.write(value.memberCount, buf)
        FfiConverterSequenceString.write(value.aroundNow, buf)
    }
}

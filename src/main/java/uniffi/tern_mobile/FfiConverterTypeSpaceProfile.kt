package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * member is always present, while nickname, statusNote and avatarRef may be null. Keep all four
 * fields in this order in read, allocationSize and write.
 */
object FfiConverterTypeSpaceProfile : FfiConverterRustBuffer<SpaceProfile> {
    override fun read(buf: ByteBuffer): SpaceProfile {
        return SpaceProfile(
            member = FfiConverterString.read(buf),
            nickname = FfiConverterOptionalString.read(buf),
            statusNote = FfiConverterOptionalString.read(buf),
            avatarRef = FfiConverterOptionalString.read(buf),
        )
    }
    override fun allocationSize(value: SpaceProfile) =
        (FfiConverterString.allocationSize(value.member) +
        FfiConverterOptionalString.allocationSize(value.nickname) +
        FfiConverterOptionalString.allocationSize(value.statusNote) +
        FfiConverterOptionalString.allocationSize(value.avatarRef))
    override fun write(value: SpaceProfile, buf: ByteBuffer) {
        FfiConverterString.write(value.member, buf)
        FfiConverterOptionalString.write(value.nickname, buf)
        FfiConverterOptionalString.write(value.statusNote, buf)
        FfiConverterOptionalString.write(value.avatarRef, buf)
    }
}

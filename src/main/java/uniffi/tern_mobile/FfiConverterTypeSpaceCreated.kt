package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * Both fields are strings, so swapping their order in read or write would silently exchange
 * spaceId and inviteCode instead of failing.
 */
object FfiConverterTypeSpaceCreated : FfiConverterRustBuffer<SpaceCreated> {
    override fun read(buf: ByteBuffer): SpaceCreated {
        return SpaceCreated(
            spaceId = FfiConverterString.read(buf),
            inviteCode = FfiConverterString.read(buf),
        )
    }
    override fun allocationSize(value: SpaceCreated) =
        (FfiConverterString.allocationSize(value.spaceId) +
        FfiConverterString.allocationSize(value.inviteCode))
    override fun write(value: SpaceCreated, buf: ByteBuffer) {
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterString.write(value.inviteCode, buf)
    }
}

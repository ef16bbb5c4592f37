/*
 * Maps a ModAppealStatus to one Int holding its 1-based position among the enum's values, and
 * back, using the same scheme as MessageKind.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModAppealStatus: FfiConverterRustBuffer<ModAppealStatus> {
    // Variants are encoded as 1-based ordinals.
    override fun read(buf: ByteBuffer) = try {
        // Out-of-range Ints, including 0, become a RuntimeException.
        ModAppealStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ModAppealStatus) = 4UL

    override fun write(value: ModAppealStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

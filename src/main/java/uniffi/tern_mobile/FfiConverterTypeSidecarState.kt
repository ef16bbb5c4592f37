package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeSidecarState : FfiConverterRustBuffer<SidecarState> {
    override fun read(buf: ByteBuffer) = try {
        // Wire values are 1-based, so 1 gives the first constant. A value of 0, or one past the
        // last constant, throws.
        SidecarState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SidecarState) = 4UL

    override fun write(value: SidecarState, buf: ByteBuffer) {
        // This relies on the constant order matching the Rust enum.
        buf.putInt(value.ordinal + 1)
    }
}

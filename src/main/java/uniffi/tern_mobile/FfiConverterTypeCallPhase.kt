/*
 * Converts a CallPhase to and from a byte buffer as one four-byte Int holding the constant's
 * position in CallPhase.values() plus one.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallPhase: FfiConverterRustBuffer<CallPhase> {
    override fun read(buf: ByteBuffer): CallPhase {
        // Variants are encoded as 1-based ordinals
        return try {
            CallPhase.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CallPhase) = 4UL

    override fun write(value: CallPhase, buf: ByteBuffer) {
        // Reordering the CallPhase constants changes these stored numbers.
        buf.putInt(value.ordinal + 1)
    }
}

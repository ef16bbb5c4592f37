/*
 * Maps each PeerVideo variant to a 4-byte integer in a buffer and back; read must undo write
 * exactly.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSuppression")
public object FfiConverterTypePeerVideo : FfiConverterRustBuffer<PeerVideo> {
    // Enum variants are sent as 1-based indices.
    override fun read(buf: ByteBuffer): PeerVideo {
        return try {
            // Reading 1 gives the first variant; 0, negative values or values past the variant
            // count fail indexing and are rethrown below.
            PeerVideo.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: PeerVideo) =
        4UL

    override fun write(value: PeerVideo, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

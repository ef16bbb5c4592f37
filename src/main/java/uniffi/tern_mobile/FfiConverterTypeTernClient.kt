/*
 * Passes TernClient objects across the boundary as native pointers. lower hands out the pointer
 * returned by uniffiClonePointer, and lift wraps a received pointer in a new TernClient. read and
 * write store that pointer's address as a long, which is why allocationSize is a constant 8.
 */
package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeTernClient: FfiConverter<TernClient, Pointer> {
    override fun lower(value: TernClient): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TernClient = TernClient(value)

    override fun read(buf: ByteBuffer): TernClient {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: TernClient) = 8UL

    override fun write(value: TernClient, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

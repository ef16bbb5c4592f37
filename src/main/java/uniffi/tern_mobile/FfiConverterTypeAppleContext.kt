/*
 * Reads and writes an AppleContext as four fields in a fixed order: transcript, members list,
 * lastIsMine flag and maxWords count. Read, write and allocationSize must keep that order, because
 * the buffer carries only values and no field markers.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAppleContext: FfiConverterRustBuffer<AppleContext> {
    override fun read(buf: ByteBuffer): AppleContext {
        return AppleContext(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, so the members list adds more as its length
     * and contents grow.
     */
    override fun allocationSize(value: AppleContext) = (
            FfiConverterString.allocationSize(value.`transcript`) +
            FfiConverterSequenceString.allocationSize(value.`members`) +
            FfiConverterBoolean.allocationSize(value.`lastIsMine`) +
            FfiConverterUInt.allocationSize(value.`maxWords`)
    )

    override fun write(value: AppleContext, buf: ByteBuffer) {
            FfiConverterString.write(value.`transcript`, buf)
            FfiConverterSequenceString.write(value.`members`, buf)
            FfiConverterBoolean.write(value.`lastIsMine`, buf)
            FfiConverterUInt.write(value.`maxWords`, buf)
    }
}

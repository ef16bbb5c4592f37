/*
 * Decodes and encodes the TernException error hierarchy across the FFI buffer, using a 4-byte
 * integer tag to choose the subclass. read takes the tag and then a string message, and builds the
 * matching exception. write emits only the tag, which is why allocationSize reports a fixed 4
 * bytes.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeTernError : FfiConverterRustBuffer<TernException> {
    override fun read(buf: ByteBuffer): TernException {
        // Tags 1 through 7 map to subclasses in the same order that write uses, so renumbering one
        // side alone would decode errors as the wrong type. For example, a tag of 5 followed by a
        // string yields UnknownChannel carrying that string.
        return when(buf.getInt()) {
            1 -> TernException.UnknownSpace(FfiConverterString.read(buf))
            2 -> TernException.NotConfigured(FfiConverterString.read(buf))
            3 -> TernException.BadInviteCode(FfiConverterString.read(buf))
            4 -> TernException.AlreadyJoined(FfiConverterString.read(buf))
            5 -> TernException.UnknownChannel(FfiConverterString.read(buf))
            6 -> TernException.NotAllowed(FfiConverterString.read(buf))
            7 -> TernException.Core(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TernException): ULong = 4UL

    override fun write(value: TernException, buf: ByteBuffer) {
        when(value) {
            is TernException.UnknownSpace -> {
                buf.putInt(1)
                Unit
            }
            is TernException.NotConfigured -> {
                buf.putInt(2)
                Unit
            }
            is TernException.BadInviteCode -> {
                buf.putInt(3)
                Unit
            }
            is TernException.AlreadyJoined -> {
                buf.putInt(4)
                Unit
            }
            is TernException.UnknownChannel -> {
                buf.putInt(5)
                Unit
            }
            is TernException.NotAllowed -> {
                buf.putInt(6)
                Unit
            }
            is TernException.Core -> {
                buf.putInt(7)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}

/*
 * Converts a Grounded value to and from a ByteBuffer as text, a flag, a list of strings and a
 * note. The string list goes through the sequence converter, so its length is handled there and
 * not here.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeGrounded: FfiConverterRustBuffer<Grounded> {
    override fun read(buf: ByteBuffer): Grounded {
        return Grounded(
            text = FfiConverterString.read(buf),
            fullySupported = FfiConverterBoolean.read(buf),
            unsupported = FfiConverterSequenceString.read(buf),
            note = FfiConverterString.read(buf),
        )
    }

    /**
     * This sum must count every byte that write emits, field by field.
     */
    override fun allocationSize(value: Grounded) = (
            FfiConverterString.allocationSize(value.text) +
            FfiConverterBoolean.allocationSize(value.fullySupported) +
            FfiConverterSequenceString.allocationSize(value.unsupported) +
            FfiConverterString.allocationSize(value.note)
    )

    override fun write(value: Grounded, buf: ByteBuffer) {
        FfiConverterString.write(value.text, buf)
        FfiConverterBoolean.write(value.fullySupported, buf)
        FfiConverterSequenceString.write(value.unsupported, buf)
        FfiConverterString.write(value.note, buf)
    }
}

/*
 * Converts one label and value pair, both strings, to and from a byte buffer, with the label
 * before the value in both read and write.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeModStatementLine : FfiConverterRustBuffer<ModStatementLine> {
    override fun read(buf: ByteBuffer): ModStatementLine {
        return ModStatementLine(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ModStatementLine) = (
            FfiConverterString.allocationSize(value.label) +
            FfiConverterString.allocationSize(value.value)
    )

    override fun write(value: ModStatementLine, buf: ByteBuffer) {
        FfiConverterString.write(value.label, buf)
        FfiConverterString.write(value.value, buf)
    }
}

/*
 * Converts a two-string Suggestion to and from a RustBuffer, writing text and then generatedBy,
 * and reading them back into the constructor in that same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeSuggestion: FfiConverterRustBuffer<Suggestion> {
    override fun read(buf: ByteBuffer): Suggestion {
        return Suggestion(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Suggestion) = (
            FfiConverterString.allocationSize(value.`text`) +
            FfiConverterString.allocationSize(value.`generatedBy`)
    )

    override fun write(value: Suggestion, buf: ByteBuffer) {
        FfiConverterString.write(value.`text`, buf)
        FfiConverterString.write(value.`generatedBy`, buf)
    }
}

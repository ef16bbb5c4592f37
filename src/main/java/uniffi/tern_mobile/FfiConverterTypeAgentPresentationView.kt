/*
 * Converts an AgentPresentationView to and from a buffer as seven strings in a fixed order, each
 * handled by FfiConverterString. Because every field has the same type, a swapped line in read or
 * write would still run but would silently put one field's text into another. All three members
 * must keep the same sequence.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAgentPresentationView: FfiConverterRustBuffer<AgentPresentationView> {
    override fun read(buf: ByteBuffer): AgentPresentationView {
        return AgentPresentationView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the seven string sizes, so it grows with their contents.
     */
    override fun allocationSize(value: AgentPresentationView) = (
            FfiConverterString.allocationSize(value.`authority`) +
            FfiConverterString.allocationSize(value.`signatureInput`) +
            FfiConverterString.allocationSize(value.`signature`) +
            FfiConverterString.allocationSize(value.`signatureAgent`) +
            FfiConverterString.allocationSize(value.`attestationB64`) +
            FfiConverterString.allocationSize(value.`keyid`) +
            FfiConverterString.allocationSize(value.`actionId`)
    )

    /**
     * The order here mirrors read, with authority first and actionId last.
     */
    override fun write(value: AgentPresentationView, buf: ByteBuffer) {
            FfiConverterString.write(value.`authority`, buf)
            FfiConverterString.write(value.`signatureInput`, buf)
            FfiConverterString.write(value.`signature`, buf)
            FfiConverterString.write(value.`signatureAgent`, buf)
            FfiConverterString.write(value.`attestationB64`, buf)
            FfiConverterString.write(value.`keyid`, buf)
            FfiConverterString.write(value.`actionId`, buf)
    }
}

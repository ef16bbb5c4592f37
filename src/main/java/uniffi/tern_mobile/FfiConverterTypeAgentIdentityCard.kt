/*
 * Converts AgentIdentityCard to and from a ByteBuffer as seven strings, spaceId through
 * signatureAgent, followed by the Long expiresMs. read, allocationSize and write share this order,
 * so changing any one needs the same change in the other two.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAgentIdentityCard: FfiConverterRustBuffer<AgentIdentityCard> {
    override fun read(buf: ByteBuffer): AgentIdentityCard {
        // The seven leading string reads cannot be told apart by type, so a wrong order here
        // yields swapped values, such as keyid holding the jwks, rather than an error.
        return AgentIdentityCard(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: AgentIdentityCard) = (
            FfiConverterString.allocationSize(value.`spaceId`) +
            FfiConverterString.allocationSize(value.`agentCode`) +
            FfiConverterString.allocationSize(value.`ownerCode`) +
            FfiConverterString.allocationSize(value.`keyid`) +
            FfiConverterString.allocationSize(value.`attestationB64`) +
            FfiConverterString.allocationSize(value.`jwks`) +
            FfiConverterString.allocationSize(value.`signatureAgent`) +
            FfiConverterLong.allocationSize(value.`expiresMs`)
    )

    /**
     * expiresMs goes last, after all the strings, matching the final FfiConverterLong.read in
     * read.
     */
    override fun write(value: AgentIdentityCard, buf: ByteBuffer) {
        FfiConverterString.write(value.`spaceId`, buf)
        FfiConverterString.write(value.`agentCode`, buf)
        FfiConverterString.write(value.`ownerCode`, buf)
        FfiConverterString.write(value.`keyid`, buf)
        FfiConverterString.write(value.`attestationB64`, buf)
        FfiConverterString.write(value.`jwks`, buf)
        FfiConverterString.write(value.`signatureAgent`, buf)
        FfiConverterLong.write(value.`expiresMs`, buf)
    }
}

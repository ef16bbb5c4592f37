/*
 * Converts an IdentityCard to and from a ByteBuffer as three strings, card, fingerprint and
 * displayName, written and read in that order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityCard: FfiConverterRustBuffer<IdentityCard> {
    override fun read(buf: ByteBuffer): IdentityCard {
        return IdentityCard(
            card = FfiConverterString.read(buf),
            fingerprint = FfiConverterString.read(buf),
            displayName = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three string sizes, so it must change together with write if a
     * field is added.
     */
    override fun allocationSize(value: IdentityCard) = (
            FfiConverterString.allocationSize(value.card) +
            FfiConverterString.allocationSize(value.fingerprint) +
            FfiConverterString.allocationSize(value.displayName)
    )

    /**
     * All three fields are strings, so a change in order would not fail; it would just put each
     * value in the wrong field.
     */
    override fun write(value: IdentityCard, buf: ByteBuffer) {
        FfiConverterString.write(value.card, buf)
        FfiConverterString.write(value.fingerprint, buf)
        FfiConverterString.write(value.displayName, buf)
    }
}

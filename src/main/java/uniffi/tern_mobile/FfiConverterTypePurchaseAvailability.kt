/*
 * Converts a PurchaseAvailability record to and from a buffer as ten consecutive fields: two
 * booleans, four strings, three Longs and a final string. The read, allocationSize and write
 * members all walk the fields in the same sequence, and that shared sequence is the only thing
 * tying buffer positions to field names.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

@Suppress("UNNECESSARY_SAFE_CALL", "RedundantSuppression")
public object FfiConverterTypePurchaseAvailability : FfiConverterRustBuffer<PurchaseAvailability> {
    override fun read(buf: ByteBuffer): PurchaseAvailability {
        // The three Longs sit next to each other, so reordering ceilingMinor, remainingMinor or
        // expiresMs on one side only would decode without error but swap their values.
        return PurchaseAvailability(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The sum must cover every field written below, or the size reported would not match what
     * write emits.
     */
    override fun allocationSize(value: PurchaseAvailability) = (
            FfiConverterBoolean.allocationSize(value.`available`) +
            FfiConverterBoolean.allocationSize(value.`sandbox`) +
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`partner`) +
            FfiConverterString.allocationSize(value.`credentialHint`) +
            FfiConverterString.allocationSize(value.`currency`) +
            FfiConverterLong.allocationSize(value.`ceilingMinor`) +
            FfiConverterLong.allocationSize(value.`remainingMinor`) +
            FfiConverterLong.allocationSize(value.`expiresMs`) +
            FfiConverterString.allocationSize(value.`partnerKillSwitch`)
    )

    override fun write(value: PurchaseAvailability, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`available`, buf)
        FfiConverterBoolean.write(value.`sandbox`, buf)
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`partner`, buf)
        FfiConverterString.write(value.`credentialHint`, buf)
        FfiConverterString.write(value.`currency`, buf)
        FfiConverterLong.write(value.`ceilingMinor`, buf)
        FfiConverterLong.write(value.`remainingMinor`, buf)
        FfiConverterLong.write(value.`expiresMs`, buf)
        FfiConverterString.write(value.`partnerKillSwitch`, buf)
    }
}

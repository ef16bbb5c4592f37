/*
 * Serializes a ContactView to and from a ByteBuffer as petname, claimedName, fingerprint and
 * addedAt, in that fixed order, each through its own type's converter.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeContactView: FfiConverterRustBuffer<ContactView> {
    override fun read(buf: ByteBuffer): ContactView {
        return ContactView(
            petname = FfiConverterString.read(buf),
            claimedName = FfiConverterString.read(buf),
            fingerprint = FfiConverterString.read(buf),
            addedAt = FfiConverterLong.read(buf),
        )
    }

    /**
     * Adds up the encoded size of each field using the same converters write uses, so the sum
     * covers everything write will put into the buffer.
     */
    override fun allocationSize(value: ContactView): ULong = (
            FfiConverterString.allocationSize(value.`petname`) +
            FfiConverterString.allocationSize(value.`claimedName`) +
            FfiConverterString.allocationSize(value.`fingerprint`) +
            FfiConverterLong.allocationSize(value.`addedAt`)
    )

    /**
     * This must stay in the same field order as read, or a value that is written will not decode
     * back to the same fields.
     */
    override fun write(value: ContactView, buf: ByteBuffer) {
        FfiConverterString.write(value.`petname`, buf)
        FfiConverterString.write(value.`claimedName`, buf)
        FfiConverterString.write(value.`fingerprint`, buf)
        FfiConverterLong.write(value.`addedAt`, buf)
    }
}

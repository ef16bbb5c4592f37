/*
 * Converts DeskShareOutcome values to and from a byte buffer by writing a 4-byte Int tag for the
 * variant, followed by that variant's fields. read maps tags 1 to 5 back to variants,
 * allocationSize reports the bytes write will need, and write emits the same tag numbers. The
 * three methods must therefore keep matching numbering and field order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDeskShareOutcome: FfiConverterRustBuffer<DeskShareOutcome> {
    override fun read(buf: ByteBuffer): DeskShareOutcome {
        // Tag 5 is the only variant that carries data, and its reason string is read right after
        // the tag. Any tag outside 1 to 5 throws.
        return when(buf.getInt()) {
            1 -> DeskShareOutcome.Started
            2 -> DeskShareOutcome.NotInCall
            3 -> DeskShareOutcome.UnknownSource
            4 -> DeskShareOutcome.PermissionNeeded
            5 -> DeskShareOutcome.Unavailable(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DeskShareOutcome): ULong {
        // Each variant without data needs only the 4-byte tag, so Unavailable is the only one
        // whose size depends on content, through its reason string.
        return when(value) {
            is DeskShareOutcome.Started -> (
                4UL
            )
            is DeskShareOutcome.NotInCall -> (
                4UL
            )
            is DeskShareOutcome.UnknownSource -> (
                4UL
            )
            is DeskShareOutcome.PermissionNeeded -> (
                4UL
            )
            is DeskShareOutcome.Unavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.reason)
                )
            }
        }
    }

    override fun write(value: DeskShareOutcome, buf: ByteBuffer) {
        when(value) {
            is DeskShareOutcome.Started -> {
                buf.putInt(1)
                Unit
            }
            is DeskShareOutcome.NotInCall -> {
                buf.putInt(2)
                Unit
            }
            is DeskShareOutcome.UnknownSource -> {
                buf.putInt(3)
                Unit
            }
            is DeskShareOutcome.PermissionNeeded -> {
                buf.putInt(4)
                Unit
            }
            is DeskShareOutcome.Unavailable -> {
                buf.putInt(5)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }
    }
}

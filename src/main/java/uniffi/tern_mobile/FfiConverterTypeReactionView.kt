/*
 * Converts a ReactionView to and from a byte buffer as three fields in a fixed order: a string, an
 * unsigned int and a boolean.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeReactionView : FfiConverterRustBuffer<ReactionView> {
  override fun read(buf: ByteBuffer): ReactionView {
    // The constructor arguments are positional, so the reads must follow the exact order that
    // write uses.
    return ReactionView(
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: ReactionView) = (
      FfiConverterString.allocationSize(value.`emoji`) +
      FfiConverterUInt.allocationSize(value.`count`) +
      FfiConverterBoolean.allocationSize(value.`mine`)
  )

  override fun write(value: ReactionView, buf: ByteBuffer) {
      FfiConverterString.write(value.`emoji`, buf)
      FfiConverterUInt.write(value.`count`, buf)
      FfiConverterBoolean.write(value.`mine`, buf)
  }
}

/*
 * Converts a MandateRunView to and from a byte buffer as its seven fields in a fixed order, with
 * no names or tags between them. read, allocationSize and write must keep that same order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandateRunView : FfiConverterRustBuffer<MandateRunView> {
  override fun read(buf: ByteBuffer): MandateRunView {
    // The arguments are positional, so reordering the constructor parameters without reordering
    // these reads would silently put values in the wrong fields, for example swapping ran and
    // finished.
    return MandateRunView(
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
      FfiConverterSequenceString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
    )
  }

  /**
   * The result depends on the contents of the strings and the list, not only on the field count.
   */
  override fun allocationSize(value: MandateRunView) = (
      FfiConverterBoolean.allocationSize(value.`ran`) +
      FfiConverterBoolean.allocationSize(value.`finished`) +
      FfiConverterString.allocationSize(value.`message`) +
      FfiConverterSequenceString.allocationSize(value.`proposals`) +
      FfiConverterBoolean.allocationSize(value.`verified`) +
      FfiConverterString.allocationSize(value.`verifierNote`) +
      FfiConverterString.allocationSize(value.`generatedBy`)
  )

  override fun write(value: MandateRunView, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.`ran`, buf)
    FfiConverterBoolean.write(value.`finished`, buf)
    FfiConverterString.write(value.`message`, buf)
    FfiConverterSequenceString.write(value.`proposals`, buf)
    FfiConverterBoolean.write(value.`verified`, buf)
    FfiConverterString.write(value.`verifierNote`, buf)
    FfiConverterString.write(value.`generatedBy`, buf)
}
}

/*
 * Converts a MandatePreviewView to and from a byte buffer by writing its eleven fields back to
 * back through the per-type converters, with no field names or tags between them. read,
 * allocationSize and write must visit the fields in the same order, and so must the other side of
 * the boundary. A field moved in one place shifts every later field to the wrong offset.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandatePreviewView : FfiConverterRustBuffer<MandatePreviewView> {
  override fun read(buf: ByteBuffer): MandatePreviewView {
    // Constructor arguments are positional, so this order must also match the parameter order of
    // MandatePreviewView.
    return MandatePreviewView(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterSequenceString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  /**
   * Sums each field's encoded size so that a large enough buffer can be set up before write runs.
   */
  override fun allocationSize(value: MandatePreviewView) = (
      FfiConverterString.allocationSize(value.`fingerprint`) +
      FfiConverterString.allocationSize(value.`exactText`) +
      FfiConverterULong.allocationSize(value.`byteLen`) +
      FfiConverterUInt.allocationSize(value.`itemCount`) +
      FfiConverterSequenceString.allocationSize(value.`classes`) +
      FfiConverterString.allocationSize(value.`provider`) +
      FfiConverterString.allocationSize(value.`modelId`) +
      FfiConverterULong.allocationSize(value.`tokenCeiling`) +
      FfiConverterLong.allocationSize(value.`expiresInMs`) +
      FfiConverterBoolean.allocationSize(value.`standing`) +
      FfiConverterBoolean.allocationSize(value.`transportAvailable`)
  )

  override fun write(value: MandatePreviewView, buf: ByteBuffer) {
    FfiConverterString.write(value.`fingerprint`, buf)
    FfiConverterString.write(value.`exactText`, buf)
    FfiConverterULong.write(value.`byteLen`, buf)
    FfiConverterUInt.write(value.`itemCount`, buf)
    FfiConverterSequenceString.write(value.`classes`, buf)
    FfiConverterString.write(value.`provider`, buf)
    FfiConverterString.write(value.`modelId`, buf)
    FfiConverterULong.write(value.`tokenCeiling`, buf)
    FfiConverterLong.write(value.`expiresInMs`, buf)
    FfiConverterBoolean.write(value.`standing`, buf)
    FfiConverterBoolean.write(value.`transportAvailable`, buf)
}
}

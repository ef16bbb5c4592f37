/*
 * Converts a MemoryItemView to and from a byte buffer by handing each of its twelve fields, one
 * after another, to the converter for that field's type. write lays the fields down in a fixed
 * order, and read takes them back purely by the order of its calls. allocationSize adds up what
 * each field needs, so a buffer large enough for write can be sized first.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeMemoryItemView: FfiConverterRustBuffer<MemoryItemView> {
  override fun read(buf: ByteBuffer): MemoryItemView {
    // The named arguments only bind constructor parameters. The order of the read calls below
    // decides which bytes land in which field, so it must match write exactly.
    return MemoryItemView(
      id = FfiConverterString.read(buf),
      memoryClass = FfiConverterString.read(buf),
      statement = FfiConverterString.read(buf),
      sourceRef = FfiConverterString.read(buf),
      confidence = FfiConverterUByte.read(buf),
      effectiveConfidence = FfiConverterUByte.read(buf),
      learned = FfiConverterBoolean.read(buf),
      confirmOnly = FfiConverterBoolean.read(buf),
      createdBy = FfiConverterString.read(buf),
      evidence = FfiConverterString.read(buf),
      createdMs = FfiConverterLong.read(buf),
      lastConfirmedMs = FfiConverterLong.read(buf),
    )
  }

  /**
   * Each term must use the same converter as the matching write call, or the computed size will
   * differ from what write actually puts into the buffer.
   */
  override fun allocationSize(value: MemoryItemView) = (
      FfiConverterString.allocationSize(value.id) +
      FfiConverterString.allocationSize(value.memoryClass) +
      FfiConverterString.allocationSize(value.statement) +
      FfiConverterString.allocationSize(value.sourceRef) +
      FfiConverterUByte.allocationSize(value.confidence) +
      FfiConverterUByte.allocationSize(value.effectiveConfidence) +
      FfiConverterBoolean.allocationSize(value.learned) +
      FfiConverterBoolean.allocationSize(value.confirmOnly) +
      FfiConverterString.allocationSize(value.createdBy) +
      FfiConverterString.allocationSize(value.evidence) +
      FfiConverterLong.allocationSize(value.createdMs) +
      FfiConverterLong.allocationSize(value.lastConfirmedMs)
  )

  override fun write(value: MemoryItemView, buf: ByteBuffer) {
    FfiConverterString.write(value.id, buf)
    FfiConverterString.write(value.memoryClass, buf)
    FfiConverterString.write(value.statement, buf)
    FfiConverterString.write(value.sourceRef, buf)
    FfiConverterUByte.write(value.confidence, buf)
    FfiConverterUByte.write(value.effectiveConfidence, buf)
    FfiConverterBoolean.write(value.learned, buf)
    FfiConverterBoolean.write(value.confirmOnly, buf)
    FfiConverterString.write(value.createdBy, buf)
    FfiConverterString.write(value.evidence, buf)
    FfiConverterLong.write(value.createdMs, buf)
    FfiConverterLong.write(value.lastConfirmedMs, buf)
  }
}

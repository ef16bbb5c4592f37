/*
 * Converts a MandateView, a record of twenty-five fields, to and from a byte buffer. read decodes
 * the fields in one fixed sequence and passes them positionally to the constructor. allocationSize
 * adds up each field's encoded size so the buffer can be sized in advance, and write emits the
 * same sequence. The three lists must stay in step with each other and with the peer that reads or
 * writes these bytes, because the encoding carries no field names: one field out of place misreads
 * every field after it.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMandateView : FfiConverterRustBuffer<MandateView> {
  override fun read(buf: ByteBuffer): MandateView {
    // Runs of the same type, such as four Strings at the start and three Longs near the end, mean
    // that a reordering mistake here still compiles and only shows up as values landing in the
    // wrong fields.
    return MandateView(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
    )
  }

  /**
   * Signedness is part of the format: createdMs, expiresMs and the check times go through the Long
   * converter, while counts and token figures go through ULong and UInt. Changing a field's type
   * therefore means changing its converter in all three places and on the other side.
   */
  override fun allocationSize(value: MandateView) = (
      FfiConverterString.allocationSize(value.`id`) +
      FfiConverterString.allocationSize(value.`goal`) +
      FfiConverterString.allocationSize(value.`provider`) +
      FfiConverterString.allocationSize(value.`modelId`) +
      FfiConverterLong.allocationSize(value.`createdMs`) +
      FfiConverterLong.allocationSize(value.`expiresMs`) +
      FfiConverterULong.allocationSize(value.`tokenCeiling`) +
      FfiConverterULong.allocationSize(value.`tokensUsed`) +
      FfiConverterBoolean.allocationSize(value.`standing`) +
      FfiConverterString.allocationSize(value.`packDigest`) +
      FfiConverterUInt.allocationSize(value.`modelCalls`) +
      FfiConverterULong.allocationSize(value.`tokensIn`) +
      FfiConverterULong.allocationSize(value.`tokensOut`) +
      FfiConverterULong.allocationSize(value.`verifierTokens`) +
      FfiConverterUInt.allocationSize(value.`toolCalls`) +
      FfiConverterULong.allocationSize(value.`elapsedMs`) +
      FfiConverterString.allocationSize(value.`costLine`) +
      FfiConverterString.allocationSize(value.`status`) +
      FfiConverterString.allocationSize(value.`result`) +
      FfiConverterLong.allocationSize(value.`everyMs`) +
      FfiConverterLong.allocationSize(value.`nextCheckMs`) +
      FfiConverterLong.allocationSize(value.`lastCheckMs`) +
      FfiConverterUInt.allocationSize(value.`checkCount`) +
      FfiConverterBoolean.allocationSize(value.`lastCheckOk`) +
      FfiConverterString.allocationSize(value.`lastCheckSummary`)
  )

  /**
   * Write order must equal read order. For example, standing is the ninth value written and the
   * ninth read, between tokensUsed and packDigest.
   */
  override fun write(value: MandateView, buf: ByteBuffer) {
    FfiConverterString.write(value.`id`, buf)
    FfiConverterString.write(value.`goal`, buf)
    FfiConverterString.write(value.`provider`, buf)
    FfiConverterString.write(value.`modelId`, buf)
    FfiConverterLong.write(value.`createdMs`, buf)
    FfiConverterLong.write(value.`expiresMs`, buf)
    FfiConverterULong.write(value.`tokenCeiling`, buf)
    FfiConverterULong.write(value.`tokensUsed`, buf)
    FfiConverterBoolean.write(value.`standing`, buf)
    FfiConverterString.write(value.`packDigest`, buf)
    FfiConverterUInt.write(value.`modelCalls`, buf)
    FfiConverterULong.write(value.`tokensIn`, buf)
    FfiConverterULong.write(value.`tokensOut`, buf)
    FfiConverterULong.write(value.`verifierTokens`, buf)
    FfiConverterUInt.write(value.`toolCalls`, buf)
    FfiConverterULong.write(value.`elapsedMs`, buf)
    FfiConverterString.write(value.`costLine`, buf)
    FfiConverterString.write(value.`status`, buf)
    FfiConverterString.write(value.`result`, buf)
    FfiConverterLong.write(value.`everyMs`, buf)
    FfiConverterLong.write(value.`nextCheckMs`, buf)
    FfiConverterLong.write(value.`lastCheckMs`, buf)
    FfiConverterUInt.write(value.`checkCount`, buf)
    FfiConverterBoolean.write(value.`lastCheckOk`, buf)
    FfiConverterString.write(value.`lastCheckSummary`, buf)
}
}

/*
 * Converts a MessagePageView to and from a byte buffer. The record holds a list of MessageView
 * items, three UInt counters and two flags, and read, write and allocationSize all handle its
 * fields in one shared order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeMessagePageView: FfiConverterRustBuffer<MessagePageView> {
  override fun read(buf: ByteBuffer): MessagePageView {
    return MessagePageView(
      messages = FfiConverterSequenceTypeMessageView.read(buf),
      start = FfiConverterUInt.read(buf),
      end = FfiConverterUInt.read(buf),
      total = FfiConverterUInt.read(buf),
      hasOlder = FfiConverterBoolean.read(buf),
      hasNewer = FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: MessagePageView) = (
      FfiConverterSequenceTypeMessageView.allocationSize(value.messages) +
      FfiConverterUInt.allocationSize(value.start) +
      FfiConverterUInt.allocationSize(value.end) +
      FfiConverterUInt.allocationSize(value.total) +
      FfiConverterBoolean.allocationSize(value.hasOlder) +
      FfiConverterBoolean.allocationSize(value.hasNewer)
  )

  override fun write(value: MessagePageView, buf: ByteBuffer) {
    FfiConverterSequenceTypeMessageView.write(value.messages, buf)
    FfiConverterUInt.write(value.start, buf)
    FfiConverterUInt.write(value.end, buf)
    FfiConverterUInt.write(value.total, buf)
    FfiConverterBoolean.write(value.hasOlder, buf)
    FfiConverterBoolean.write(value.hasNewer, buf)
  }
}

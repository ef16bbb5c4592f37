/*
 * Moves a SavedMessage between object form and a byte buffer as seven strings followed by one
 * Long. write and read must visit the fields in the same order. allocationSize must add up exactly
 * what write emits, or later fields decode from the wrong offsets.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeSavedMessage : FfiConverterRustBuffer<SavedMessage> {
  override fun read(buf: ByteBuffer): SavedMessage {
    // The seven string reads cannot be told apart by type, so their order alone maps the buffer
    // onto messageId through body.
    return SavedMessage(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterLong.read(buf),
    )
  }

  /**
   * The size depends on the string contents, so it is worked out again for each value.
   */
  override fun allocationSize(value: SavedMessage) = (
      FfiConverterString.allocationSize(value.`messageId`) +
      FfiConverterString.allocationSize(value.`spaceId`) +
      FfiConverterString.allocationSize(value.`spaceName`) +
      FfiConverterString.allocationSize(value.`channelId`) +
      FfiConverterString.allocationSize(value.`channelName`) +
      FfiConverterString.allocationSize(value.`author`) +
      FfiConverterString.allocationSize(value.`body`) +
      FfiConverterLong.allocationSize(value.`sentAt`)
  )

  override fun write(value: SavedMessage, buf: ByteBuffer) {
      FfiConverterString.write(value.`messageId`, buf)
      FfiConverterString.write(value.`spaceId`, buf)
      FfiConverterString.write(value.`spaceName`, buf)
      FfiConverterString.write(value.`channelId`, buf)
      FfiConverterString.write(value.`channelName`, buf)
      FfiConverterString.write(value.`author`, buf)
      FfiConverterString.write(value.`body`, buf)
      FfiConverterLong.write(value.`sentAt`, buf)
  }
}

/*
 * Converts a SearchHit between object form and a byte buffer as seven strings, a Long and a Float,
 * in that order. Its first eight fields follow the same layout as SavedMessage, with score added
 * at the end. read, allocationSize and write must all keep this order so their offsets agree.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

internal object FfiConverterTypeSearchHit : FfiConverterRustBuffer<SearchHit> {
  override fun read(buf: ByteBuffer): SearchHit {
    return SearchHit(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterFloat.read(buf),
    )
  }

  /**
   * Returns the sum of the nine per-field sizes, matching the bytes that write emits.
   */
  override fun allocationSize(value: SearchHit) = (
      FfiConverterString.allocationSize(value.`messageId`) +
      FfiConverterString.allocationSize(value.`spaceId`) +
      FfiConverterString.allocationSize(value.`spaceName`) +
      FfiConverterString.allocationSize(value.`channelId`) +
      FfiConverterString.allocationSize(value.`channelName`) +
      FfiConverterString.allocationSize(value.`author`) +
      FfiConverterString.allocationSize(value.`body`) +
      FfiConverterLong.allocationSize(value.`sentAt`) +
      FfiConverterFloat.allocationSize(value.`score`)
  )

  override fun write(value: SearchHit, buf: ByteBuffer) {
      FfiConverterString.write(value.`messageId`, buf)
      FfiConverterString.write(value.`spaceId`, buf)
      FfiConverterString.write(value.`spaceName`, buf)
      FfiConverterString.write(value.`channelId`, buf)
      FfiConverterString.write(value.`channelName`, buf)
      FfiConverterString.write(value.`author`, buf)
      FfiConverterString.write(value.`body`, buf)
      FfiConverterLong.write(value.`sentAt`, buf)
      FfiConverterFloat.write(value.`score`, buf)
  }
}

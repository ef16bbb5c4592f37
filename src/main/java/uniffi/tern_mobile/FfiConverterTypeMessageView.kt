/*
 * Converts a MessageView, the largest record here at twenty-eight fields, to and from a byte
 * buffer by passing each field to its type's converter in a fixed order. Besides strings, Longs
 * and Booleans, it nests other converters: a list of ReactionView, the MessageKind enum converter,
 * optional QuotedMessage and FileView values, and a list of strings. read, write and
 * allocationSize must name the fields in the same order with the same converters, because read
 * assigns bytes to fields purely by the sequence of its calls.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeMessageView: FfiConverterRustBuffer<MessageView> {
  override fun read(buf: ByteBuffer): MessageView {
    // Six Booleans follow sentAt back to back. Swapping any two of them on only one side would
    // silently exchange their values rather than fail.
    return MessageView(
      id = FfiConverterString.read(buf),
      author = FfiConverterString.read(buf),
      body = FfiConverterString.read(buf),
      sentAt = FfiConverterLong.read(buf),
      deleted = FfiConverterBoolean.read(buf),
      isVoiceNote = FfiConverterBoolean.read(buf),
      pending = FfiConverterBoolean.read(buf),
      mine = FfiConverterBoolean.read(buf),
      readByAll = FfiConverterBoolean.read(buf),
      edited = FfiConverterBoolean.read(buf),
      reactions = FfiConverterSequenceTypeReactionView.read(buf),
      kind = FfiConverterTypeMessageKind.read(buf),
      attachmentPath = FfiConverterString.read(buf),
      durationMs = FfiConverterLong.read(buf),
      replyTo = FfiConverterString.read(buf),
      quoted = FfiConverterOptionalTypeQuotedMessage.read(buf),
      forwarded = FfiConverterBoolean.read(buf),
      forwardedFrom = FfiConverterString.read(buf),
      pinned = FfiConverterBoolean.read(buf),
      starred = FfiConverterBoolean.read(buf),
      expiresAt = FfiConverterLong.read(buf),
      expired = FfiConverterBoolean.read(buf),
      viewOnce = FfiConverterBoolean.read(buf),
      viewOnceOpened = FfiConverterBoolean.read(buf),
      viewOnceReady = FfiConverterBoolean.read(buf),
      viewOnceViewers = FfiConverterSequenceString.read(buf),
      systemNotice = FfiConverterBoolean.read(buf),
      file = FfiConverterOptionalTypeFileView.read(buf),
    )
  }

  /**
   * Every converter used in read and write appears here too. The MessageKind term is the fixed 4
   * bytes its converter reports.
   */
  override fun allocationSize(value: MessageView) = (
      FfiConverterString.allocationSize(value.id) +
      FfiConverterString.allocationSize(value.author) +
      FfiConverterString.allocationSize(value.body) +
      FfiConverterLong.allocationSize(value.sentAt) +
      FfiConverterBoolean.allocationSize(value.deleted) +
      FfiConverterBoolean.allocationSize(value.isVoiceNote) +
      FfiConverterBoolean.allocationSize(value.pending) +
      FfiConverterBoolean.allocationSize(value.mine) +
      FfiConverterBoolean.allocationSize(value.readByAll) +
      FfiConverterBoolean.allocationSize(value.edited) +
      FfiConverterSequenceTypeReactionView.allocationSize(value.reactions) +
      FfiConverterTypeMessageKind.allocationSize(value.kind) +
      FfiConverterString.allocationSize(value.attachmentPath) +
      FfiConverterLong.allocationSize(value.durationMs) +
      FfiConverterString.allocationSize(value.replyTo) +
      FfiConverterOptionalTypeQuotedMessage.allocationSize(value.quoted) +
      FfiConverterBoolean.allocationSize(value.forwarded) +
      FfiConverterString.allocationSize(value.forwardedFrom) +
      FfiConverterBoolean.allocationSize(value.pinned) +
      FfiConverterBoolean.allocationSize(value.starred) +
      FfiConverterLong.allocationSize(value.expiresAt) +
      FfiConverterBoolean.allocationSize(value.expired) +
      FfiConverterBoolean.allocationSize(value.viewOnce) +
      FfiConverterBoolean.allocationSize(value.viewOnceOpened) +
      FfiConverterBoolean.allocationSize(value.viewOnceReady) +
      FfiConverterSequenceString.allocationSize(value.viewOnceViewers) +
      FfiConverterBoolean.allocationSize(value.systemNotice) +
      FfiConverterOptionalTypeFileView.allocationSize(value.file)
  )

  /**
   * The write calls mirror read field for field. Adding a field means inserting it at the same
   * position in read, write and allocationSize.
   */
  override fun write(value: MessageView, buf: ByteBuffer) {
    FfiConverterString.write(value.id, buf)
    FfiConverterString.write(value.author, buf)
    FfiConverterString.write(value.body, buf)
    FfiConverterLong.write(value.sentAt, buf)
    FfiConverterBoolean.write(value.deleted, buf)
    FfiConverterBoolean.write(value.isVoiceNote, buf)
    FfiConverterBoolean.write(value.pending, buf)
    FfiConverterBoolean.write(value.mine, buf)
    FfiConverterBoolean.write(value.readByAll, buf)
    FfiConverterBoolean.write(value.edited, buf)
    // The reactions list is written whole before kind, so a reader must finish decoding every
    // ReactionView before it reaches the MessageKind Int.
    FfiConverterSequenceTypeReactionView.write(value.reactions, buf)
    // The kind is stored as the variant's 1-based position, so reordering MessageKind changes
    // these bytes.
    FfiConverterTypeMessageKind.write(value.kind, buf)
    FfiConverterString.write(value.attachmentPath, buf)
    FfiConverterLong.write(value.durationMs, buf)
    FfiConverterString.write(value.replyTo, buf)
    // quoted may be null; how an absent QuotedMessage is marked is left to its optional converter.
    FfiConverterOptionalTypeQuotedMessage.write(value.quoted, buf)
    FfiConverterBoolean.write(value.forwarded, buf)
    FfiConverterString.write(value.forwardedFrom, buf)
    FfiConverterBoolean.write(value.pinned, buf)
    FfiConverterBoolean.write(value.starred, buf)
    FfiConverterLong.write(value.expiresAt, buf)
    FfiConverterBoolean.write(value.expired, buf)
    FfiConverterBoolean.write(value.viewOnce, buf)
    FfiConverterBoolean.write(value.viewOnceOpened, buf)
    FfiConverterBoolean.write(value.viewOnceReady, buf)
    FfiConverterSequenceString.write(value.viewOnceViewers, buf)
    FfiConverterBoolean.write(value.systemNotice, buf)
    FfiConverterOptionalTypeFileView.write(value.file, buf)
  }
}

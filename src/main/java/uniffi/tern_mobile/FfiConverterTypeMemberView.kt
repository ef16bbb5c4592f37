/*
 * Converts a MemberView to and from a byte buffer as name, role and isMe in that order, with role
 * handled by the MemberRole converter. read, allocationSize and write must all keep this order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeMemberView : FfiConverterRustBuffer<MemberView> {
  override fun read(buf: ByteBuffer): MemberView {
    return MemberView(
      FfiConverterString.read(buf),
      FfiConverterTypeMemberRole.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: MemberView) = (
      FfiConverterString.allocationSize(value.`name`) +
      FfiConverterTypeMemberRole.allocationSize(value.`role`) +
      FfiConverterBoolean.allocationSize(value.`isMe`)
  )

  override fun write(value: MemberView, buf: ByteBuffer) {
    FfiConverterString.write(value.`name`, buf)
    FfiConverterTypeMemberRole.write(value.`role`, buf)
    FfiConverterBoolean.write(value.`isMe`, buf)
}
}

/*
 * Moves a List<MemberView> through a ByteBuffer as an Int count followed by the elements, each
 * handled by FfiConverterTypeMemberView.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMemberView: FfiConverterRustBuffer<List<MemberView>> {
    override fun read(buf: ByteBuffer): List<MemberView> {
        // A negative count makes the List constructor throw rather than return an empty list.
        val len = buf.getInt()
        return List<MemberView>(len) {
            FfiConverterTypeMemberView.read(buf)
        }
    }

    override fun allocationSize(value: List<MemberView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMemberView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MemberView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMemberView.write(it, buf)
        }
    }
}

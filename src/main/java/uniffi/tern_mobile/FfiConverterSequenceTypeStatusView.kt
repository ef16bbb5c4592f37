/*
 * Writes a list of StatusView into a ByteBuffer as a 4-byte element count, then every element
 * through FfiConverterTypeStatusView, and allocationSize reports the bytes that write will use.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStatusView: FfiConverterRustBuffer<kotlin.collections.List<StatusView>> {
    override fun read(buf: ByteBuffer): kotlin.collections.List<StatusView> {
        // A negative count makes List construction throw before any element is read.
        val len = buf.getInt()
        return List<StatusView>(len) {
            FfiConverterTypeStatusView.read(buf)
        }
    }

    override fun allocationSize(value: kotlin.collections.List<StatusView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStatusView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: kotlin.collections.List<StatusView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStatusView.write(it, buf)
        }
    }
}

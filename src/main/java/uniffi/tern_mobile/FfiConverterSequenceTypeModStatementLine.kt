/*
 * Carries a List of ModStatementLine as an Int count, then the lines in order via
 * FfiConverterTypeModStatementLine; allocationSize must match what write emits so that a buffer
 * sized from it holds the whole list.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeModStatementLine : FfiConverterRustBuffer<List<ModStatementLine>> {
    override fun read(buf: ByteBuffer): List<ModStatementLine> {
        // Collections in the builtin namespace use Int as their length.
        val len = buf.getInt()
        return List<ModStatementLine>(len) {
            FfiConverterTypeModStatementLine.read(buf)
        }
    }

    override fun allocationSize(value: List<ModStatementLine>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.sumOf { FfiConverterTypeModStatementLine.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ModStatementLine>, buf: ByteBuffer) {
        // The count goes before the elements because read sizes the list from it first.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeModStatementLine.write(it, buf)
        }
    }
}

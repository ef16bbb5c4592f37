/*
 * Writes a list of RoomIdentity as an Int count then each element in list order, and reads that
 * same layout back through FfiConverterTypeRoomIdentity.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRoomIdentity: FfiConverterRustBuffer<List<RoomIdentity>> {
    override fun read(buf: ByteBuffer): List<RoomIdentity> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException before any
        // element is read.
        return List<RoomIdentity>(len) {
            FfiConverterTypeRoomIdentity.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomIdentity>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomIdentity.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomIdentity>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRoomIdentity.write(it, buf)
        }
    }
}

/*
 * Describes how each Kotlin value crosses to and from the native side. The numeric and boolean
 * objects map a value to an FFI value of the same bits and a fixed width (1, 4 or 8 bytes), while
 * ByteArray and String? have no bare form and are only serialized into a buffer.
 * lowerIntoRustBuffer and liftFromRustBuffer are the two ends of that path: allocationSize sizes
 * the buffer, write fills it, and read must later take the same bytes back in the same order. Any
 * converter whose allocationSize counts fewer bytes than write puts makes lowering throw.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves one Kotlin type across the FFI: lower/lift for a bare argument or result of FfiType,
 * read/write/allocationSize for the value inside a serialized buffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    /**
     * Allocates exactly allocationSize(value) bytes, fills them through write and returns a buffer
     * the caller now owns. For an Int that is 4 bytes, so the returned len is 4.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // Set explicitly so the bytes are big-endian whatever order the view starts with,
            // matching asByteBuffer on the reading side.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // len records the bytes actually written (the position), so an allocationSize that
            // over-counts leaves unused capacity rather than trailing junk.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // A write that overruns the allocation throws; the buffer is freed here before the
            // exception is rethrown, so no native memory is left behind.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * Takes ownership of rbuf and frees it in finally, whether read succeeds or throws, so the
     * caller must not touch rbuf afterwards.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // read has to consume exactly len bytes; any left over means the two sides disagree on
            // the layout, so this fails instead of returning a half-read value.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    /**
     * Converts a bare FFI argument or result; lower is its inverse.
     */
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    /**
     * Reads at the buffer's current position and advances it, so a record's fields are read one
     * after another from the same buffer.
     */
    fun read(buf: ByteBuffer): KotlinType
    /**
     * Must be at least the number of bytes write puts for the same value, or lowering overflows
     * the buffer.
     */
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * Keeps the bits: 200u lowers to the byte -56 and lifts back to 200u.
 */
public object FfiConverterUByte : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte = value.toUByte()
    override fun read(buf: ByteBuffer): UByte = lift(buf.get())
    override fun lower(value: UByte): Byte = value.toByte()
    override fun allocationSize(value: UByte) = 1UL
    override fun write(value: UByte, buf: ByteBuffer) { buf.put(value.toByte()) }
}

public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value
    override fun read(buf: ByteBuffer): Int = buf.getInt()
    override fun lower(value: Int): Int = value
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) { buf.putInt(value) }
}

/**
 * Keeps the bits: UInt.MAX_VALUE lowers to -1 and lifts back unchanged.
 */
public object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt = value.toUInt()
    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())
    override fun lower(value: UInt): Int = value.toInt()
    override fun allocationSize(value: UInt) = 4UL
    override fun write(value: UInt, buf: ByteBuffer) { buf.putInt(value.toInt()) }
}

public object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value
    override fun read(buf: ByteBuffer): Long = buf.getLong()
    override fun lower(value: Long): Long = value
    override fun allocationSize(value: Long) = 8UL
    override fun write(value: Long, buf: ByteBuffer) { buf.putLong(value) }
}

/**
 * Keeps the bits: ULong.MAX_VALUE crosses as -1L.
 */
public object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong = value.toULong()
    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())
    override fun lower(value: ULong): Long = value.toLong()
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) { buf.putLong(value.toLong()) }
}

public object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float): Float = value
    override fun read(buf: ByteBuffer): Float = buf.getFloat()
    override fun lower(value: Float): Float = value
    override fun allocationSize(value: Float) = 4UL
    override fun write(value: Float, buf: ByteBuffer) { buf.putFloat(value) }
}

public object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun lower(value: Double): Double = value
    override fun allocationSize(value: Double) = 8UL
    override fun write(value: Double, buf: ByteBuffer) { buf.putDouble(value) }
}

/**
 * One byte on the wire; lift reads any nonzero byte, such as 2, as true, while lower only ever
 * writes 0 or 1.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) { buf.put(lower(value)) }
}

/**
 * Written as a 4-byte Int length followed by the raw bytes, so a 3-byte array takes 7 bytes.
 */
public object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        // A negative length makes ByteArray(len) throw, and a length larger than what remains
        // makes buf.get throw BufferUnderflowException.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

/**
 * A one-byte tag comes first: 0 means null, and anything else means a String follows. write uses 1
 * for present, so null takes 1 byte and "" takes 1 plus the String's own size.
 */
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

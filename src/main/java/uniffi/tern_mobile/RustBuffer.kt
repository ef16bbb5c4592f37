/*
 * Mirrors the native buffer structure for JNA, with fields in the order capacity, len, data as
 * FieldOrder requires. alloc and free both go through uniffiRustCall into the native library, and
 * alloc rejects a result with no data pointer. asByteBuffer gives a big-endian view of the first
 * len bytes. ForeignBytes carries an Int length and a pointer the other way.
 */
package uniffi.tern_mobile

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native side. Values cross the FFI as these, serialized big-endian.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Bytes allocated; len counts the bytes in use and is never meant to exceed it.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * ByValue is the form passed and returned by value in native calls; ByReference is the pointer
     * form.
     */
    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * Size defaults to 0; a null data pointer throws at once, with the requested size in the
         * message.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_tern_mobile_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        /**
         * Only fills in a ByValue from the given numbers and pointer; nothing is allocated.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        /**
         * Returns the buffer to the native allocator; the buffer must not be read after this.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_tern_mobile_rustbuffer_free(buf, status)
        }
    }

    /**
     * The view covers only len bytes, not capacity, and is null when data is null.
     */
    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

/**
 * Bytes owned by Kotlin, lent to the native side for the length of one call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/*
 * Lets Kotlin objects be passed to native code as Long handles. UniffiHandleMap stores each object
 * under a fresh odd handle in a concurrent map. FfiConverterCallbackInterface lowers an object by
 * inserting it, lifts by looking the handle up, and drop removes it, so a handle works from lower
 * until drop and any lift after that throws InternalException. The JNA Callback interfaces are the
 * function types native code calls, and the vtable structure groups onSpaceChanged and uniffiFree
 * in the field order the native side reads.
 */
package uniffi.tern_mobile

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin objects handed to native code as opaque handles; native code calls back with the handle.
 */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    // Odd handles only, so a handle is never mistaken for zero or a native pointer.
    fun insert(obj: T): Long {
        // getAndAdd is atomic, so concurrent inserts get distinct handles: 1, then 3, then 5.
        val handle = counter.getAndAdd(2) + 1
        map.put(handle, obj)
        return handle
    }

    /**
     * An unknown or already removed handle throws instead of yielding null.
     */
    fun get(handle: Long): T = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

/**
 * A callback interface crosses as the handle of the Kotlin object in handleMap.
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface : Any> : FfiConverter<CallbackInterface, Long> {
    /**
     * One map per converter object, so handles from different callback interfaces never mix.
     */
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    internal fun drop(handle: Long) {
        handleMap.remove(handle)
    }

    override fun lift(value: Long): CallbackInterface = handleMap.get(value)

    /**
     * A callback object in a buffer is its 8-byte handle.
     */
    override fun read(buf: java.nio.ByteBuffer) = lift(buf.getLong())

    /**
     * Every call inserts again, so the same object lowered twice gets two handles, and each handle
     * needs its own drop.
     */
    override fun lower(value: CallbackInterface) = handleMap.insert(value)

    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: java.nio.ByteBuffer) {
        buf.putLong(lower(value))
    }
}

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/**
 * Method 0 receives the object's handle and spaceId as a serialized buffer, plus an out pointer
 * and a call status through which a result or error goes back.
 */
internal interface UniffiCallbackInterfaceSpaceObserverMethod0 : Callback {
    fun callback(uniffiHandle: Long, spaceId: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * FieldOrder fixes the native layout: onSpaceChanged first, uniffiFree second.
 */
@Structure.FieldOrder("onSpaceChanged", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceSpaceObserver(
    @JvmField internal var onSpaceChanged: UniffiCallbackInterfaceSpaceObserverMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        onSpaceChanged: UniffiCallbackInterfaceSpaceObserverMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceSpaceObserver(onSpaceChanged, uniffiFree), Structure.ByValue

    /**
     * Copies both function references from another vtable.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceObserver) {
        onSpaceChanged = other.onSpaceChanged
        uniffiFree = other.uniffiFree
    }
}

package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong

interface TernClientInterface {

    /**
     * Standing of a room, by space id.
     */
    @Throws(TernException::class)fun roomStanding(`spaceId`: kotlin.String): RoomStanding

    /**
     * The current user's saved messages.
     */
    fun savedMessages(): List<SavedMessage>

    /**
     * Seals an attachment blob and returns the sealed content.
     */
    @Throws(TernException::class)fun sealAttachment(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): kotlin.String
    /**
     * Runs a search, optionally limited to one space.
     */
    fun search(`query`: kotlin.String, `spaceId`: kotlin.String?, `limit`: kotlin.UInt): List<SearchHit>
    /**
     * Whether search is backed by the semantic index.
     */
    fun searchIsSemantic(): kotlin.Boolean
    /**
     * Uploads an attachment and sends its event. Returns the message projection.
     */
    @Throws(TernException::class)fun sendAttachment(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): MessageView
    /**
     * Uploads an attachment into a specific channel.
     */
    @Throws(TernException::class)fun sendAttachmentIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): MessageView
    /**
     * Sends a captioned voice note, image or file into a specific channel.
     */
    @Throws(TernException::class)fun sendCaptionedAttachmentIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long, `caption`: kotlin.String): MessageView
    /**
     * Sends a raw file with its provided mime and bytes.
     */
    @Throws(TernException::class)fun sendFileIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `fileName`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray): MessageView

}

/**
 * This class wraps a native handle. Call close or destroy when done, or leave the handle to the
 * cleaner.
 */
@Suppress("UNUSED_PARAMETER")
/**
 * The SDK facade.
 */
open class TernClient: Disposable, AutoCloseable, TernClientInterface
{

    open protected val pointer: Pointer
    private val cleanable: UniffiCleaner.Cleanable
    // Lets destroy run the cleaner only once.
    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    // Starts at 1 for the reference this object holds. It is raised and lowered only inside
    // callWithPointer.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Every call makes a new native reference, and the caller passes it into Rust.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_clone_ternclient(pointer!!, status)!!
        }
    }

    // No primary constructor declared for TernClient.

    /**
     * Opens the client.
     */
    @Throws(TernException::class) constructor(`config`: ClientConfig) :
        this(UniffiWithHandle,
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_constructor_ternclient_open(FfiConverterTypeClientConfig.lower(`config`),_status)
})
        // Used to instantiate a [FFIObject] without calling the constructor.
        constructor(withHandle: UniffiWithHandle, handle: Pointer?) {
            // A null handle throws here, before any cleaner is registered for it.
            this.pointer = handle!!
            // The cleaner frees the native object even if destroy or close is never called.
            this.cleanable = initUniffiCleaner().uniffiRegister(this, UniffiCleanAction(handle))
        }

        override fun destroy() {
            // Only the first destroy, even among concurrent callers, runs the cleaner. Later calls
            // do nothing.
            if (this.wasDestroyed.compareAndSet(false, true)) {
                // Call the uniffi cleaner, only one call is allowed.
                this.cleanable.clean()
            }
        }

    override fun close() {
        // Holds this object's monitor while destroying, so close also serves use blocks and
        // try-with-resources.
        synchronized(this) { this.destroy() }
    }

    // Runs block with a fresh clone of the native handle while the call counter keeps this object
    // alive. The counter starts at 1 for the object itself, and each call adds one while it runs.
    // With two calls in flight it reads 3. At 0 the handle has been released.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is read, checked and then swapped. If another thread changed it in
            // between, the loop retries, so no call is counted against a zero that was missed.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses the increment at Long.MAX_VALUE so that c + 1 cannot wrap to a negative
            // count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The native method receives a clone made by the Rust side, never the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer leaves nothing to free.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_free_ternclient(ptr, status)
                }
            }
        }
    }

    

    /**
     * Standing of a room, by space id.
     */
    @Throws(TernException::class)override fun roomStanding(`spaceId`: kotlin.String): RoomStanding =
        callWithPointer {
    // A Rust error arrives as TernException, and the converter below is not reached.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_standing(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
            FfiConverterTypeRoomStanding.lift(it)
        }
    override fun `savedMessages`(): List<SavedMessage> =
        callWithPointer {
    // This call has no typed error, so it is wrapped in uniffiRustCall rather than
    // uniffiRustCallWithError.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_saved_messages(it,_status)
}
        }.let {
            FfiConverterSequenceTypeSavedMessage.lift(it)
        }
    @Throws(TernException::class)override fun `sealAttachment`(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): kotlin.String =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_seal_attachment(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterLong.lower(`durationMs`),_status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    override fun `search`(`query`: kotlin.String, `spaceId`: kotlin.String?, `limit`: kotlin.UInt): List<SearchHit> =
        callWithPointer {
    // A null spaceId is lowered as an absent optional, so the search is not limited to one space.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_search(it, FfiConverterString.lower(`query`),FfiConverterOptionalString.lower(`spaceId`),FfiConverterUInt.lower(`limit`),_status)
}
        }.let {
            FfiConverterSequenceTypeSearchHit.lift(it)
        }
    open override fun `searchIsSemantic`(): kotlin.Boolean =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_search_is_semantic(it,_status)
}
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    /**
     * Uploads an attachment and sends its event. Returns the message projection.
     */
    @Throws(TernException::class)override fun `sendAttachment`(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_attachment(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterLong.lower(`durationMs`),_status)
}
        }.let {
            FfiConverterTypeMessageView.lift(it)
        }
    
    /**
     * Uploads an attachment into a specific channel.
     */
    @Throws(TernException::class)override fun `sendAttachmentIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_attachment_in(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterLong.lower(`durationMs`),_status)
}
        }.let {
            FfiConverterTypeMessageView.lift(it)
        }
    
    /**
     * Sends a captioned voice note, image or file into a specific channel.
     */
    @Throws(TernException::class)override fun `sendCaptionedAttachmentIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long, `caption`: kotlin.String): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_captioned_attachment_in(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterLong.lower(`durationMs`),FfiConverterString.lower(`caption`),_status)
}
        }.let {
            FfiConverterTypeMessageView.lift(it)
        }
    
    /**
     * Sends a raw file with its provided mime and bytes.
     */
    @Throws(TernException::class)override fun `sendFileIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `fileName`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_file_in(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`fileName`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),_status)
}
        }.let {
            FfiConverterTypeMessageView.lift(it)
        }
    
    
}

public object FfiConverterTypeTernClient: FfiConverter<TernClient, Pointer> {
    /**
     * Rust gets a clone, so this Kotlin object keeps its own reference.
     */
    override fun lower(value: TernClient): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TernClient {
        // The new wrapper takes over the pointer and registers its own cleaner for it.
        return TernClient(UniffiWithHandle, value)
    }

    /**
     * Reads the 8-byte address that write produces.
     */
    override fun read(buf: ByteBuffer): TernClient {
        // The Rust code always writes pointers as 8 bytes, and will
        // fail to compile if they don't fit.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * This is always 8, matching the putLong in write.
     */
    override fun allocationSize(value: TernClient) = 8UL

    override fun write(value: TernClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes,
        // and will fail to compile if they don't fit.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

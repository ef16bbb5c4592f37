package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class TernClient:
    Disposable,
    AutoCloseable,
    TernClientInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The action holds only the pointer, never this, so registering it does not keep this
        // object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually use an
     * object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The action receives the pointer just set to null, so running it frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy releases. Each call in progress
    // adds one. Zero means the native object has been or is being freed.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This frees only if no call holds a count. If destroy runs during a call (2 drops
                // to 1), that call's final decrement (1 to 0) frees instead.
                cleanable.clean()
            }
        }
    }

    // Delegates to destroy, so a use block releases the native object and repeated close calls do
    // nothing more.
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero is final; no call may revive an object whose free has already been triggered.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse rather than wrap to a negative count, which would break the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block runs only while this call's increment keeps the count above zero, so the
            // free cannot happen until it returns.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching zero here means destroy ran while this call was in progress, so this
                // call performs the deferred free.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer means there is no native object, so there is nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_free_ternclient(ptr, status)
                }
            }
        }
    }

    @Throws(TernException::class)
    override fun sendMedia(spaceId: String, channelId: String, mime: String, bytes: ByteArray, durationMs: Long, viewOnce: Boolean): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    // A failure reported through the status is turned into a TernException by the error handler
    // and thrown instead of lifting a result.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_media(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(mime),FfiConverterByteArray.lower(bytes),FfiConverterLong.lower(durationMs),FfiConverterBoolean.lower(viewOnce),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendMediaCaptioned(spaceId: String, channelId: String, mime: String, bytes: ByteArray, durationMs: Long, viewOnce: Boolean, caption: String, fileName: String?): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_media_captioned(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(mime),FfiConverterByteArray.lower(bytes),FfiConverterLong.lower(durationMs),FfiConverterBoolean.lower(viewOnce),FfiConverterString.lower(caption),FfiConverterOptionalString.lower(fileName),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendMessage(spaceId: String, body: String): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_message(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(body),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendMessageIn(spaceId: String, channelId: String, body: String): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_message_in(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(body),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendReplyIn(spaceId: String, channelId: String, body: String, replyToMessageId: String): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_reply_in(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(body),FfiConverterString.lower(replyToMessageId),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendThreadReply(spaceId: String, channelId: String, rootMessageId: String, body: String, replyToMessageId: String?): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_thread_reply(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(rootMessageId),FfiConverterString.lower(body),FfiConverterOptionalString.lower(replyToMessageId),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun sendViewOnceIn(spaceId: String, channelId: String, mime: String, bytes: ByteArray, durationMs: Long): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_view_once_in(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(mime),FfiConverterByteArray.lower(bytes),FfiConverterLong.lower(durationMs),_status)
}
    }
    )
    }

    @Throws(TernException::class)
    override fun setAgentLimits(limits: AgentLimitsView) {
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_agent_limits(
        it, FfiConverterTypeAgentLimitsView.lower(limits),_status)
}
    }
    }

    @Throws(TernException::class)
    override fun setAgentMode(spaceId: String, capability: String, mode: AgentMode) {
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_agent_mode(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(capability),FfiConverterTypeAgentMode.lower(mode),_status)
}
    }
    }

    
}

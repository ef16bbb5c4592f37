package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

open class TernClient : Disposable, AutoCloseable, TernClientInterface {
    private val cleanable: UniffiCleaner.Cleanable

    /**
     * Starts at 1 rather than 0, so the count reaches zero only after that initial reference and
     * every in-flight call have been released.
     */
    private val callCounter = AtomicLong(1)

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of zero is final: the loop never increments from zero, so a call can never
            // begin once cleanup may have run.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Sets how often, in minutes, the mandate with this id is checked.
     */
    @Throws(TernException::class)override fun `mandateSchedule`(`id`: kotlin.String, `everyMinutes`: kotlin.UInt): MandateView {
            // The lift runs outside callWithPointer, after the call counter has already been
            // decremented.
            return FfiConverterTypeMandateView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_schedule(
        it,
        FfiConverterString.lower(`id`),
        FfiConverterUInt.lower(`everyMinutes`),_status)
}
    }
    )
    }
    
    /**
     * Unlike the throwing methods, this uses uniffiRustCall with no error handler, so no
     * TernException is declared here.
     */
    override fun `mandateTick`(): List<MandateCheckView> {
            return FfiConverterSequenceTypeMandateCheckView.lift(
    callWithPointer {
    uniffiRustCall() {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_tick(
        it,_status)
}
    }
    )
    }
    
    override fun `mandates`(): List<MandateView> {
            return FfiConverterSequenceTypeMandateView.lift(
    callWithPointer {
    uniffiRustCall() {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandates(
        it,_status)
}
    }
    )
    }
    
    /**
     * Mark a space read.
     */
    @Throws(TernException::class)override fun `markRead`(`spaceId`: kotlin.String) {
            // Returns Unit; the work is the native call, and errors surface as TernException
            // through the handler.
            return callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mark_read(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    }
    
    
    /**
     * Mark a channel of a space read.
     */
    @Throws(TernException::class)override fun `markReadIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String) {
            return callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mark_read_in(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),_status)
}
    }
    }
    
    
    @Throws(TernException::class)override fun `markUnread`(`spaceId`: kotlin.String) {
            return callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mark_unread(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    }
    
    
    @Throws(TernException::class)override fun `memberList`(`spaceId`: kotlin.String): List<MemberView> {
            return FfiConverterSequenceTypeMemberView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_member_list(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    
    @Throws(TernException::class)override fun `members`(`spaceId`: kotlin.String): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_members(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    
    /**
     * Accept a noticed item; returns the resulting memory items.
     */
    @Throws(TernException::class)override fun `memoryAccept`(`noticed`: NoticedView): List<MemoryItemView> {
            // A single accepted item may yield several memory items, hence the list result.
            return FfiConverterSequenceTypeMemoryItemView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_accept(
        it,
        FfiConverterTypeNoticedView.lower(`noticed`),_status)
}
    }
    )
    }
    
    /**
     * The memory classes this account may hold.
     */
    override fun `memoryClasses`(): List<kotlin.String> {
            // Like mandates and mandateTick, this declares no TernException because it uses
            // uniffiRustCall without an error handler.
            return FfiConverterSequenceString.lift(
    callWithPointer {
    uniffiRustCall() {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_classes(
        it,_status)
}
    }
    )
    }
    
    /**
     * Confirm a pending memory item by id.
     */
    @Throws(TernException::class)override fun `memoryConfirm`(`id`: kotlin.String): AgentDecisionView {
            return FfiConverterTypeAgentDecisionView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) {
    _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_confirm(
        it,
        FfiConverterString.lower(`id`),_status)
}
    }
    )
    }

}

package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class TernClient: Disposable, AutoCloseable, TernClientInterface
{

    companion object;

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner runs the free action if the client becomes unreachable without being closed.
        // clean() runs it at most once.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor creates an object with no connected Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */

    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The pointer was set to null just above, so this clean action frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates the native client for the given data directory.
     */
    constructor(dataDir: kotlin.String) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_constructor_ternclient_new(
        FfiConverterString.lower(dataDir),_status)
}!!)

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference. Each call adds one while it runs, so the count
    // reaches zero only after destroy() and once every in-flight call has returned. Whichever
    // decrement reaches zero frees the native object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees the object only if no call is in progress. Otherwise the last call to
                // finish frees it in its finally block.
                cleanable.clean()
            }
        }
    }

    // destroy() guards itself with compareAndSet, so repeated close() calls only free once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses a new call rather than letting the increment wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block is handed a fresh pointer from the clone function, not the stored one.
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
        override fun run() {
            // Objects built with NoPointer hold null, so there is nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_free_ternclient(ptr, status)
                }
            }
        }
    }

    // Throws NullPointerException on an object built with NoPointer.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_clone_ternclient(pointer!!, status)
        }!!
    }

    // Accepts a platform-produced transcript for a message in a channel and returns its view.
    @Throws(TernException::class)override fun acceptPlatformTranscript(
        spaceId: kotlin.String, channelId: kotlin.String, messageId: kotlin.String, engineId: kotlin.String, language: kotlin.String, reportedLanguage: kotlin.String, confidence: kotlin.Float, audioSeconds: kotlin.Double, transcribeSeconds: kotlin.Double, text: kotlin.String): TranscriptView =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_accept_platform_transcript(
        it,
        FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(messageId),FfiConverterString.lower(engineId),FfiConverterString.lower(language),FfiConverterString.lower(reportedLanguage),FfiConverterFloat.lower(confidence),FfiConverterDouble.lower(audioSeconds),FfiConverterDouble.lower(transcribeSeconds),FfiConverterString.lower(text),_status)
}
    }.let {
            // The lift runs outside callWithPointer, so it happens after this call's count has
            // been released.
            FfiConverterTypeTranscriptView.lift(it)
    }
    

    // Records a moderation outcome, with its ground, rule and facts, for a report in a space.
    @Throws(TernException::class)override fun actOnReport(spaceId: kotlin.String, reportId: kotlin.String, outcome: ModOutcome, ground: ModGround, rule: kotlin.String, facts: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_act_on_report(
        it,
        FfiConverterString.lower(spaceId),FfiConverterString.lower(reportId),FfiConverterTypeModOutcome.lower(outcome),FfiConverterTypeModGround.lower(ground),FfiConverterString.lower(rule),FfiConverterString.lower(facts),_status)
}
    }
    

    // Lists the active statuses of a space.
    @Throws(TernException::class)override fun activeStatuses(spaceId: kotlin.String): List<StatusView> =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_active_statuses(
        it,
        FfiConverterString.lower(spaceId),_status)
}
    }.let {
            FfiConverterSequenceTypeStatusView.lift(it)
    }
    

    // Adds a contact from a card, optionally with a petname and the contact it replaces.
    @Throws(TernException::class)override fun addContact(card: kotlin.String, petname: kotlin.String?, replacing: kotlin.String?): ContactView =
        callWithPointer {
    // A null petname or replacing is lowered as an absent optional, not an empty string.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_add_contact(
        it,
        FfiConverterString.lower(card),FfiConverterOptionalString.lower(petname),FfiConverterOptionalString.lower(replacing),_status)
}
    }.let {
            FfiConverterTypeContactView.lift(it)
    }
    

    // Clears the age claim recorded for a space.
    @Throws(TernException::class)override fun ageClaimClear(`spaceId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_age_claim_clear(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    

    // Records an age claim for a space with the given band and method, valid for the given number of days.
    @Throws(TernException::class)
    override fun ageClaimRecord(`spaceId`: kotlin.String, `band`: kotlin.String, `method`: kotlin.String, `validForDays`: kotlin.UInt): AgeStatusView =
        callWithPointer {
    // validForDays is unsigned, so negative day counts cannot be passed.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_age_claim_record(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`band`),FfiConverterString.lower(`method`),FfiConverterUInt.lower(`validForDays`),_status)
}
    }.let {
            FfiConverterTypeAgeStatusView.lift(it)
    }

}

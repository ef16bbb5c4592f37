/*
 * Wraps one native client handle in a Kotlin class: each method lowers its arguments with the
 * FfiConverter helpers, calls one exported native function through UniffiLib.INSTANCE, and lifts
 * the raw result back into Kotlin types. The object and its in-flight calls share one AtomicLong,
 * callCounter. callWithPointer, and the copies of its logic inlined in the call* methods, raise
 * that counter before cloning the handle and lower it afterwards. The native free in
 * UniffiCleanAction therefore runs only once destroy and the last in-flight call have together
 * brought the count to zero. Methods declared @Throws(TernException) pass a TernException handler,
 * so a failed native status is thrown as TernException; the others use the plain call.
 */
package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements Disposable, AutoCloseable and TernClientInterface over a single native handle.
 * Because the class is open and its override members stay open, a subclass can replace individual
 * methods while the counter and cleanable are still managed here.
 */
open class TernClient: Disposable, AutoCloseable, TernClientInterface
{

    // This companion is empty, but its presence gives TernClient.Companion a receiver, so
    // extension functions and properties can be attached to the class itself rather than to
    // instances.
    companion object;

    // Takes ownership of a handle that has already been created and registers its free action with
    // the shared cleaner. The handle then has a release path from the moment the object exists:
    // either destroy brings the counter to zero, or the cleaner runs the action itself.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registration happens before any method can run, so even an object that is never closed
        // still has its free action attached to the cleanable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor creates an object with no connected Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */

    constructor(noPointer: NoPointer) {
        // With pointer set to null, any later use reaches the !! in uniffiClonePointer and throws
        // NullPointerException before a native method is called.
        this.pointer = null
        // The action is built from the field that was just set to null, so UniffiCleanAction.run
        // finds nothing to free whenever the cleanable fires for this object.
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

    // Holds the native handle, which is null only for objects built with NoPointer. Native methods
    // are never given this value directly; uniffiClonePointer hands each call its own clone.
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Becomes true only through compareAndSet in destroy. Repeated or concurrent destroy and close
    // calls therefore take away the object's own share of callCounter at most once.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each in-flight call adds 1. Example: with
    // two calls running the count is 3; destroy brings it to 2; the first call to finish brings it
    // to 1; the second brings it to 0 and runs the free.
    private val callCounter = AtomicLong(1)

    // Gives up the object's own share of callCounter. If no call is in flight, the native handle
    // is freed at once. Otherwise it is freed by whichever in-flight call finishes last, in
    // callWithPointer's finally block or a call* method's finally block.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is reached only when no call holds an increment. Once the count is 0,
                // callWithPointer and the call* loops refuse every new call, so the freed handle
                // is not cloned again.
                cleanable.clean()
            }
        }
    }

    // @Synchronized serialises concurrent close calls on this object's monitor. destroy's
    // compareAndSet already limits the decrement to one, so repeated close calls have no further
    // effect.
    @Synchronized
    override fun close() {
        // Delegating to destroy lets Kotlin's use block, or Java try-with-resources, release the
        // handle at the end of a scope without a separate destroy call.
        this.destroy()
    }

    // Runs one native call against a cloned handle. It raises callCounter first, passes the clone
    // to block, and lowers the counter in finally even when block throws. Being inline, the body
    // is expanded at each call site, and block's result is returned unchanged.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the count once per attempt. If another thread changes the counter before the
            // compareAndSet at the loop's end, the loop repeats the checks with the fresh value.
            val c = this.callCounter.get()
            // A count of 0 means destroy has run and no call was left to keep the handle alive, so
            // the free may already have happened. Raising the count again would hand out a freed
            // pointer.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to Long.MIN_VALUE, which would
            // break the rule that only a true count of 0 triggers the free.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The clone is taken inside try, so if uniffiClonePointer throws, as it does on a
            // NoPointer object, the finally block still undoes the increment made above.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching 0 here means destroy ran while this call was in flight. The last call
                // to leave performs the free that destroy deferred.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Frees the native handle through the exported free function. The cleanable invokes it
         * either when the counter reaches 0 or when the cleaner acts on an unreachable client.
         */
        override fun run() {
            // A null pointer, which comes from the NoPointer constructor, turns the run into a
            // no-op, so no native free is attempted for an object that never had a handle.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_free_ternclient(ptr, status)
                }
            }
        }
    }

    // Produces a fresh handle from the native clone function for a single call. The !! on pointer
    // throws NullPointerException for NoPointer objects, and that is the point where their methods
    // fail.
    fun uniffiClonePointer(): Pointer {
        // The trailing !! rejects a null clone result, so a native method never receives a null
        // handle from this path.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_clone_ternclient(pointer!!, status)
        }!!
    }

    // Accepts a platform-produced transcript for a message in a channel and returns its view.
    @Throws(TernException::class)override fun acceptPlatformTranscript(
        spaceId: kotlin.String, channelId: kotlin.String, messageId: kotlin.String, engineId: kotlin.String, language: kotlin.String, reportedLanguage: kotlin.String, confidence: kotlin.Float, audioSeconds: kotlin.Double, transcribeSeconds: kotlin.Double, text: kotlin.String): TranscriptView =
        callWithPointer {
    // The handle comes first, then all ten arguments in parameter order: confidence is lowered as
    // a Float and both durations as Doubles. A failed status throws TernException before the lift
    // below is reached.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_accept_platform_transcript(
        it,
        FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterString.lower(messageId),FfiConverterString.lower(engineId),FfiConverterString.lower(language),FfiConverterString.lower(reportedLanguage),FfiConverterFloat.lower(confidence),FfiConverterDouble.lower(audioSeconds),FfiConverterDouble.lower(transcribeSeconds),FfiConverterString.lower(text),_status)
}
    }.let {
            // let applies the TranscriptView converter to the value callWithPointer returned, so
            // conversion runs after the counter has been lowered again.
            FfiConverterTypeTranscriptView.lift(it)
    }
    

    // Records a moderation outcome, with its ground, rule and facts, for a report in a space.
    @Throws(TernException::class)override fun actOnReport(spaceId: kotlin.String, reportId: kotlin.String, outcome: ModOutcome, ground: ModGround, rule: kotlin.String, facts: kotlin.String) =
        callWithPointer {
    // outcome and ground use their own type converters. The method is expression-bodied with no
    // lift, so its result is whatever the native call returns.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_act_on_report(
        it,
        FfiConverterString.lower(spaceId),FfiConverterString.lower(reportId),FfiConverterTypeModOutcome.lower(outcome),FfiConverterTypeModGround.lower(ground),FfiConverterString.lower(rule),FfiConverterString.lower(facts),_status)
}
    }
    

    // Lists the active statuses of a space.
    @Throws(TernException::class)override fun activeStatuses(spaceId: kotlin.String): List<StatusView> =
        callWithPointer {
    // spaceId is the only argument besides the handle, and a failed status is mapped to
    // TernException by the handler passed here.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_active_statuses(
        it,
        FfiConverterString.lower(spaceId),_status)
}
    }.let {
            // Converts the returned sequence buffer into a List of StatusView. An empty sequence
            // from the native side yields an empty list, not null.
            FfiConverterSequenceTypeStatusView.lift(it)
    }
    

    // Adds a contact from a card, optionally with a petname and the contact it replaces.
    @Throws(TernException::class)override fun addContact(card: kotlin.String, petname: kotlin.String?, replacing: kotlin.String?): ContactView =
        callWithPointer {
    // petname and replacing go through the optional-string converter, so a Kotlin null is carried
    // as absence, distinct from an empty string.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_add_contact(
        it,
        FfiConverterString.lower(card),FfiConverterOptionalString.lower(petname),FfiConverterOptionalString.lower(replacing),_status)
}
    }.let {
            // The lifted ContactView is the call's only output. If the native call failed,
            // TernException has already been thrown and this step never runs.
            FfiConverterTypeContactView.lift(it)
    }
    

    // Clears the age claim recorded for a space.
    @Throws(TernException::class)override fun ageClaimClear(`spaceId`: kotlin.String) =
        callWithPointer {
    // Nothing is lifted. Apart from the counter handling, the only effect visible in Kotlin is a
    // TernException when the native status reports failure.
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
    // validForDays is a UInt, so any value from 0 to 4294967295 reaches the native side as given
    // through FfiConverterUInt. Kotlin applies no bound of its own.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_age_claim_record(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`band`),FfiConverterString.lower(`method`),FfiConverterUInt.lower(`validForDays`),_status)
}
    }.let {
            // Lifts the AgeStatusView buffer returned by the call. This is the same type that
            // ageStatus and billingClaim return.
            FfiConverterTypeAgeStatusView.lift(it)
    }

    @Throws(TernException::class)override fun `ageStatus`(`spaceId`: kotlin.String) : AgeStatusView {
        // The result is lifted only after callWithPointer returns, so conversion runs outside the
        // in-flight count.
        return FfiConverterTypeAgeStatusView.lift(callWithPointer {
    // The TernException companion is passed as the error handler, so a failed status throws before
    // the outer lift receives any value.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_age_status(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    // Returns null when the native side reports no card, because the optional converter lifts an
    // absent value to null rather than throwing.
    @Throws(TernException::class)override fun `agentIdentityCard`(`spaceId`: kotlin.String) : AgentIdentityCard? {
        return FfiConverterOptionalTypeAgentIdentityCard.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_identity_card(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    // Lowers spaceId, calls the policy function, and lifts an AgentPolicyView. Conversion starts
    // only after callWithPointer has lowered the counter.
    @Throws(TernException::class)override fun `agentPolicy`(`spaceId`: kotlin.String) : AgentPolicyView {
        return FfiConverterTypeAgentPolicyView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_policy(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    // Declares no TernException and uses the plain call, so a failed status here is not turned
    // into TernException by this method.
    override fun `agentDelegations`(`spaceId`: kotlin.String) : List<AgentDelegationView> {
        return FfiConverterSequenceTypeAgentDelegationView.lift(callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_delegations(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    // limit is lowered as a UInt. The returned sequence is lifted into a List of AgentActionView,
    // whose length comes from the native side.
    @Throws(TernException::class)override fun `agentActions`(`limit`: kotlin.UInt) : List<AgentActionView> {
        return FfiConverterSequenceTypeAgentActionView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_actions(it, FfiConverterUInt.lower(`limit`),_status)
}
        })
    }
    
    
    
    
    // Takes nothing besides the handle and returns the export as one String lifted from the native
    // buffer.
    @Throws(TernException::class)override fun `agentActionsExport`() : kotlin.String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_actions_export(it,_status)
}
        })
    }
    
    
    
    
    // A plain call without TernException mapping. It reads the custody state and lifts it as an
    // AgentCustodyView.
    override fun `agentCustodyStatus`() : AgentCustodyView {
        return FfiConverterTypeAgentCustodyView.lift(callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_status(it,_status)
}
        })
    }
    
    
    
    
    // keyB64 is lowered as an ordinary string, with no decoding or validation in Kotlin. The
    // updated custody view is lifted from the result.
    @Throws(TernException::class)override fun `agentCustodyUnlock`(`keyB64`: kotlin.String) : AgentCustodyView {
        return FfiConverterTypeAgentCustodyView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_unlock(it, FfiConverterString.lower(`keyB64`),_status)
}
        })
    }
    
    
    
    
    // A Unit function: callWithPointer is used as a statement, so nothing from the native call is
    // returned to the caller.
    override fun `agentCustodyLock`() {
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_lock(it,_status)
}
        }
    }
    
    
    
    
    // Lifts an AgentDecisionView, the same result type that agentRotate, boardConfirm,
    // boardPostDigest, memoryConfirm and memoryRemember return.
    @Throws(TernException::class)override fun `agentDelegate`(`spaceId`: kotlin.String) : AgentDecisionView {
        return FfiConverterTypeAgentDecisionView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_delegate(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }

    // This method and several after it pass TernException.ErrorHandler rather than the bare
    // TernException used above. Both serve uniffiRustCallWithError as the handler for a failed
    // status.
    @Throws(TernException::class)
    override fun agentPresent(`spaceId`: kotlin.String, `authority`: kotlin.String): AgentPresentationView {
            return FfiConverterTypeAgentPresentationView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_present(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`authority`),_status)
}
    }
    )
    }
    
    // Takes no arguments besides the handle. The bundle comes back as a String lifted after the
    // counter is released.
    @Throws(TernException::class)
    override fun agentRevocationBundle(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_revocation_bundle(
        it, _status)
}
    }
    )
    }
    
    // The result is optional: null comes back when the native side returns no delegation, and a
    // failed status throws TernException instead.
    @Throws(TernException::class)
    override fun agentRevoke(`spaceId`: kotlin.String): AgentDelegationView? {
            return FfiConverterOptionalTypeAgentDelegationView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_revoke(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // Same argument and result shape as agentDelegate, but it calls the rotate function.
    @Throws(TernException::class)
    override fun agentRotate(`spaceId`: kotlin.String): AgentDecisionView {
            return FfiConverterTypeAgentDecisionView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_rotate(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // Passes three inputs in one native call: an AppleModelStatus through its type converter, the
    // opt-in flag as a Boolean, and the model path as a string. No TernException is declared.
    override fun aiTier(`apple`: AppleModelStatus, `appleOptIn`: kotlin.Boolean, `modelPath`: kotlin.String): AiTier {
            return FfiConverterTypeAiTier.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_ai_tier(
        it, FfiConverterTypeAppleModelStatus.lower(`apple`),FfiConverterBoolean.lower(`appleOptIn`),FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
    }
    
    // The AiTier value is lowered by its type converter and the label is lifted as a String. A
    // plain call is used, with no error mapping.
    override fun aiTierLabel(`tier`: AiTier): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_ai_tier_label(
        it, FfiConverterTypeAiTier.lower(`tier`),_status)
}
    }
    )
    }
    
    @Throws(TernException::class)
    override fun appleAskContext(`spaceId`: kotlin.String, `channelId`: kotlin.String): AppleContext {
            return FfiConverterTypeAppleContext.lift(
    callWithPointer {
    // spaceId and channelId are lowered in that order. A failed status throws TernException before
    // the AppleContext lift.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_apple_ask_context(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),_status)
}
    }
    )
    }
    
    // Same shape as appleAskContext, but it calls the catch-up function. Both lift an
    // AppleContext.
    @Throws(TernException::class)
    override fun appleCatchUpContext(`spaceId`: kotlin.String, `channelId`: kotlin.String): AppleContext {
            return FfiConverterTypeAppleContext.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_apple_catch_up_context(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),_status)
}
    }
    )
    }
    
    // Turns an AppleModelStatus into a String through one plain native call. The status is lowered
    // by its own converter.
    override fun appleStatusNote(`status`: AppleModelStatus): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_apple_status_note(
        it, FfiConverterTypeAppleModelStatus.lower(`status`),_status)
}
    }
    )
    }
    
    // Returns null, through the optional-string converter, when the native side has no path for
    // attachmentId.
    override fun attachmentPathFor(`attachmentId`: kotlin.String): kotlin.String? {
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_attachment_path_for(
        it, FfiConverterString.lower(`attachmentId`),_status)
}
    }
    )
    }

    // The URL is returned as a plain lifted String. Kotlin does no parsing or checking of it.
    @Throws(TernException::class)
    override fun billingCheckoutUrl(`spaceId`: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_billing_checkout_url(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // Lifts an AgeStatusView, so a caller can treat the result like ageStatus output.
    @Throws(TernException::class)
    override fun billingClaim(`spaceId`: kotlin.String): AgeStatusView {
            return FfiConverterTypeAgeStatusView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_billing_claim(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // Unit result. A failed status is the only outcome visible in Kotlin, thrown as TernException.
    @Throws(TernException::class)
    override fun blockMember(`spaceId`: kotlin.String, `member`: kotlin.String) {
            callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_block_member(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`member`),_status)
}
    }
    }
    
    // Returns member identifiers as a List of String lifted from the returned sequence.
    @Throws(TernException::class)
    override fun blockedMembers(`spaceId`: kotlin.String): List<kotlin.String> {
            return FfiConverterSequenceString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_blocked_members(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // amountMinor is a Long lowered unchanged. text, detail, whenText, currency and cadence are
    // plain strings with no parsing in Kotlin, and kind is lowered by the BoardKind converter.
    @Throws(TernException::class)
    override fun boardAdd(`spaceId`: kotlin.String, `kind`: BoardKind, `text`: kotlin.String, `detail`: kotlin.String, `whenText`: kotlin.String, `amountMinor`: kotlin.Long, `currency`: kotlin.String, `cadence`: kotlin.String): BoardEntry {
            return FfiConverterTypeBoardEntry.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_add(
        it, FfiConverterString.lower(`spaceId`),FfiConverterTypeBoardKind.lower(`kind`),FfiConverterString.lower(`text`),FfiConverterString.lower(`detail`),FfiConverterString.lower(`whenText`),FfiConverterLong.lower(`amountMinor`),FfiConverterString.lower(`currency`),FfiConverterString.lower(`cadence`),_status)
}
    }
    )
    }
    
    // Confirms by suggestionId within spaceId and lifts the AgentDecisionView that comes back.
    @Throws(TernException::class)
    override fun boardConfirm(`spaceId`: kotlin.String, `suggestionId`: kotlin.String): AgentDecisionView {
            return FfiConverterTypeAgentDecisionView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_confirm(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`suggestionId`),_status)
}
    }
    )
    }
    
    // Unit result. Both identifiers are lowered as strings, and failure surfaces only as
    // TernException.
    @Throws(TernException::class)
    override fun boardDismiss(`spaceId`: kotlin.String, `suggestionId`: kotlin.String) {
            callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_dismiss(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`suggestionId`),_status)
}
    }
    }
    
    // Takes spaceId alone and lifts an AgentDecisionView.
    @Throws(TernException::class)
    override fun boardPostDigest(`spaceId`: kotlin.String): AgentDecisionView {
            return FfiConverterTypeAgentDecisionView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_post_digest(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // Unit result. entryId is passed as given, with no existence check on the Kotlin side.
    @Throws(TernException::class)
    override fun boardRemove(`spaceId`: kotlin.String, `entryId`: kotlin.String) {
            callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_remove(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`entryId`),_status)
}
    }
    }
    
    // done is lowered by FfiConverterBoolean. Like boardRemove, nothing is lifted.
    @Throws(TernException::class)
    override fun boardSetDone(`spaceId`: kotlin.String, `entryId`: kotlin.String, `done`: kotlin.Boolean) {
            callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_board_set_done(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`entryId`),FfiConverterBoolean.lower(`done`),_status)
}
    }
    }

    // Repeats callWithPointer's counter handling inline instead of calling it, calls the native
    // function with an explicit status object, and checks that status with the null handler. The
    // lift runs only after the finally block has released the counter.
    override fun callApply(input: CallInput): List<CallEffect> {
        // Take a call reference, refusing destroyed objects and counter overflow.
        do {
            // check throws IllegalStateException, the same type callWithPointer throws, when the
            // object is destroyed (count 0) or the counter is saturated (Long.MAX_VALUE).
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        // returned takes the try block's value. If anything in the try throws, the lift below is
        // skipped and the exception propagates after the finally block.
        val returned = try {
            // The clone is taken inside try, so a failed clone still reaches the decrement in
            // finally.
            val pointer = uniffiClonePointer()
            // Each call gets a fresh status object. The native function fills it in, and
            // uniffiCheckCallStatus then reads it.
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_apply(
                pointer, FfiConverterTypeCallInput.lower(input), status)
            // UniffiNullRustCallStatusErrorHandler supplies no TernException mapping, which
            // matches the absence of @Throws on this method.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            // Releases this call's share. If the count reaches 0, destroy has already run, and
            // this call frees the handle.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        // Conversion to a List of CallEffect happens outside the try, after the counter is back
        // down.
        return FfiConverterSequenceTypeCallEffect.lift(returned)
    }

    // Same counter-and-status pattern as callApply, but with nothing besides the handle passed in.
    // It returns a List of String.
    override fun callDiagnostics(): List<String> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            // The clone is taken inside try so that the finally decrement always matches the
            // increment made by the loop above.
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_diagnostics(
                pointer, status)
            // The status is checked before value is returned, so an error status never reaches the
            // lift.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        // Lifts the string sequence once the counter has been released.
        return FfiConverterSequenceString.lift(returned)
    }

    // Unit result: nothing is kept from the native call, and only its status is checked.
    override fun callNote(line: String) {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_note(
                pointer, FfiConverterString.lower(line), status)
            // The check runs inside try, so an error status still passes through the finally
            // decrement before it propagates.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // spaceId is lowered as a string. The returned sequence is lifted into a List of CallEvent
    // after the counter is released.
    override fun callPoll(spaceId: String): List<CallEvent> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            // The raw value is held in value and passed out of the try only after the status check
            // succeeds.
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_poll(
                pointer, FfiConverterString.lower(spaceId), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterSequenceTypeCallEvent.lift(returned)
    }

    // Same pattern as callPoll, but calls the pump function and lifts a List of CallEffect.
    override fun callPump(spaceId: String): List<CallEffect> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_pump(
                pointer, FfiConverterString.lower(spaceId), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterSequenceTypeCallEffect.lift(returned)
    }

    // Unit result. spaceId and target are lowered in that order, and no value is lifted.
    override fun callRing(spaceId: String, target: String) {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_ring(
                pointer, FfiConverterString.lower(spaceId), FfiConverterString.lower(target), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Of the call methods, only this one maps a failed status to TernException. The others use
    // the null handler.
    @Throws(TernException::class)
    override fun callSignal(
        spaceId: String,
        callId: String,
        to: String,
        kind: CallSignalKind,
        payload: String,
        sdpMid: String,
        sdpMlineIndex: Int
    ) {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            // sdpMlineIndex is a signed Int lowered with FfiConverterInt. The other six arguments
            // are five strings and the CallSignalKind converter, passed in declaration order after
            // the handle.
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_signal(
                pointer,
                FfiConverterString.lower(spaceId),
                FfiConverterString.lower(callId),
                FfiConverterString.lower(to),
                FfiConverterTypeCallSignalKind.lower(kind),
                FfiConverterString.lower(payload),
                FfiConverterString.lower(sdpMid),
                FfiConverterInt.lower(sdpMlineIndex),
                status)
            // A failed status becomes TernException here, and the finally block still lowers the
            // counter on that path.
            uniffiCheckCallStatus(TernException.ErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Takes no arguments besides the handle. It lifts a single CallSnapshot after the counter is
    // released.
    override fun callSnapshot(): CallSnapshot {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_snapshot(
                pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterTypeCallSnapshot.lift(returned)
    }

    // Same pattern as callApply without the CallInput argument. It returns the List of CallEffect
    // lifted from the result.
    override fun callTick(): List<CallEffect> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_tick(
                pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterSequenceTypeCallEffect.lift(returned)
    }

    // Lifts a List of CallView with the sequence converter, after the finally block has run.
    override fun calls(): List<CallView> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_calls(
                pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterSequenceTypeCallView.lift(returned)
    }

    // Expression-bodied with no lift, so its return type is whatever the native cancel function
    // returns. It uses the plain call.
    override fun `cancelSidecar`() =
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_cancel_sidecar(
                    it, _status)
            }
        }

    // Lowers spaceId and lifts a Digest. The channel-scoped form is catchMeUpIn.
    @Throws(TernException::class)
    override fun `catchMeUp`(`spaceId`: kotlin.String): Digest {
        return FfiConverterTypeDigest.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_catch_me_up(
                        it, FfiConverterString.lower(`spaceId`), _status)
                }
            }
        )
    }

    // Same as catchMeUp with channelId added after spaceId. Both lift a Digest.
    @Throws(TernException::class)
    override fun `catchMeUpIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String): Digest {
        return FfiConverterTypeDigest.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_catch_me_up_in(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`), _status)
                }
            }
        )
    }

    // modelPath is passed as a plain string and not checked in Kotlin. The result is lifted as a
    // NeuralDigest, not a Digest.
    @Throws(TernException::class)
    override fun `catchMeUpNeural`(`spaceId`: kotlin.String, `modelPath`: kotlin.String): NeuralDigest {
        return FfiConverterTypeNeuralDigest.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_catch_me_up_neural(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`modelPath`), _status)
                }
            }
        )
    }

    // Channel-scoped form of catchMeUpNeural. The arguments are spaceId, channelId and modelPath,
    // in that order.
    @Throws(TernException::class)
    override fun `catchMeUpNeuralIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `modelPath`: kotlin.String): NeuralDigest {
        return FfiConverterTypeNeuralDigest.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_catch_me_up_neural_in(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                        FfiConverterString.lower(`modelPath`), _status)
                }
            }
        )
    }

    // limit is a UInt lowered unchanged. The page comes back as a MessagePageView, the same type
    // channelPage returns.
    @Throws(TernException::class)
    override fun `channelLatest`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `limit`: kotlin.UInt): MessagePageView {
        return FfiConverterTypeMessagePageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_channel_latest(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                        FfiConverterUInt.lower(`limit`), _status)
                }
            }
        )
    }

    // Returns a List of MessageView for one channel, lifted after the call.
    @Throws(TernException::class)
    override fun `channelMessages`(`spaceId`: kotlin.String, `channelId`: kotlin.String): List<MessageView> {
        return FfiConverterSequenceTypeMessageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_channel_messages(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`), _status)
                }
            }
        )
    }

    // start and limit are both UInt and are lowered in that order after spaceId and channelId. The
    // result is a MessagePageView.
    @Throws(TernException::class)
    override fun `channelPage`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `start`: kotlin.UInt, `limit`: kotlin.UInt): MessagePageView {
        return FfiConverterTypeMessagePageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_channel_page(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                        FfiConverterUInt.lower(`start`), FfiConverterUInt.lower(`limit`), _status)
                }
            }
        )
    }

    // The result is optional: null when the native side returns no page. messageId, before and
    // after follow the channel coordinates, with before and after as UInt.
    @Throws(TernException::class)
    override fun `channelPageAround`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `before`: kotlin.UInt, `after`: kotlin.UInt): MessagePageView? {
        return FfiConverterOptionalTypeMessagePageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_channel_page_around(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                        FfiConverterString.lower(`messageId`), FfiConverterUInt.lower(`before`),
                        FfiConverterUInt.lower(`after`), _status)
                }
            }
        )
    }

    // Lifts a List of ChannelView for spaceId. A failed status throws TernException.
    @Throws(TernException::class)
    override fun `channels`(`spaceId`: kotlin.String): List<ChannelView> {
        return FfiConverterSequenceTypeChannelView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_channels(
                        it, FfiConverterString.lower(`spaceId`), _status)
                }
            }
        )
    }

    // Expression-bodied with no lift. It returns the native call's result for spaceId as is.
    @Throws(TernException::class)
    override fun `clearMyAvatar`(`spaceId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_my_avatar(
                    it, FfiConverterString.lower(`spaceId`), _status)
            }
        }

    // A plain call with no arguments besides the handle and no error mapping. Nothing is lifted.
    override fun `clearRecentEmoji`() =
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_recent_emoji(
                    it, _status)
            }
        }

    // Same shape as clearMyAvatar, but it calls the room-photo clear function.
    @Throws(TernException::class)
    override fun `clearRoomPhoto`(`spaceId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_room_photo(
                    it, FfiConverterString.lower(`spaceId`), _status)
            }
        }

    // Returns a UInt lifted from the native result. Kotlin does not interpret the number.
    @Throws(TernException::class)
    override fun `clearSpaceForMe`(`spaceId`: kotlin.String): kotlin.UInt {
        return FfiConverterUInt.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_space_for_me(
                        it, FfiConverterString.lower(`spaceId`), _status)
                }
            }
        )
    }

    // A plain call that lifts a ConnState. No TernException is declared.
    override fun `connectionState`(): ConnState {
        return FfiConverterTypeConnState.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_connection_state(
                        it, _status)
                }
            }
        )
    }

    // Lifts a List of ContactView. This uses the plain call, unlike addContact, which maps errors.
    override fun `contacts`(): List<ContactView> {
        return FfiConverterSequenceTypeContactView.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_contacts(
                        it, _status)
                }
            }
        )
    }

    // Returns the String lifted from the native result, after spaceId and name have been lowered.
    @Throws(TernException::class)
    override fun `createChannel`(`spaceId`: kotlin.String, `name`: kotlin.String): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_create_channel(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`name`), _status)
                }
            }
        )
    }

    // Lowers the name and lifts a SpaceCreated value.
    @Throws(TernException::class)
    override fun `createSpace`(`name`: kotlin.String): SpaceCreated {
        return FfiConverterTypeSpaceCreated.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_create_space(
                        it, FfiConverterString.lower(`name`), _status)
                }
            }
        )
    }

    // Unit-like and expression-bodied. id is passed as a string, and failure surfaces as
    // TernException.
    @Throws(TernException::class)
    override fun `declineNoticed`(`id`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_decline_noticed(
                    it, FfiConverterString.lower(`id`), _status)
            }
        }

    // Expression-bodied with no lift. spaceId and messageId are lowered in that order.
    @Throws(TernException::class)
    override fun `deleteMessage`(`spaceId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_delete_message(
                    it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`messageId`), _status)
            }
        }

    // Channel-scoped form of deleteMessage, with channelId between spaceId and messageId.
    @Throws(TernException::class)
    override fun `deleteMessageIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_delete_message_in(
                    it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                    FfiConverterString.lower(`messageId`), _status)
            }
        }

    // The CallInput is lowered by the same converter that callApply uses. The native result is
    // returned without a lift, through the plain call.
    override fun `deskCall`(`input`: CallInput) =
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_call(
                    it, FfiConverterTypeCallInput.lower(`input`), _status)
            }
        }

    /**
     * Desk-sharing: whether desk calls are available.
     */
    override fun deskCallsAvailable(): kotlin.Boolean {
            // The Boolean is lifted through FfiConverterBoolean, and the plain call applies no
            // TernException mapping.
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_calls_available(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: start a desk call and return the native result.
     */
    override fun deskCallsStart(): kotlin.Boolean {
            // Same shape as deskCallsAvailable. The returned Boolean is lifted from the start
            // function's result.
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_calls_start(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: screen-capture access.
     */
    override fun deskScreenAccess(): kotlin.Boolean {
            // A plain call with no arguments besides the handle. The answer is lifted as a
            // Boolean.
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_access(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: request screen-capture access.
     */
    override fun deskScreenAccessRequest(): kotlin.Boolean {
            // Same shape as deskScreenAccess, but it calls the request function.
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_access_request(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Frame of a remote peer's shared desk (`identity`) after the sequence
     * counter `afterSeq`, or `null` if there is none.
     */
    override fun deskScreenFrame(identity: kotlin.String, afterSeq: kotlin.ULong): DeskFrame? {
            // afterSeq is a ULong, so the full unsigned 64-bit range reaches the native side. An
            // absent frame is lifted to null by the optional converter.
            return FfiConverterOptionalTypeDeskFrame.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_frame(it, 
        FfiConverterString.lower(identity),FfiConverterULong.lower(afterSeq),
        _status)
}
    }
    )
    }
    
    /**
     * Thumbnail of the `sourceId` source at `maxWidth`, or `null` if there is none.
     */
    override fun deskScreenThumbnail(sourceId: kotlin.String, maxWidth: kotlin.UInt): DeskFrame? {
            // maxWidth is a UInt lowered unchanged. The optional converter gives null when there
            // is no thumbnail.
            return FfiConverterOptionalTypeDeskFrame.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_thumbnail(it, 
        FfiConverterString.lower(sourceId),FfiConverterUInt.lower(maxWidth),
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: enumerate the caller's shareable sources.
     */
    override fun deskScreens(): List<DeskShareSource> {
            // Lifts a List of DeskShareSource from the returned sequence.
            return FfiConverterSequenceTypeDeskShareSource.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screens(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Begin sharing the source `sourceId`.
     */
    override fun deskShareStart(sourceId: kotlin.String): DeskShareOutcome {
            // sourceId is lowered as a string, and the outcome is lifted as a DeskShareOutcome
            // rather than thrown.
            return FfiConverterTypeDeskShareOutcome.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_start(it, 
        FfiConverterString.lower(sourceId),
        _status)
}
    }
    )
    }
    
    /** Snapshot of the local sharer's state. */
    override fun deskShareState(): DeskShareState {
            // A plain call that lifts a DeskShareState.
            return FfiConverterTypeDeskShareState.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_state(it, 
        _status)
}
    }
    )
    }
    
    /** Stop the active share. */
    override fun deskShareStop() = 
    callWithPointer {
    // Expression-bodied with no lift. It returns the stop function's result as is.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_stop(it, 
        _status)
}
    }

    // Same arguments and optional DeskFrame result as deskScreenFrame, but it calls the
    // video-frame function.
    override fun deskVideoFrame(`identity`: kotlin.String, `afterSeq`: kotlin.ULong): DeskFrame? =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_video_frame(
        it,
        FfiConverterString.lower(`identity`),
        FfiConverterULong.lower(`afterSeq`),
        _status
)
}
    }.let {
        // The optional lift runs in let, after the counter is released.
        FfiConverterOptionalTypeDeskFrame.lift(it)
    }
    

    // A failed status throws TernException. Otherwise the DisappearingView is lifted below.
    @Throws(TernException::class)override fun disappearing(`spaceId`: kotlin.String, `channelId`: kotlin.String): DisappearingView =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_disappearing(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        _status
)
}
    }.let {
        // Converts the raw buffer into a DisappearingView after callWithPointer returns.
        FfiConverterTypeDisappearingView.lift(it)
    }
    

    // Returns an optional String. The optional-string converter turns an absent value into null.
    @Throws(TernException::class)override fun dismissRemember(): kotlin.String? =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_dismiss_remember(
        it,
        _status
)
}
    }.let {
        FfiConverterOptionalString.lift(it)
    }
    

    // A plain call with no TernException mapping. It lifts the display name as a String.
    override fun displayName(): kotlin.String =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_display_name(
        it,
        _status
)
}
    }.let {
        FfiConverterString.lift(it)
    }
    

    // Declared Unit explicitly. The three strings are lowered in parameter order, and nothing is
    // lifted.
    @Throws(TernException::class)override fun editMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_edit_message(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`newBody`),
        _status
)
}
    }
    

    // Channel-scoped form of editMessage, with channelId after spaceId.
    @Throws(TernException::class)override fun editMessageIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_edit_message_in(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`newBody`),
        _status
)
}
    }
    

    // Unit result. reportId and note follow spaceId in that order.
    @Throws(TernException::class)override fun fileModerationAppeal(`spaceId`: kotlin.String, `reportId`: kotlin.String, `note`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_file_moderation_appeal(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`reportId`),
        FfiConverterString.lower(`note`),
        _status
)
}
    }
    

    // Unit result. fingerprintCode is lowered as a plain string.
    @Throws(TernException::class)override fun forgetContact(`fingerprintCode`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_forget_contact(
        it,
        FfiConverterString.lower(`fingerprintCode`),
        _status
)
}
    }
    

    // The source coordinates are lowered before the target ones. The lifted MessageView is the
    // value the native side returns for the forward.
    @Throws(TernException::class)override fun forwardMessage(`fromSpaceId`: kotlin.String, `fromChannelId`: kotlin.String, `messageId`: kotlin.String, `toSpaceId`: kotlin.String, `toChannelId`: kotlin.String): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_forward_message(
        it,
        FfiConverterString.lower(`fromSpaceId`),
        FfiConverterString.lower(`fromChannelId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`toSpaceId`),
        FfiConverterString.lower(`toChannelId`),
        _status
)
}
    }.let {
        // Lifts the MessageView once the counter has been released.
        FfiConverterTypeMessageView.lift(it)
    }
    

    // Unit result. spaceId and messageId are lowered in that order.
    @Throws(TernException::class)override fun hideMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_hide_message(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`messageId`),
        _status
)
}
    }
    

    // Lowers spaceId and hands the raw result to let for lifting.
    @Throws(TernException::class)override fun householdBoard(`spaceId`: kotlin.String): HouseholdBoard =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_household_board(
        it,
        FfiConverterString.lower(`spaceId`),
        _status
)
}
    }.let {
        // Lifts a HouseholdBoard, outside the counter.
        FfiConverterTypeHouseholdBoard.lift(it)
    }

    // The @Suppress annotation only silences a compile-time warning and does not change what the
    // call does.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `householdDigest`(`spaceId`: kotlin.String): WeeklyDigest {
        return FfiConverterTypeWeeklyDigest.lift(callWithPointer {
            // The status parameter here is named uniffiRustCallStatus rather than _status, and the
            // name has no effect on the call.
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_household_digest(
                    it,
                    FfiConverterString.lower(`spaceId`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // A plain call that lifts a Boolean through FfiConverterBoolean.
    override fun `isConfigured`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(callWithPointer {
            uniffiRustCall { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_is_configured(
                    it,
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // name and code are lowered in that order, and the String result is lifted after the call.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `joinSpace`(`name`: kotlin.String, `code`: kotlin.String): kotlin.String {
        return FfiConverterString.lift(callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_join_space(
                    it,
                    FfiConverterString.lower(`name`),
                    FfiConverterString.lower(`code`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // Unit result. Failure surfaces as TernException through the handler passed to
    // uniffiRustCallWithError.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `leaveSpace`(`spaceId`: kotlin.String) {
        callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_leave_space(
                    it,
                    FfiConverterString.lower(`spaceId`),
                    uniffiRustCallStatus,
                )
            }
        }
    }

    // spaceId and fingerprint are lowered in that order, and a MandateView is lifted.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateIssue`(`spaceId`: kotlin.String, `fingerprint`: kotlin.String): MandateView {
        return FfiConverterTypeMandateView.lift(callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_issue(
                    it,
                    FfiConverterString.lower(`spaceId`),
                    FfiConverterString.lower(`fingerprint`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // classes and sourceRefs are lists lowered by the string-sequence converter, and standing is a
    // Boolean. The preview is lifted as a MandatePreviewView.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandatePreview`(`spaceId`: kotlin.String, `goal`: kotlin.String, `classes`: List<kotlin.String>, `sourceRefs`: List<kotlin.String>, `standing`: kotlin.Boolean): MandatePreviewView {
        return FfiConverterTypeMandatePreviewView.lift(callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_preview(
                    it,
                    FfiConverterString.lower(`spaceId`),
                    FfiConverterString.lower(`goal`),
                    FfiConverterSequenceString.lower(`classes`),
                    FfiConverterSequenceString.lower(`sourceRefs`),
                    FfiConverterBoolean.lower(`standing`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // Unit result. Only id is passed.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateRevoke`(`id`: kotlin.String) {
        callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_revoke(
                    it,
                    FfiConverterString.lower(`id`),
                    uniffiRustCallStatus,
                )
            }
        }
    }

    // Takes id alone and lifts a MandateView, the same type mandateIssue returns.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateCheckNow`(`id`: kotlin.String): MandateView {
        return FfiConverterTypeMandateView.lift(callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_check_now(
                    it,
                    FfiConverterString.lower(`id`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    /**
     * Like mandateTick and mandates, this one declares no TernException and goes through the
     * plain Rust call without an error handler.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateChecks`(`id`: kotlin.String): List<MandateCheckView> {
        // The List of MandateCheckView is lifted after callWithPointer returns.
        return FfiConverterSequenceTypeMandateCheckView.lift(callWithPointer {
            uniffiRustCall { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_checks(
                    it,
                    FfiConverterString.lower(`id`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    // Lowers id and lifts a MandateRunView.
    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateRun`(`id`: kotlin.String): MandateRunView {
        return FfiConverterTypeMandateRunView.lift(callWithPointer {
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_mandate_run(
                    it,
                    FfiConverterString.lower(`id`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    /**
     * Sets how often, in minutes, the mandate with this id is checked.
     */
    @Throws(TernException::class)override fun `mandateSchedule`(`id`: kotlin.String, `everyMinutes`: kotlin.UInt): MandateView {
            // everyMinutes is a UInt lowered unchanged. Kotlin applies no minimum, so a value of 0
            // reaches the native side as 0.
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
    
    // A plain call with no arguments besides the handle. It returns a List of MandateCheckView.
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
    
    // A plain call that lifts a List of MandateView.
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
            // Returns callWithPointer's Unit result directly, with no lift.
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
            // Channel-scoped form of markRead. spaceId and channelId are lowered in that order.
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
    
    
    // Same shape as markRead, but it calls the unread function.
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
    
    
    // Lifts a List of MemberView, which is richer than the List of String that members returns.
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
    
    
    // Returns member identifiers as a List of String for spaceId.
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
            // The whole NoticedView is lowered by its type converter, and the result is lifted as
            // a List of MemoryItemView.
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
            // A plain call that lifts a List of String.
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
            // id is lowered as a string, and an AgentDecisionView is lifted from the result.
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

    // Takes nothing besides the handle and lifts the export as a String.
    @Throws(TernException::class)override fun `memoryExport`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_export(it, _status)
                }
            }
        )
    }

    // Expression-bodied with no lift. id is lowered, and failure surfaces as TernException.
    @Throws(TernException::class)override fun `memoryForget`(`id`: kotlin.String) = callWithPointer {
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_forget(it, FfiConverterString.lower(`id`),_status)
        }
    }

    // Lifts a List of MemoryItemView. This is the same type memoryAccept returns.
    @Throws(TernException::class)override fun `memoryItems`(): List<MemoryItemView> {
        return FfiConverterSequenceTypeMemoryItemView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_items(it, _status)
                }
            }
        )
    }

    // memoryClass and statement are strings, and aboutMinor is lowered as a Boolean. The result is
    // lifted as an AgentDecisionView.
    @Throws(TernException::class)override fun `memoryRemember`(`memoryClass`: kotlin.String, `statement`: kotlin.String, `aboutMinor`: kotlin.Boolean): AgentDecisionView {
        return FfiConverterTypeAgentDecisionView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_remember(it, FfiConverterString.lower(`memoryClass`),FfiConverterString.lower(`statement`),FfiConverterBoolean.lower(`aboutMinor`),_status)
                }
            }
        )
    }

    // Returns a List of MessageView for spaceId. channelMessages is the channel-scoped form.
    @Throws(TernException::class)override fun `messages`(`spaceId`: kotlin.String): List<MessageView> {
        return FfiConverterSequenceTypeMessageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_messages(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    // spaceId, reportId and modelPath are lowered in that order, and a ModTriageHint is lifted.
    @Throws(TernException::class)override fun `moderationAiNote`(`spaceId`: kotlin.String, `reportId`: kotlin.String, `modelPath`: kotlin.String): ModTriageHint {
        return FfiConverterTypeModTriageHint.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_ai_note(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`reportId`),FfiConverterString.lower(`modelPath`),_status)
                }
            }
        )
    }

    // Lifts a List of ModCase. moderationQueue and myModeration use the same converter.
    @Throws(TernException::class)override fun `moderationCases`(`spaceId`: kotlin.String): List<ModCase> {
        return FfiConverterSequenceTypeModCase.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_cases(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    // Lifts a List of ModLogEntry for spaceId.
    @Throws(TernException::class)override fun `moderationLog`(`spaceId`: kotlin.String): List<ModLogEntry> {
        return FfiConverterSequenceTypeModLogEntry.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_log(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    // Same argument and converter as moderationCases, but it calls the queue function.
    @Throws(TernException::class)override fun `moderationQueue`(`spaceId`: kotlin.String): List<ModCase> {
        return FfiConverterSequenceTypeModCase.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_queue(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    // Takes nothing besides the handle and lifts an IdentityCard. A failed status throws
    // TernException.
    @Throws(TernException::class)override fun `myIdentityCard`(): IdentityCard {
        return FfiConverterTypeIdentityCard.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_identity_card(it, _status)
                }
            }
        )
    }

    @Throws(TernException::class) override fun `myModeration`(`spaceId`: kotlin.String): List<ModCase> =
        callWithPointer {
        // The raw sequence is returned from callWithPointer and lifted in let.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_moderation(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        FfiConverterSequenceTypeModCase.lift(it)
    }
    

    @Throws(TernException::class) override fun `myRole`(`spaceId`: kotlin.String): MemberRole =
        callWithPointer {
        // Lifts a MemberRole, the same type setMemberRole lowers.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_role(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        FfiConverterTypeMemberRole.lift(it)
    }
    


    override fun `neuralEngineAvailable`(): kotlin.Boolean =
        callWithPointer {
        // A plain call that lifts a Boolean, with no TernException mapping.
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_neural_engine_available(it, _status)
}
        }.let {
        FfiConverterBoolean.lift(it)
    }
    


    override fun `neuralModelPresent`(`modelPath`: kotlin.String): kotlin.Boolean =
        callWithPointer {
        // modelPath is lowered as a string, and the Boolean result is lifted after the call.
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_neural_model_present(it, FfiConverterString.lower(`modelPath`),_status)
}
        }.let {
        FfiConverterBoolean.lift(it)
    }
    


    @Throws(TernException::class) override fun `noteReplace`(`spaceId`: kotlin.String, `text`: kotlin.String): Unit =
        callWithPointer {
        // Unit result. spaceId and text are lowered in that order.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_note_replace(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`text`),_status)
}
        }

    override fun `noteText`(`spaceId`: kotlin.String): kotlin.String =
        callWithPointer {
        // A plain call that lifts the note as a String.
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_note_text(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        FfiConverterString.lift(it)
    }
    
    @Throws(TernException::class) override fun `notifyTyping`(`spaceId`: kotlin.String): Unit =
        callWithPointer {
        // Unit result. A failed status throws TernException.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_notify_typing(it, FfiConverterString.lower(`spaceId`),_status)
}
        }

    

    @Throws(TernException::class) override fun `openViewOnce`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): ViewOnceMedia =
        callWithPointer {
        // The three identifiers are lowered in order, and a ViewOnceMedia is lifted.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_open_view_once(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }.let {
        FfiConverterTypeViewOnceMedia.lift(it)
    }
    
    

    override fun `pageSize`(): kotlin.UInt =
        callWithPointer {
        // A plain call that lifts a UInt.
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_page_size(it, _status)
}
        }.let {
        FfiConverterUInt.lift(it)
    }
    


    @Throws(TernException::class) override fun `pinMessage`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): Unit =
        callWithPointer {
        // Unit result. The channel and message identifiers follow spaceId.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_pin_message(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }

    @Throws(TernException::class) override fun `pinnedMessages`(`spaceId`: kotlin.String, `channelId`: kotlin.String): List<MessageView> =
        callWithPointer {
        // Lifts a List of MessageView of pinned messages for the channel.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_pinned_messages(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),_status)
}
        }.let {
        FfiConverterSequenceTypeMessageView.lift(it)
    }

    // Lifts a Plan from a plain call with no arguments besides the handle.
    override fun plan(): Plan =
        FfiConverterTypePlan.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_plan(
        it,_status)
}
    }
    )
        

    // bytes is lowered with FfiConverterByteArray and durationMs as a Long. The returned String is
    // lifted after the call.
    @Throws(TernException::class)override fun `postMediaStatus`(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `caption`: kotlin.String, `durationMs`: kotlin.Long): kotlin.String =
        FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_post_media_status(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterString.lower(`caption`),FfiConverterLong.lower(`durationMs`),_status)
}
    }
    )
        

    // text, background and font are plain strings. The result is a lifted String.
    @Throws(TernException::class)override fun `postTextStatus`(`spaceId`: kotlin.String, `text`: kotlin.String, `background`: kotlin.String, `font`: kotlin.String): kotlin.String =
        FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_post_text_status(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`text`),FfiConverterString.lower(`background`),FfiConverterString.lower(`font`),_status)
}
    }
    )
        

    // Unit-like and expression-bodied. spaceId is the only argument.
    @Throws(TernException::class)override fun `presenceBeat`(`spaceId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_presence_beat(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
        

    // Same shape as presenceBeat, but it calls the leave function.
    @Throws(TernException::class)override fun `presenceLeave`(`spaceId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_presence_leave(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
        

    // Lowers the card string and lifts a ScannedCard without adding a contact.
    @Throws(TernException::class)override fun `previewCard`(`card`: kotlin.String): ScannedCard =
        FfiConverterTypeScannedCard.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_preview_card(
        it,
        FfiConverterString.lower(`card`),_status)
}
    }
    )
        

    // modelPath is lowered, and the Boolean result is lifted. No TernException is declared.
    override fun `prewarmNeuralModel`(`modelPath`: kotlin.String): kotlin.Boolean =
        FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_prewarm_neural_model(
        it,
        FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
        

    // A plain call that lifts a PurchaseAvailability for spaceId.
    override fun `purchaseAvailability`(`spaceId`: kotlin.String): PurchaseAvailability =
        FfiConverterTypePurchaseAvailability.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_availability(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
        

    // Unit-like and expression-bodied. spaceId and previewId are lowered in that order.
    @Throws(TernException::class)override fun `purchaseCancel`(`spaceId`: kotlin.String, `previewId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_cancel(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`previewId`),_status)
}
    }
        

    // keyId and signatureB64 are passed as strings, with no signature handling in Kotlin. A
    // PurchaseResultView is lifted.
    @Throws(TernException::class)override fun `purchaseConfirm`(`spaceId`: kotlin.String, `previewId`: kotlin.String, `keyId`: kotlin.String, `signatureB64`: kotlin.String): PurchaseResultView =
        FfiConverterTypePurchaseResultView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_confirm(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`previewId`),FfiConverterString.lower(`keyId`),FfiConverterString.lower(`signatureB64`),_status)
}
    }
    )

    @Throws(TernException::class)
    override fun purchaseDisputeExport(spaceId: String, receiptId: String): String {
        // spaceId and receiptId are lowered, and the export is lifted as a String.
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_dispute_export(
                        it, FfiConverterString.lower(spaceId), FfiConverterString.lower(receiptId), _status
                    )
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun purchaseQuote(
        spaceId: String,
        merchantAuthority: String,
        items: List<PurchaseItem>,
        deliveryAddress: String
    ): PurchasePreviewView {
        // items is lowered by the PurchaseItem sequence converter between merchantAuthority and
        // deliveryAddress. A PurchasePreviewView is lifted.
        return FfiConverterTypePurchasePreviewView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_quote(
                        it,
                        FfiConverterString.lower(spaceId),
                        FfiConverterString.lower(merchantAuthority),
                        FfiConverterSequenceTypePurchaseItem.lower(items),
                        FfiConverterString.lower(deliveryAddress),
                        _status
                    )
                }
            }
        )
    }

    override fun purchaseReceipts(spaceId: String): List<PurchaseReceiptView> {
        // A plain call that lifts a List of PurchaseReceiptView.
        return FfiConverterSequenceTypePurchaseReceiptView.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_receipts(
                        it, FfiConverterString.lower(spaceId), _status
                    )
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun purchaseRegisterConfirmationKey(keyId: String, alg: ConfirmAlg, publicKeyB64: String) {
        // Unit result. alg is lowered by the ConfirmAlg converter, and publicKeyB64 is passed as a
        // string.
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_register_confirmation_key(
                    it,
                    FfiConverterString.lower(keyId),
                    FfiConverterTypeConfirmAlg.lower(alg),
                    FfiConverterString.lower(publicKeyB64),
                    _status
                )
            }
        }
    }

    @Throws(TernException::class)
    override fun purchaseSandboxProvision(
        spaceId: String,
        currency: String,
        ceilingMinor: Long,
        expiresMs: Long,
        merchantAllowlist: List<String>,
        assuredAdult: Boolean
    ): PurchaseAvailability {
        // ceilingMinor and expiresMs are Longs lowered unchanged, merchantAllowlist is a string
        // sequence, and assuredAdult is a Boolean. The result is a PurchaseAvailability.
        return FfiConverterTypePurchaseAvailability.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_sandbox_provision(
                        it,
                        FfiConverterString.lower(spaceId),
                        FfiConverterString.lower(currency),
                        FfiConverterLong.lower(ceilingMinor),
                        FfiConverterLong.lower(expiresMs),
                        FfiConverterSequenceString.lower(merchantAllowlist),
                        FfiConverterBoolean.lower(assuredAdult),
                        _status
                    )
                }
            }
        )
    }

    override fun recentEmoji(limit: UInt): List<EmojiUse> {
        // limit is a UInt. The plain call lifts a List of EmojiUse.
        return FfiConverterSequenceTypeEmojiUse.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_recent_emoji(
                        it, FfiConverterUInt.lower(limit), _status
                    )
                }
            }
        )
    }

    override fun reconnectNow() {
        // Unit result from a plain call, with no arguments besides the handle.
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reconnect_now(it, _status)
            }
        }
    }

    override fun recordEmojiUse(emoji: String) {
        // Unit result. The emoji string is lowered as given.
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_record_emoji_use(
                    it, FfiConverterString.lower(emoji), _status
                )
            }
        }
    }

    @Throws(TernException::class)
    override fun reflectNow(spaceId: String): List<NoticedView> {
        // Lowers spaceId and lifts a List of NoticedView.
        return FfiConverterSequenceTypeNoticedView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reflect_now(
                        it, FfiConverterString.lower(spaceId), _status
                    )
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun removeMember(spaceId: String, member: String) {
        // Unit result. spaceId and member are lowered in that order.
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_remove_member(
                    it, FfiConverterString.lower(spaceId), FfiConverterString.lower(member), _status
                )
            }
        }
    }

    @Throws(TernException::class)
    override fun `renameChannel`(`spaceId`: kotlin.String,`channelId`: kotlin.String,`name`: kotlin.String) = callWithPointer {
        
    // Expression-bodied with no lift. Three strings are lowered in parameter order.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_rename_channel(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`name`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `renameContact`(`fingerprintCode`: kotlin.String,`petname`: kotlin.String) = callWithPointer {
        
    // Unit-like. fingerprintCode and petname are lowered as strings.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_rename_contact(it,
        FfiConverterString.lower(`fingerprintCode`),
        FfiConverterString.lower(`petname`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `reportMessage`(`spaceId`: kotlin.String,`channelId`: kotlin.String,`messageId`: kotlin.String,`reasonText`: kotlin.String): ModCase {
            return FfiConverterTypeModCase.lift(callWithPointer {
        // Four strings are lowered in parameter order, and a ModCase is lifted.
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_report_message(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`reasonText`),_status)
}
    })
    }
    

    @Throws(TernException::class)
    override fun `resetRoomKeys`(`spaceId`: kotlin.String) = callWithPointer {
        
    // Expression-bodied. spaceId alone is passed, and nothing is lifted.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reset_room_keys(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `resolveModerationAppeal`(`spaceId`: kotlin.String,`reportId`: kotlin.String,`grant`: kotlin.Boolean,`facts`: kotlin.String) = callWithPointer {
        
    // grant is lowered as a Boolean between reportId and facts.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_resolve_moderation_appeal(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`reportId`),
        FfiConverterBoolean.lower(`grant`),
        FfiConverterString.lower(`facts`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `restoreAgents`() = callWithPointer {
        
    // Takes nothing besides the handle and returns the unlifted native result.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_restore_agents(it,_status)
}
    }
    

    @Throws(TernException::class)
    override fun `reverseModerationDecision`(`spaceId`: kotlin.String,`reportId`: kotlin.String,`facts`: kotlin.String) = callWithPointer {
        
    // spaceId, reportId and facts are lowered in that order.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reverse_moderation_decision(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`reportId`),
        FfiConverterString.lower(`facts`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `revokeAllAgents`() = callWithPointer {
        
    // Same shape as restoreAgents, but it calls the revoke-all function.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_revoke_all_agents(it,_status)
}
    }
    

    @Throws(TernException::class)
    override fun `roomIdentities`(`spaceId`: kotlin.String): List<RoomIdentity> {
            return FfiConverterSequenceTypeRoomIdentity.lift(callWithPointer {
        // Lifts a List of RoomIdentity for spaceId.
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_identities(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    })
    }
    

    @Throws(TernException::class)
    override fun `roomInviteCard`(`spaceId`: kotlin.String): kotlin.String {
            return FfiConverterString.lift(callWithPointer {
        // Returns the invite card as a lifted String.
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_invite_card(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    })
    }
    

    @Throws(TernException::class)
    override fun `roomPhotoGate`(`spaceId`: kotlin.String) = callWithPointer {
        
    // Expression-bodied with no lift. spaceId is the only argument.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_photo_gate(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }

    /**
     * Standing of a room, by space id.
     */
    @Throws(TernException::class)override fun roomStanding(`spaceId`: kotlin.String): RoomStanding =
        callWithPointer {
    // Lowers spaceId. The raw result is lifted in let below.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_standing(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
            // Converts the result into a RoomStanding after the counter is released.
            FfiConverterTypeRoomStanding.lift(it)
        }
    // A plain call that lifts a List of SavedMessage.
    override fun `savedMessages`(): List<SavedMessage> =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_saved_messages(it,_status)
}
        }.let {
            FfiConverterSequenceTypeSavedMessage.lift(it)
        }
    @Throws(TernException::class)override fun `sealAttachment`(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `durationMs`: kotlin.Long): kotlin.String =
        callWithPointer {
    // bytes and durationMs follow spaceId and mime. The result is a lifted String rather than a
    // MessageView.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_seal_attachment(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterLong.lower(`durationMs`),_status)
}
        }.let {
            FfiConverterString.lift(it)
        }
    // spaceId is optional, so null is lowered as absent, and limit is a UInt. The plain call lifts
    // a List of SearchHit.
    override fun `search`(`query`: kotlin.String, `spaceId`: kotlin.String?, `limit`: kotlin.UInt): List<SearchHit> =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_search(it, FfiConverterString.lower(`query`),FfiConverterOptionalString.lower(`spaceId`),FfiConverterUInt.lower(`limit`),_status)
}
        }.let {
            FfiConverterSequenceTypeSearchHit.lift(it)
        }
    // A plain call that lifts a Boolean.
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
    // Lowers spaceId, mime, bytes and durationMs, in that order, and lifts the MessageView.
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
    // Same as sendAttachment with channelId inserted after spaceId.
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
    // Adds caption as a final string after the arguments of sendAttachmentIn.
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
    // fileName comes before mime, and no duration is passed, unlike the attachment methods.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_send_file_in(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`fileName`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),_status)
}
        }.let {
            FfiConverterTypeMessageView.lift(it)
        }

    @Throws(TernException::class)
    override fun sendMedia(spaceId: String, channelId: String, mime: String, bytes: ByteArray, durationMs: Long, viewOnce: Boolean): MessageView {
            return FfiConverterTypeMessageView.lift(
    callWithPointer {
    // viewOnce is lowered as a Boolean after durationMs. A MessageView is lifted.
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
    // fileName is optional, so null is lowered as absent. caption comes before it.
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
    // spaceId and body are lowered, and the sent MessageView is lifted.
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
    // Channel-scoped form of sendMessage, with channelId between spaceId and body.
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
    // replyToMessageId is a required string here, unlike in sendThreadReply.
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
    // replyToMessageId is optional, so null is lowered as absent. rootMessageId comes before body.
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
    // Same arguments as sendAttachmentIn, but it calls the view-once function.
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
    // The whole AgentLimitsView is lowered by its type converter, and nothing is lifted.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_agent_limits(
        it, FfiConverterTypeAgentLimitsView.lower(limits),_status)
}
    }
    }

    @Throws(TernException::class)
    override fun setAgentMode(spaceId: String, capability: String, mode: AgentMode) {
        callWithPointer {
    // mode is lowered by the AgentMode converter after spaceId and capability.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_agent_mode(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(capability),FfiConverterTypeAgentMode.lower(mode),_status)
}
    }
    }

    @Throws(TernException::class)
    override fun setAutonomyMode(spaceId: String, mode: String) {
        callWithPointer {
    // mode is a plain string here, not an AgentMode.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_autonomy_mode(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(mode),_status)
}
    }
    }

    @Throws(TernException::class)
    override fun setCoolingOff(spaceId: String, mode: String, seconds: UInt) {
        callWithPointer {
    // seconds is a UInt lowered unchanged after mode.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_cooling_off(
        it, FfiConverterString.lower(spaceId),FfiConverterString.lower(mode),FfiConverterUInt.lower(seconds),_status)
}
    }
    }

    @Throws(TernException::class)override fun `setDisappearing`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `ttlMs`: kotlin.Long)
        =
        callWithPointer {
    // ttlMs is a Long lowered unchanged. Kotlin does not check its sign.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_disappearing(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`channelId`),
         FfiConverterLong.lower(`ttlMs`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setInviteRules`(`spaceId`: kotlin.String, `ttlMs`: kotlin.Long, `oneUse`: kotlin.Boolean)
        =
        callWithPointer {
    // ttlMs is a Long and oneUse is a Boolean, lowered in that order.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_invite_rules(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterLong.lower(`ttlMs`),
         FfiConverterBoolean.lower(`oneUse`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMemberRole`(`spaceId`: kotlin.String, `member`: kotlin.String, `role`: MemberRole)
        =
        callWithPointer {
    // role is lowered by the MemberRole converter after member.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_member_role(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`member`),
         FfiConverterTypeMemberRole.lower(`role`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMuted`(`spaceId`: kotlin.String, `muted`: kotlin.Boolean)
        =
        callWithPointer {
    // muted is lowered as a Boolean, and nothing is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_muted(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`muted`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMyAvatar`(`spaceId`: kotlin.String, `jpeg`: kotlin.ByteArray)
        =
        callWithPointer {
    // jpeg is lowered with FfiConverterByteArray. No format check happens in Kotlin.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_my_avatar(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterByteArray.lower(`jpeg`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMySpaceProfile`(`spaceId`: kotlin.String, `nickname`: kotlin.String?, `statusNote`: kotlin.String?)
        =
        callWithPointer {
    // nickname and statusNote are both optional, so each null is lowered as absent.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_my_space_profile(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterOptionalString.lower(`nickname`),
         FfiConverterOptionalString.lower(`statusNote`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setPushToken`(`tokenHex`: kotlin.String)
        =
        callWithPointer {
    // tokenHex is lowered as a plain string, with no hex check in Kotlin.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_push_token(
        it,
         FfiConverterString.lower(`tokenHex`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setRoomPhoto`(`spaceId`: kotlin.String, `jpeg`: kotlin.ByteArray)
        =
        callWithPointer {
    // Same shape as setMyAvatar, but it calls the room-photo function.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_room_photo(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterByteArray.lower(`jpeg`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setSpacePinned`(`spaceId`: kotlin.String, `pinned`: kotlin.Boolean)
        =
        callWithPointer {
    // pinned is lowered as a Boolean after spaceId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_space_pinned(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`pinned`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setStarred`(`spaceId`: kotlin.String, `messageId`: kotlin.String, `starred`: kotlin.Boolean)
        =
        callWithPointer {
    // messageId and starred follow spaceId, in that order.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_starred(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`messageId`),
         FfiConverterBoolean.lower(`starred`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setVaulted`(`spaceId`: kotlin.String, `vaulted`: kotlin.Boolean)
        =
        callWithPointer {
    // vaulted is lowered as a Boolean. vaultedSpaces and spacesImpl read the resulting spaces.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_vaulted(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`vaulted`),
         _status)
}
    }

    @Throws(TernException::class)
    override fun `setVoipToken`(`tokenHex`: kotlin.String) {
            callWithPointer {
    // tokenHex is lowered as a string. The function itself returns Unit.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_voip_token(
        it, FfiConverterString.lower(`tokenHex`),_status)
}
    }
    }
    
    @Throws(TernException::class)
    override fun `setup`(`displayName`: kotlin.String) {
            callWithPointer {
    // displayName is lowered, and failure surfaces as TernException.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_setup(
        it, FfiConverterString.lower(`displayName`),_status)
}
    }
    }
    
    @Throws(TernException::class)
    override fun `sidecarAsk`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `question`: kotlin.String, `modelPath`: kotlin.String): SidecarAnswer {
            return FfiConverterTypeSidecarAnswer.lift(
    callWithPointer {
    // Four strings are lowered in order, and a SidecarAnswer is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_sidecar_ask(
        it, FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`question`),
        FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
    }
    
    @Throws(TernException::class)
    override fun `spaceHome`(`spaceId`: kotlin.String): SpaceHome {
            return FfiConverterTypeSpaceHome.lift(
    callWithPointer {
    // Lowers spaceId and lifts a SpaceHome.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_space_home(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    @Throws(TernException::class)
    override fun `spaceProfiles`(`spaceId`: kotlin.String): List<SpaceProfile> {
            return FfiConverterSequenceTypeSpaceProfile.lift(
    callWithPointer {
    // Lifts a List of SpaceProfile for spaceId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_space_profiles(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    override fun `spaces`(): List<SpaceView> {
            return FfiConverterSequenceTypeSpaceView.lift(
    callWithPointer {
    // A plain call that lifts a List of SpaceView.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_spaces(
        it, _status)
}
    }
    )
    }
    
    override fun `spacesImpl`(`vaultedOnly`: kotlin.Boolean): List<SpaceView> {
            return FfiConverterSequenceTypeSpaceView.lift(
    callWithPointer {
    // vaultedOnly is lowered as a Boolean. The result uses the same converter as spaces.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_spaces_impl(
        it, FfiConverterBoolean.lower(`vaultedOnly`),_status)
}
    }
    )
    }
    
    @Throws(TernException::class)
    override fun `startSync`(`relayUrl`: kotlin.String) {
            callWithPointer {
    // relayUrl is lowered as a string, with no URL parsing in Kotlin.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_start_sync(
        it, FfiConverterString.lower(`relayUrl`),_status)
}
    }
    }
    
    override fun `subscribe`(`observer`: SpaceObserver) {
            callWithPointer {
    // observer is lowered by the SpaceObserver converter, and the plain call returns nothing.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_subscribe(
        it, FfiConverterTypeSpaceObserver.lower(`observer`),_status)
}
    }
    }
    
    @Throws(TernException::class)
    override fun `suggestReplies`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `modelPath`: kotlin.String): SuggestionSet {
            return FfiConverterTypeSuggestionSet.lift(
    callWithPointer {
    // spaceId, channelId and modelPath are lowered, and a SuggestionSet is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_suggest_replies(
        it, FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
    }

    @Throws(TernException::class)override fun threadLatest(`spaceId`: kotlin.String, `channelId`: kotlin.String, `rootMessageId`: kotlin.String, `limit`: kotlin.UInt): ThreadView? {
            return FfiConverterOptionalTypeThreadView.lift(
        callWithPointer {
    // limit is a UInt. A null ThreadView comes back when the native side returns none.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_latest(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`rootMessageId`),FfiConverterUInt.lower(`limit`),_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadMarks(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageIds`: kotlin.collections.List<kotlin.String>): List<ThreadMark> {
            return FfiConverterSequenceTypeThreadMark.lift(
        callWithPointer {
    // messageIds is lowered as a string sequence, and a List of ThreadMark is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_marks(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterSequenceString.lower(`messageIds`),_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadPage(`spaceId`: kotlin.String, `channelId`: kotlin.String, `rootMessageId`: kotlin.String, `start`: kotlin.UInt, `limit`: kotlin.UInt): ThreadView? {
            return FfiConverterOptionalTypeThreadView.lift(
        callWithPointer {
    // start and limit are UInt values after rootMessageId. The result is an optional ThreadView.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_page(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`rootMessageId`),FfiConverterUInt.lower(`start`),FfiConverterUInt.lower(`limit`),_status)
}
        }
    )
    }
    

    override fun `threadPageSize`(): kotlin.UInt {
            return FfiConverterUInt.lift(
        callWithPointer {
    // A plain call that lifts a UInt.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_page_size(
        it,_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadRootOf(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): kotlin.String? {
            return FfiConverterOptionalString.lift(
        callWithPointer {
    // Returns an optional String that is null when the native side reports no root.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_root_of(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun toggleReaction(`spaceId`: kotlin.String, `messageId`: kotlin.String, `emoji`: kotlin.String) {
        callWithPointer {
    // Unit result. emoji is lowered after spaceId and messageId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_toggle_reaction(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`emoji`),_status)
}
        }
    

    
    }

    @Throws(TernException::class)override fun toggleReactionIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `emoji`: kotlin.String) {
        callWithPointer {
    // Channel-scoped form of toggleReaction, with channelId after spaceId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_toggle_reaction_in(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`emoji`),_status)
}
        }
    

    
    }

    

    @Throws(TernException::class)override fun transcribeVoiceNote(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `language`: kotlin.String, `pcm16Le`: kotlin.ByteArray): TranscriptView {
            return FfiConverterTypeTranscriptView.lift(
        callWithPointer {
    // pcm16Le is lowered with FfiConverterByteArray, with no sample handling in Kotlin. A
    // TranscriptView is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcribe_voice_note(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`language`),FfiConverterByteArray.lower(`pcm16Le`),_status)
}
        }
    )
    }
    

    override fun `transcriptFor`(`messageId`: kotlin.String): TranscriptView? {
            return FfiConverterOptionalTypeTranscriptView.lift(
        callWithPointer {
    // The optional TranscriptView lift gives null when no transcript exists for messageId.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcript_for(
        it,
        FfiConverterString.lower(`messageId`),_status)
}
        }
    )
    }

    open override fun `transcriptionEngineLabel`(`engineId`: kotlin.String): kotlin.String = 
        callWithPointer {
    // Here the lift runs inside callWithPointer, so the counter stays raised during conversion.
    // The returned String is the same either way.
    FfiConverterString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_engine_label(it,
        FfiConverterString.lower(`engineId`),_status)
})
    }
    

    

    

    open override fun `transcriptionModelPath`(): kotlin.String = 
        callWithPointer {
    // The lift runs inside callWithPointer, and the plain call applies no error mapping.
    FfiConverterString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_model_path(it,_status)
})
    }
    

    

    open override fun `transcriptionStatus`(): TranscriptionStatus = 
        callWithPointer {
    // Lifts a TranscriptionStatus while the counter is still raised.
    FfiConverterTypeTranscriptionStatus.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_status(it,_status)
})
    }
    

    

    @Throws(TernException::class)
    open override fun `transparencyExport`(`spaceId`: kotlin.String): kotlin.String = 
        callWithPointer {
    // A failed status throws TernException before the lift runs inside the block.
    FfiConverterString.lift(uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transparency_export(it,
        FfiConverterString.lower(`spaceId`),_status)
})
    }
    

    

    open override fun `typingUsers`(`spaceId`: kotlin.String): List<kotlin.String> = 
        callWithPointer {
    // Lifts a List of String inside callWithPointer from a plain call.
    FfiConverterSequenceString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_typing_users(it,
        FfiConverterString.lower(`spaceId`),_status)
})
    }
    

    

    @Throws(TernException::class)
    open override fun `unblockMember`(`spaceId`: kotlin.String, `member`: kotlin.String) =
        callWithPointer {
    // Expression-bodied. spaceId and member are lowered, and nothing is lifted.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unblock_member(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`member`),_status)
}
    }
    

    open override fun `unloadNeuralModel`() =
        callWithPointer {
    // A plain call with no arguments besides the handle. Its result is returned unlifted.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unload_neural_model(it,_status)
}
    }
    

    

    open override fun `unloadSpeechModel`() =
        callWithPointer {
    // Same shape as unloadNeuralModel, but it calls the speech-model function.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unload_speech_model(it,_status)
}
    }
    

    @Throws(TernException::class)
    open override fun `unpinMessage`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
    // Three strings are lowered in order. This reverses the action of pinMessage.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unpin_message(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`messageId`),_status)
}
    }
    

    

    open override fun `vaultedSpaces`(): List<SpaceView> = 
        callWithPointer {
    // Lifts a List of SpaceView inside the block with the same converter that spaces uses.
    FfiConverterSequenceTypeSpaceView.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_vaulted_spaces(it,_status)
})
    }
    

    

    @Throws(TernException::class)
    open override fun `verifyAppleAnswer`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `question`: kotlin.String, `draft`: AppleDraft): SidecarAnswer = 
        callWithPointer {
    // draft is lowered by the AppleDraft converter after question. A SidecarAnswer is lifted
    // inside the block.
    FfiConverterTypeSidecarAnswer.lift(uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_answer(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`question`),
        FfiConverterTypeAppleDraft.lower(`draft`),_status)
})
    }

  @Throws(TernException::class)
  override fun verifyAppleCatchUp(spaceId: kotlin.String, channelId: kotlin.String, draft: AppleDraft): NeuralDigest {
    return FfiConverterTypeNeuralDigest.lift(
    callWithPointer {
    // draft is lowered after the channel coordinates, and the result is lifted as a NeuralDigest
    // outside callWithPointer.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_catch_up(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterTypeAppleDraft.lower(draft),_status)
}
    }
    )
  }


  @Throws(TernException::class)
  override fun verifyAppleReply(spaceId: kotlin.String, channelId: kotlin.String, draft: AppleDraft): SuggestionSet {
    return FfiConverterTypeSuggestionSet.lift(
    callWithPointer {
    // Same arguments as verifyAppleCatchUp, but it lifts a SuggestionSet.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_reply(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterTypeAppleDraft.lower(draft),_status)
}
    }
    )
  }


  /**
   * View a status.
   */
  @Throws(TernException::class) 
  override fun viewStatus(spaceId: kotlin.String, statusId: kotlin.String) =
    callWithPointer {
    // Expression-bodied. spaceId and statusId are lowered, and nothing is lifted.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_view_status(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(statusId),_status)
}
    }
    

  
  @Throws(TernException::class) 
  override fun voiceAnnounce(spaceId: kotlin.String, roomId: kotlin.String, leaving: kotlin.Boolean) =
    callWithPointer {
    // leaving is lowered as a Boolean after roomId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_announce(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(roomId),FfiConverterBoolean.lower(leaving),_status)
}
    }


  /**
   * How often participants re-announce, in seconds.
   */
  override fun voiceHeartbeatSecs(): kotlin.UInt {
    return FfiConverterUInt.lift(
    callWithPointer {
    // A plain call that lifts a UInt.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_heartbeat_secs(it,
      _status)
}
    }
    )
  }
    

  
  @Throws(TernException::class) 
  override fun voiceRoomCreate(spaceId: kotlin.String, `name`: kotlin.String): kotlin.String {
    return FfiConverterString.lift(
    callWithPointer {
    // spaceId and name are lowered, and the result is a lifted String.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_room_create(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(`name`),_status)
}
    }
    )
  }
    

  
  @Throws(TernException::class)
  override fun voiceRooms(spaceId: kotlin.String): kotlin.collections.List<VoiceRoomView> {
    return FfiConverterSequenceTypeVoiceRoomView.lift(
    callWithPointer {
    // Lifts a List of VoiceRoomView for spaceId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_rooms(it,
      FfiConverterString.lower(spaceId),_status)
}
    }
    )
  }


  @Throws(TernException::class)
  override fun whoIsAround(spaceId: kotlin.String): kotlin.collections.List<Occupant> {
    return FfiConverterSequenceTypeOccupant.lift(
    callWithPointer {
    // Lifts a List of Occupant for spaceId.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_who_is_around(it,
      FfiConverterString.lower(spaceId),_status)
}
    }
    )
  }


  /**
   * Set (a new avatar URL) or clear (`null`) your Tern-profile avatar in one space.
   */
  @Throws(TernException::class) 
  override fun writeAvatar(spaceId: kotlin.String, avatar: kotlin.String?) =
    callWithPointer {
    // avatar is lowered by the optional-string converter, so null reaches the native side as
    // absent, not as an empty string.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_write_avatar(it,
      FfiConverterString.lower(spaceId),FfiConverterOptionalString.lower(avatar),_status)
}
    }
    

  
  /**
   * Set (a new photo) or clear (`null`) the room photo.
   */
  @Throws(TernException::class) 
  override fun writeRoomPhoto(spaceId: kotlin.String, photo: kotlin.String?) =
    callWithPointer {
    // photo is lowered as an optional string, in the same way as avatar in writeAvatar.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_write_room_photo(it,
      FfiConverterString.lower(spaceId),FfiConverterOptionalString.lower(photo),_status)
}
    }

}

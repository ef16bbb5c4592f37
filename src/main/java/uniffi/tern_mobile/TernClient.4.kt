package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a native object reached through the FFI. Every method holds a call reference for the
 * length of its native call, so the object cannot be freed underneath it.
 */
@StabilityInferred(parameters = 0)
open class TernClient : Disposable, AutoCloseable, TernClientInterface
{
    // Frees the native side. It runs from whichever decrement brings callCounter to zero.
    private val cleanable: UniffiCleaner.Cleanable

    // Counts calls in flight; the cleanable runs once it drops to zero.
    private val callCounter: AtomicLong

    override fun callApply(input: CallInput): List<CallEffect> {
        // Take a call reference, refusing destroyed objects and counter overflow.
        do {
            // Zero means the object is already released. compareAndSet against a fresh read keeps
            // a racing call from raising the count back above zero.
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            // Refusing at Long.MAX_VALUE keeps count + 1 from wrapping to a negative value.
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            // Cloned inside the try so the reference taken above is still given back if cloning or
            // lowering throws.
            val pointer = uniffiClonePointer()
            // A fresh status per call, filled in by the native function and checked just below.
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_apply(
                pointer, FfiConverterTypeCallInput.lower(input), status)
            // callApply declares no error type, so a failed status goes to the null handler
            // instead of being mapped to TernException.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            // Gives back this call's reference on every exit path. If the object's own reference
            // was dropped while the call was in flight, this decrement reaches zero and frees it.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        // Lifting runs after the reference is given back. It reads only the returned value, not
        // the native object.
        return FfiConverterSequenceTypeCallEffect.lift(returned)
    }

    override fun callDiagnostics(): List<String> {
        // Same call-reference protocol as callApply: refuse at zero or Long.MAX_VALUE, and retry
        // until compareAndSet wins.
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_diagnostics(
                pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
        return FfiConverterSequenceString.lift(returned)
    }

    override fun callNote(line: String) {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        // With nothing to return, the try is a plain statement. The finally still drops the
        // reference when the native call or the status check throws.
        try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_call_note(
                pointer, FfiConverterString.lower(line), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun callPoll(spaceId: String): List<CallEvent> {
        do {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            check(count != Long.MAX_VALUE) { "${javaClass.simpleName} call counter would overflow" }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val returned = try {
            val pointer = uniffiClonePointer()
            val status = UniffiRustCallStatus()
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

    // Only this method maps a failed status to TernException. The other methods use the null
    // handler.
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
            // An error status is turned into TernException here and thrown after the finally has
            // released the reference.
            uniffiCheckCallStatus(TernException.ErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Same call-reference protocol. The snapshot is lifted only after the reference is dropped.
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
}

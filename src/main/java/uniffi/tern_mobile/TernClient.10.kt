package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin handle over one native client object. Every method passes the same pointer and funnels
 * through callWithPointer, so the count below covers each call.
 */
@StabilityInferred(parameters = 0)
open class TernClient(
    pointer: Pointer,
    private val cleanable: UniffiCleaner.Cleanable,
) : Disposable, AutoCloseable, TernClientInterface {

    // Counts in-flight calls plus the object's own reference; reaching zero releases the native object.
    private val callCounter = AtomicLong(1)

    /**
     * Lifting sits outside callWithPointer, so turning the result into a String happens after the
     * in-flight count for this call has been released.
     */
    @Throws(TernException::class)override fun `memoryExport`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                // A failed native status is raised here as TernException through its ErrorHandler.
                // The lift step therefore runs only on a successful result.
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_export(it, _status)
                }
            }
        )
    }

    /**
     * Expression body with no lift: the native call returns nothing, so this yields Unit, yet a
     * failure still throws TernException.
     */
    @Throws(TernException::class)override fun `memoryForget`(`id`: kotlin.String) = callWithPointer {
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_forget(it, FfiConverterString.lower(`id`),_status)
        }
    }

    @Throws(TernException::class)override fun `memoryItems`(): List<MemoryItemView> {
        return FfiConverterSequenceTypeMemoryItemView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_items(it, _status)
                }
            }
        )
    }

    /**
     * Arguments are lowered and passed by position. Swapping memoryClass and statement would still
     * compile but hand the native side mismatched values.
     */
    @Throws(TernException::class)override fun `memoryRemember`(`memoryClass`: kotlin.String, `statement`: kotlin.String, `aboutMinor`: kotlin.Boolean): AgentDecisionView {
        return FfiConverterTypeAgentDecisionView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_memory_remember(it, FfiConverterString.lower(`memoryClass`),FfiConverterString.lower(`statement`),FfiConverterBoolean.lower(`aboutMinor`),_status)
                }
            }
        )
    }

    @Throws(TernException::class)override fun `messages`(`spaceId`: kotlin.String): List<MessageView> {
        return FfiConverterSequenceTypeMessageView.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_messages(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    /**
     * The three strings are lowered unchecked; an empty or bad modelPath is only rejected, if at
     * all, by the native side.
     */
    @Throws(TernException::class)override fun `moderationAiNote`(`spaceId`: kotlin.String, `reportId`: kotlin.String, `modelPath`: kotlin.String): ModTriageHint {
        return FfiConverterTypeModTriageHint.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_ai_note(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`reportId`),FfiConverterString.lower(`modelPath`),_status)
                }
            }
        )
    }

    @Throws(TernException::class)override fun `moderationCases`(`spaceId`: kotlin.String): List<ModCase> {
        return FfiConverterSequenceTypeModCase.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_cases(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    @Throws(TernException::class)override fun `moderationLog`(`spaceId`: kotlin.String): List<ModLogEntry> {
        return FfiConverterSequenceTypeModLogEntry.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_log(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    /**
     * Shares the ModCase converter with moderationCases. Only the native entry point differs, so
     * both return the same shape.
     */
    @Throws(TernException::class)override fun `moderationQueue`(`spaceId`: kotlin.String): List<ModCase> {
        return FfiConverterSequenceTypeModCase.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_moderation_queue(it, FfiConverterString.lower(`spaceId`),_status)
                }
            }
        )
    }

    @Throws(TernException::class)override fun `myIdentityCard`(): IdentityCard {
        return FfiConverterTypeIdentityCard.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_identity_card(it, _status)
                }
            }
        )
    }

}

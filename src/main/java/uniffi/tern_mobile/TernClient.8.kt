package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

// Calls that reach the Rust side for household digests, space membership, and mandate issue, check,
// preview, revoke, and run. Each call holds the client's call counter while the native pointer is in
// use and runs the cleanup once the counter drops to zero.
open class TernClient(
    private val cleanable: UniffiCleaner.Cleanable,
) : Disposable, AutoCloseable, TernClientInterface {

    /**
     * Starts at one rather than zero, so the count can only reach zero and trigger cleanup once
     * that initial count is released and no call is still holding the pointer.
     */
    private val callCounter = AtomicLong(1)

    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `householdDigest`(`spaceId`: kotlin.String): WeeklyDigest {
        // The result is converted only after callWithPointer returns, so converting the returned
        // value does not keep the call counter raised.
        return FfiConverterTypeWeeklyDigest.lift(callWithPointer {
            // A Rust-side error is raised here as TernException through its ErrorHandler instead
            // of coming back as a value.
            uniffiRustCallWithError(TernException.ErrorHandler) { uniffiRustCallStatus ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_household_digest(
                    it,
                    FfiConverterString.lower(`spaceId`),
                    uniffiRustCallStatus,
                )
            }
        })
    }

    /**
     * This call has no TernException mapping, so failures are not declared as a checked error to
     * callers.
     */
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

    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `joinSpace`(`name`: kotlin.String, `code`: kotlin.String): kotlin.String {
        // Both arguments are plain strings, so swapping name and code would still compile; their
        // order must match the native parameter order.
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

    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `leaveSpace`(`spaceId`: kotlin.String) {
        // Nothing is converted on return; the call is made only for its effect and any
        // TernException.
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

    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandatePreview`(`spaceId`: kotlin.String, `goal`: kotlin.String, `classes`: List<kotlin.String>, `sourceRefs`: List<kotlin.String>, `standing`: kotlin.Boolean): MandatePreviewView {
        // The five arguments are passed in this exact order. Empty lists are still passed through
        // the sequence converter rather than skipped.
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

    @Throws(TernException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateRevoke`(`id`: kotlin.String) {
        // As with leaveSpace, only success or a TernException comes back.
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
     * Unlike the other mandate calls, this one declares no TernException and goes through the
     * plain Rust call without an error handler.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `mandateChecks`(`id`: kotlin.String): List<MandateCheckView> {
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

}

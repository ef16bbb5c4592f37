package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

// Each call guards the client's call counter, runs the native function and
// releases the counter afterwards.
open class TernClient : Disposable, AutoCloseable, TernClientInterface {

    private val cleanable: UniffiCleaner.Cleanable

    private val callCounter: AtomicLong

    @Throws(TernException::class)
    override fun purchaseDisputeExport(spaceId: String, receiptId: String): String {
        // The native result is lifted only after callWithPointer returns, so the conversion runs
        // once the call counter has been released.
        return FfiConverterString.lift(
            callWithPointer {
                // Declared failures surface as TernException. The status slot always comes last,
                // after the handle and the lowered arguments.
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
        // Arguments are lowered in the order the native function takes them. Three of them are
        // strings, so swapping spaceId, merchantAuthority or deliveryAddress would still compile
        // and would pass the wrong values.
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

    /**
     * Nothing is lifted here, so the call reports an outcome only by throwing TernException.
     */
    @Throws(TernException::class)
    override fun purchaseRegisterConfirmationKey(keyId: String, alg: ConfirmAlg, publicKeyB64: String) {
        // publicKeyB64 is passed on as a plain string and is not decoded on this side.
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
        // ceilingMinor and expiresMs cross as Long values unchanged. Nothing here checks their
        // range, so zero or negative values reach the native function as given.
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

    /**
     * limit is a UInt, so a negative count cannot be passed from Kotlin.
     */
    override fun recentEmoji(limit: UInt): List<EmojiUse> {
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

    /**
     * Only the handle is passed and nothing is returned. Like the other uniffiRustCall methods, it
     * declares no TernException.
     */
    override fun reconnectNow() {
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reconnect_now(it, _status)
            }
        }
    }

    override fun recordEmojiUse(emoji: String) {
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
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_remove_member(
                    it, FfiConverterString.lower(spaceId), FfiConverterString.lower(member), _status
                )
            }
        }
    }
}

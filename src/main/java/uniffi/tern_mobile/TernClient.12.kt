package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a native object whose handle callWithPointer passes to each method as `it`. As an
 * AutoCloseable it can be used in a `use` block.
 */
open class TernClient: Disposable, AutoCloseable, TernClientInterface {

    private val cleanable: UniffiCleaner.Cleanable

    // Counts the calls in flight on the native object; once it drops to zero the object is freed.
    private val callCounter: AtomicLong

    override fun plan(): Plan =
        FfiConverterTypePlan.lift(
    callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_plan(
        it,_status)
}
    }
    )
        

    /**
     * Arguments are lowered in the order the native function takes them, with the handle first and
     * `_status` last. Reordering them would pass values to the wrong parameters.
     */
    @Throws(TernException::class)override fun `postMediaStatus`(`spaceId`: kotlin.String, `mime`: kotlin.String, `bytes`: kotlin.ByteArray, `caption`: kotlin.String, `durationMs`: kotlin.Long): kotlin.String =
        FfiConverterString.lift(
    callWithPointer {
    // Passing TernException here is what backs the @Throws declaration above.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_post_media_status(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`mime`),FfiConverterByteArray.lower(`bytes`),FfiConverterString.lower(`caption`),FfiConverterLong.lower(`durationMs`),_status)
}
    }
    )
        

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
        

    /**
     * Returns Unit, because nothing is lifted from the native result.
     */
    @Throws(TernException::class)override fun `presenceBeat`(`spaceId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_presence_beat(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
        

    @Throws(TernException::class)override fun `presenceLeave`(`spaceId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_presence_leave(
        it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
        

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
        

    /**
     * Declares no TernException, so the Boolean is the only result callers get.
     */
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
        

    @Throws(TernException::class)override fun `purchaseCancel`(`spaceId`: kotlin.String, `previewId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_purchase_cancel(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`previewId`),_status)
}
    }
        

    /**
     * signatureB64 is passed through as a string and is not decoded on this side.
     */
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
        
}

package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

// This file shows part 20 of 23 of the TernClient class. This part holds the
// methods that call into the native library for voice-over-IP token setup,
// sidecar and space queries, sync control, and reply suggestions, each guarded
// by the client's call counter.
//
// Members used here but declared in other parts of the class:
//   fun uniffiClonePointer(): Pointer

@Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
open class TernClient: Disposable, AutoCloseable, TernClientInterface
{
    private val cleanable: UniffiCleaner.Cleanable
    private val callCounter: AtomicLong

    @Throws(TernException::class)
    override fun `setVoipToken`(`tokenHex`: kotlin.String) {
            callWithPointer {
    // uniffiRustCallWithError turns an error status from the native side into a thrown
    // TernException. The token string is lowered inside the block, just before the native call.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_voip_token(
        it, FfiConverterString.lower(`tokenHex`),_status)
}
    }
    }
    
    @Throws(TernException::class)
    override fun `setup`(`displayName`: kotlin.String) {
            callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_setup(
        it, FfiConverterString.lower(`displayName`),_status)
}
    }
    }
    
    // The native function takes its arguments by position, so the lowering order spaceId,
    // channelId, question, modelPath must match its signature.
    @Throws(TernException::class)
    override fun `sidecarAsk`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `question`: kotlin.String, `modelPath`: kotlin.String): SidecarAnswer {
            // The native result becomes a SidecarAnswer only after callWithPointer returns. A
            // TernException raised on the native side is thrown before any lift runs.
            return FfiConverterTypeSidecarAnswer.lift(
    callWithPointer {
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
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_space_profiles(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
    // This uses uniffiRustCall with no error type, so no TernException is declared here.
    // spacesImpl below has the same shape but also passes vaultedOnly as a lowered Boolean.
    override fun `spaces`(): List<SpaceView> {
            return FfiConverterSequenceTypeSpaceView.lift(
    callWithPointer {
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
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_start_sync(
        it, FfiConverterString.lower(`relayUrl`),_status)
}
    }
    }
    
    // The observer is lowered and passed to the native side. Nothing is returned and no
    // TernException is declared.
    override fun `subscribe`(`observer`: SpaceObserver) {
            callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_subscribe(
        it, FfiConverterTypeSpaceObserver.lower(`observer`),_status)
}
    }
    }
    
    // Lowering order spaceId, channelId, modelPath is positional and must match the native
    // function.
    @Throws(TernException::class)
    override fun `suggestReplies`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `modelPath`: kotlin.String): SuggestionSet {
            return FfiConverterTypeSuggestionSet.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_suggest_replies(
        it, FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
    }
    
}

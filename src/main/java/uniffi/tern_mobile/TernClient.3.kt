package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

@Suppress("UNUSED_PARAMETER")
open class TernClient: Disposable, AutoCloseable, TernClientInterface
{

    // Releases the native object once callCounter reaches zero.
    private val cleanable: UniffiCleaner.Cleanable

    // Live calls plus one for the owner; the native object is cleaned when it drops to zero.
    private val callCounter = AtomicLong(1L)

    
    @Throws(TernException::class)
    override fun agentPresent(`spaceId`: kotlin.String, `authority`: kotlin.String): AgentPresentationView {
            // Lifting runs after the native call returns and turns its result into an
            // AgentPresentationView.
            return FfiConverterTypeAgentPresentationView.lift(
    callWithPointer {
    // Failures reported through _status are raised as TernException by this handler, which is why
    // these methods carry @Throws.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_present(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`authority`),_status)
}
    }
    )
    }
    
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
    
    @Throws(TernException::class)
    override fun agentRevoke(`spaceId`: kotlin.String): AgentDelegationView? {
            // The result is optional, so callers must handle null.
            return FfiConverterOptionalTypeAgentDelegationView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_revoke(
        it, FfiConverterString.lower(`spaceId`),_status)
}
    }
    )
    }
    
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
    
    override fun aiTier(`apple`: AppleModelStatus, `appleOptIn`: kotlin.Boolean, `modelPath`: kotlin.String): AiTier {
            return FfiConverterTypeAiTier.lift(
    callWithPointer {
    // Plain uniffiRustCall with no error handler, so this method declares no TernException.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_ai_tier(
        it, FfiConverterTypeAppleModelStatus.lower(`apple`),FfiConverterBoolean.lower(`appleOptIn`),FfiConverterString.lower(`modelPath`),_status)
}
    }
    )
    }
    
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
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_apple_ask_context(
        it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),_status)
}
    }
    )
    }
    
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
    
    override fun attachmentPathFor(`attachmentId`: kotlin.String): kotlin.String? {
            // The returned path may be null.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_attachment_path_for(
        it, FfiConverterString.lower(`attachmentId`),_status)
}
    }
    )
    }
    

}

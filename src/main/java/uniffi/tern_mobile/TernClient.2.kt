package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.atomic.AtomicLong

@OptIn(ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
public open class TernClient : Disposable, AutoCloseable, TernClientInterface
{

    private val cleanable: UniffiCleaner.Cleanable

    // Counts in-flight calls; when it drops to zero the native object is cleaned up
    private val callCounter = AtomicLong(1)

    

    
    
    @Throws(TernException::class)override fun `ageStatus`(`spaceId`: kotlin.String) : AgeStatusView {
        // The result is lifted only after callWithPointer returns, so conversion runs outside the
        // in-flight count; every method here follows this shape.
        return FfiConverterTypeAgeStatusView.lift(callWithPointer {
    // A native error status is rethrown as TernException; methods using uniffiRustCall have no
    // such mapping and declare no @Throws.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_age_status(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    @Throws(TernException::class)override fun `agentIdentityCard`(`spaceId`: kotlin.String) : AgentIdentityCard? {
        // The optional converter yields null when the native side returns no card.
        return FfiConverterOptionalTypeAgentIdentityCard.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_identity_card(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    @Throws(TernException::class)override fun `agentPolicy`(`spaceId`: kotlin.String) : AgentPolicyView {
        return FfiConverterTypeAgentPolicyView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_policy(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    override fun `agentDelegations`(`spaceId`: kotlin.String) : List<AgentDelegationView> {
        return FfiConverterSequenceTypeAgentDelegationView.lift(callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_delegations(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
    
    
    
    // An unsigned limit is passed through FfiConverterUInt, so negative values cannot be
    // expressed.
    @Throws(TernException::class)override fun `agentActions`(`limit`: kotlin.UInt) : List<AgentActionView> {
        return FfiConverterSequenceTypeAgentActionView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_actions(it, FfiConverterUInt.lower(`limit`),_status)
}
        })
    }
    
    
    
    
    @Throws(TernException::class)override fun `agentActionsExport`() : kotlin.String {
        return FfiConverterString.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_actions_export(it,_status)
}
        })
    }
    
    
    
    
    override fun `agentCustodyStatus`() : AgentCustodyView {
        return FfiConverterTypeAgentCustodyView.lift(callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_status(it,_status)
}
        })
    }
    
    
    
    
    @Throws(TernException::class)override fun `agentCustodyUnlock`(`keyB64`: kotlin.String) : AgentCustodyView {
        // The key is sent as the given string; no Base64 decoding or validation happens on this
        // side.
        return FfiConverterTypeAgentCustodyView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_unlock(it, FfiConverterString.lower(`keyB64`),_status)
}
        })
    }
    
    
    
    
    override fun `agentCustodyLock`() {
        // No value is lifted; only the native call's status matters.
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_custody_lock(it,_status)
}
        }
    }
    
    
    
    
    @Throws(TernException::class)override fun `agentDelegate`(`spaceId`: kotlin.String) : AgentDecisionView {
        return FfiConverterTypeAgentDecisionView.lift(callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_agent_delegate(it, FfiConverterString.lower(`spaceId`),_status)
}
        })
    }
    
}

package uniffi.tern_mobile

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.atomic.AtomicLong

/**
 * Room and moderation calls that run against the native client, each guarded by the
 * shared call counter.
 */
@StabilityInferred(parameters = 0)
open class TernClient : Disposable, AutoCloseable, TernClientInterface
{

    private val cleanable: UniffiCleaner.Cleanable

    // The count starts at 1, not 0, so a zero value is never the idle state of a live client;
    // callWithPointer relies on this count to keep the handle valid during a call.
    private val callCounter = AtomicLong(1L)

    @Throws(TernException::class)
    override fun `renameChannel`(`spaceId`: kotlin.String,`channelId`: kotlin.String,`name`: kotlin.String) = callWithPointer {
        
    // Arguments are lowered in parameter order and passed positionally, so this order must match
    // the native function's signature, with _status always last.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_rename_channel(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`name`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `renameContact`(`fingerprintCode`: kotlin.String,`petname`: kotlin.String) = callWithPointer {
        
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_rename_contact(it,
        FfiConverterString.lower(`fingerprintCode`),
        FfiConverterString.lower(`petname`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `reportMessage`(`spaceId`: kotlin.String,`channelId`: kotlin.String,`messageId`: kotlin.String,`reasonText`: kotlin.String): ModCase {
            // The native call and its status check finish before lift runs, so if a TernException
            // is thrown, no ModCase is built.
            return FfiConverterTypeModCase.lift(callWithPointer {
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
        
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reset_room_keys(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    

    // grant is the only non-string argument here. It is lowered with FfiConverterBoolean, so
    // changing its type also means changing the converter.
    @Throws(TernException::class)
    override fun `resolveModerationAppeal`(`spaceId`: kotlin.String,`reportId`: kotlin.String,`grant`: kotlin.Boolean,`facts`: kotlin.String) = callWithPointer {
        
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
        
    // Only the client handle and status are passed. The call acts on the client's own state, not
    // on a space.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_restore_agents(it,_status)
}
    }
    

    @Throws(TernException::class)
    override fun `reverseModerationDecision`(`spaceId`: kotlin.String,`reportId`: kotlin.String,`facts`: kotlin.String) = callWithPointer {
        
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_reverse_moderation_decision(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`reportId`),
        FfiConverterString.lower(`facts`),_status)
}
    }
    

    @Throws(TernException::class)
    override fun `revokeAllAgents`() = callWithPointer {
        
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_revoke_all_agents(it,_status)
}
    }
    

    @Throws(TernException::class)
    override fun `roomIdentities`(`spaceId`: kotlin.String): List<RoomIdentity> {
            // Each RoomIdentity is lifted on the Kotlin side only after the native call returns
            // successfully.
            return FfiConverterSequenceTypeRoomIdentity.lift(callWithPointer {
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_identities(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    })
    }
    

    @Throws(TernException::class)
    override fun `roomInviteCard`(`spaceId`: kotlin.String): kotlin.String {
            // The returned native string is lifted only after the status check succeeds.
            return FfiConverterString.lift(callWithPointer {
        uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_invite_card(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    })
    }
    

    @Throws(TernException::class)
    override fun `roomPhotoGate`(`spaceId`: kotlin.String) = callWithPointer {
        
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_room_photo_gate(it,
        FfiConverterString.lower(`spaceId`),_status)
}
    }
    
}

package uniffi.tern_mobile

// Methods that call into the native library: transcription queries, export, typing and pin handling,
// model unloading, vaulted spaces and apple answer verification. Each call guards the native handle
// with a reference counter.
open class TernClient : Disposable, AutoCloseable, TernClientInterface
{

    open override fun `transcriptionEngineLabel`(`engineId`: kotlin.String): kotlin.String = 
        callWithPointer {
    // Lowering the argument happens inside callWithPointer, so the handle stays counted until the
    // native call has returned and its result is lifted.
    FfiConverterString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_engine_label(it,
        FfiConverterString.lower(`engineId`),_status)
})
    }
    

    

    

    open override fun `transcriptionModelPath`(): kotlin.String = 
        callWithPointer {
    FfiConverterString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_model_path(it,_status)
})
    }
    

    

    open override fun `transcriptionStatus`(): TranscriptionStatus = 
        callWithPointer {
    FfiConverterTypeTranscriptionStatus.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcription_status(it,_status)
})
    }
    

    

    // @Throws lets Java callers see TernException as a checked exception.
    @Throws(TernException::class)
    open override fun `transparencyExport`(`spaceId`: kotlin.String): kotlin.String = 
        callWithPointer {
    // A failure reported through _status is turned into a TernException by this handler instead of
    // returning a string.
    FfiConverterString.lift(uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transparency_export(it,
        FfiConverterString.lower(`spaceId`),_status)
})
    }
    

    

    open override fun `typingUsers`(`spaceId`: kotlin.String): List<kotlin.String> = 
        callWithPointer {
    FfiConverterSequenceString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_typing_users(it,
        FfiConverterString.lower(`spaceId`),_status)
})
    }
    

    

    @Throws(TernException::class)
    open override fun `unblockMember`(`spaceId`: kotlin.String, `member`: kotlin.String) =
        callWithPointer {
    // Returns Unit, so failure is reported only by a thrown TernException.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unblock_member(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`member`),_status)
}
    }
    

    // No TernException is declared here, unlike the member and pin calls.
    open override fun `unloadNeuralModel`() =
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unload_neural_model(it,_status)
}
    }
    

    

    open override fun `unloadSpeechModel`() =
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unload_speech_model(it,_status)
}
    }
    

    @Throws(TernException::class)
    open override fun `unpinMessage`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_unpin_message(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`messageId`),_status)
}
    }
    

    

    open override fun `vaultedSpaces`(): List<SpaceView> = 
        callWithPointer {
    // The whole list arrives as one buffer and is lifted into SpaceView values in a single step.
    FfiConverterSequenceTypeSpaceView.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_vaulted_spaces(it,_status)
})
    }
    

    

    @Throws(TernException::class)
    open override fun `verifyAppleAnswer`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `question`: kotlin.String, `draft`: AppleDraft): SidecarAnswer = 
        callWithPointer {
    // Arguments go to the native function in its declared order: handle, spaceId, channelId,
    // question, draft, then the status slot. Reordering these lowers would pass strings into the
    // wrong parameters.
    FfiConverterTypeSidecarAnswer.lift(uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_answer(it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`question`),
        FfiConverterTypeAppleDraft.lower(`draft`),_status)
})
    }

}

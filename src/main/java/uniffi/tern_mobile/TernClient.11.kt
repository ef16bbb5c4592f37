package uniffi.tern_mobile

// Each generated method guards the call counter, runs the native function with a
// cloned pointer, checks the call status and converts the result.
open class TernClient: Disposable, AutoCloseable, TernClientInterface
     {

    @Throws(TernException::class) override fun `myModeration`(`spaceId`: kotlin.String): List<ModCase> =
        callWithPointer {
        // A native error status is raised here as TernException, which is why this method declares
        // @Throws. Calls made through uniffiRustCall name no error type and carry no @Throws.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_moderation(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        // The whole sequence is converted into a Kotlin List of ModCase before returning.
        FfiConverterSequenceTypeModCase.lift(it)
    }
    

    @Throws(TernException::class) override fun `myRole`(`spaceId`: kotlin.String): MemberRole =
        callWithPointer {
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_my_role(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        FfiConverterTypeMemberRole.lift(it)
    }
    


    override fun `neuralEngineAvailable`(): kotlin.Boolean =
        callWithPointer {
        // This call names no error type, so callers never see a TernException from it.
        uniffiRustCall() { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_neural_engine_available(it, _status)
}
        }.let {
        FfiConverterBoolean.lift(it)
    }
    


    override fun `neuralModelPresent`(`modelPath`: kotlin.String): kotlin.Boolean =
        callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_neural_model_present(it, FfiConverterString.lower(`modelPath`),_status)
}
        }.let {
        FfiConverterBoolean.lift(it)
    }
    


    @Throws(TernException::class) override fun `noteReplace`(`spaceId`: kotlin.String, `text`: kotlin.String): Unit =
        callWithPointer {
        // The native call returns Unit, so there is nothing to lift and no .let conversion
        // follows.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_note_replace(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`text`),_status)
}
        }

    override fun `noteText`(`spaceId`: kotlin.String): kotlin.String =
        callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_note_text(it, FfiConverterString.lower(`spaceId`),_status)
}
        }.let {
        FfiConverterString.lift(it)
    }
    
    @Throws(TernException::class) override fun `notifyTyping`(`spaceId`: kotlin.String): Unit =
        callWithPointer {
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_notify_typing(it, FfiConverterString.lower(`spaceId`),_status)
}
        }

    

    @Throws(TernException::class) override fun `openViewOnce`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): ViewOnceMedia =
        callWithPointer {
        // The three string arguments are lowered in the order the native function takes them.
        // Swapping channelId and messageId would still compile, since both are strings, but would
        // pass the wrong ids.
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_open_view_once(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }.let {
        FfiConverterTypeViewOnceMedia.lift(it)
    }
    
    

    override fun `pageSize`(): kotlin.UInt =
        callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_page_size(it, _status)
}
        }.let {
        // The result is lifted as kotlin.UInt, so a page size above Int.MAX_VALUE stays positive
        // instead of wrapping negative.
        FfiConverterUInt.lift(it)
    }
    


    @Throws(TernException::class) override fun `pinMessage`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): Unit =
        callWithPointer {
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_pin_message(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }

    @Throws(TernException::class) override fun `pinnedMessages`(`spaceId`: kotlin.String, `channelId`: kotlin.String): List<MessageView> =
        callWithPointer {
        uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.Companion.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_pinned_messages(it, FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),_status)
}
        }.let {
        FfiConverterSequenceTypeMessageView.lift(it)
    }
    

    
}

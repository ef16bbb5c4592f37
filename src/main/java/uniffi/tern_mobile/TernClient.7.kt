package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

/**
 * Callers that depend on this interface rather than TernClient can take a fake that holds no Rust
 * object.
 */
public interface TernClientInterface {

    /**
     * afterSeq crosses as an unsigned 64-bit value through FfiConverterULong, so it cannot be
     * negative.
     */
    fun deskVideoFrame(`identity`: kotlin.String, `afterSeq`: kotlin.ULong): DeskFrame?

    @Throws(TernException::class)
    fun disappearing(`spaceId`: kotlin.String, `channelId`: kotlin.String): DisappearingView

    fun displayName(): kotlin.String

    @Throws(TernException::class)
    fun editMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String)

    @Throws(TernException::class)
    fun editMessageIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String)

    @Throws(TernException::class)
    fun fileModerationAppeal(`spaceId`: kotlin.String, `reportId`: kotlin.String, `note`: kotlin.String)

    @Throws(TernException::class)
    fun forgetContact(`fingerprintCode`: kotlin.String)

    @Throws(TernException::class)
    fun forwardMessage(`fromSpaceId`: kotlin.String, `fromChannelId`: kotlin.String, `messageId`: kotlin.String, `toSpaceId`: kotlin.String, `toChannelId`: kotlin.String): MessageView

    @Throws(TernException::class)
    fun hideMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String)

    @Throws(TernException::class)
    fun householdBoard(`spaceId`: kotlin.String): HouseholdBoard

}

/**
 * Kept open so a test can subclass it, usually through the NoPointer constructor.
 */
@OptIn(ExperimentalStdlibApi::class)
open class TernClient:
    Disposable,
    AutoCloseable,
    TernClientInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleanup action gets only the raw pointer, never this, so registering does not keep
        // the wrapper reachable; it frees the Rust object if close is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The bare name `pointer` here is the property just set to null, not a parameter, so the
        // cleanup action is registered with a null pointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Null only for instances built with the NoPointer constructor; every method passes it to the
    // Rust side, so such instances fail on any call.
    protected val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    // Zero means the object has been destroyed; each running call holds one count.
    private val callCounter = AtomicLong(1)

    override fun deskVideoFrame(`identity`: kotlin.String, `afterSeq`: kotlin.ULong): DeskFrame? =
        callWithPointer {
    // This call goes through uniffiRustCall with no error handler, so no TernException is declared
    // and no Rust error is mapped to one.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_video_frame(
        it,
        FfiConverterString.lower(`identity`),
        FfiConverterULong.lower(`afterSeq`),
        _status
)
}
    }.let {
        // The result is lifted after callWithPointer returns; a null from the optional converter
        // means the Rust side returned no frame.
        FfiConverterOptionalTypeDeskFrame.lift(it)
    }
    

    @Throws(TernException::class)override fun disappearing(`spaceId`: kotlin.String, `channelId`: kotlin.String): DisappearingView =
        callWithPointer {
    // A Rust error reported through _status is turned into a thrown TernException by this handler
    // before any lift runs.
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_disappearing(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        _status
)
}
    }.let {
        FfiConverterTypeDisappearingView.lift(it)
    }
    

    override fun displayName(): kotlin.String =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_display_name(
        it,
        _status
)
}
    }.let {
        FfiConverterString.lift(it)
    }
    

    // A Unit return needs no lift; success is the absence of a thrown TernException.
    @Throws(TernException::class)override fun editMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_edit_message(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`newBody`),
        _status
)
}
    }
    

    @Throws(TernException::class)override fun editMessageIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `newBody`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_edit_message_in(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`channelId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`newBody`),
        _status
)
}
    }
    

    @Throws(TernException::class)override fun fileModerationAppeal(`spaceId`: kotlin.String, `reportId`: kotlin.String, `note`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_file_moderation_appeal(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`reportId`),
        FfiConverterString.lower(`note`),
        _status
)
}
    }
    

    @Throws(TernException::class)override fun forgetContact(`fingerprintCode`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_forget_contact(
        it,
        FfiConverterString.lower(`fingerprintCode`),
        _status
)
}
    }
    

    @Throws(TernException::class)override fun forwardMessage(`fromSpaceId`: kotlin.String, `fromChannelId`: kotlin.String, `messageId`: kotlin.String, `toSpaceId`: kotlin.String, `toChannelId`: kotlin.String): MessageView =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_forward_message(
        it,
        FfiConverterString.lower(`fromSpaceId`),
        FfiConverterString.lower(`fromChannelId`),
        FfiConverterString.lower(`messageId`),
        FfiConverterString.lower(`toSpaceId`),
        FfiConverterString.lower(`toChannelId`),
        _status
)
}
    }.let {
        FfiConverterTypeMessageView.lift(it)
    }
    

    @Throws(TernException::class)override fun hideMessage(`spaceId`: kotlin.String, `messageId`: kotlin.String): Unit =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_hide_message(
        it,
        FfiConverterString.lower(`spaceId`),
        FfiConverterString.lower(`messageId`),
        _status
)
}
    }
    

    @Throws(TernException::class)override fun householdBoard(`spaceId`: kotlin.String): HouseholdBoard =
        callWithPointer {
    uniffiRustCallWithError(TernException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_household_board(
        it,
        FfiConverterString.lower(`spaceId`),
        _status
)
}
    }.let {
        FfiConverterTypeHouseholdBoard.lift(it)
    }
    

    

}

package uniffi.tern_mobile

/**
 * Desk-sharing calls of the TernClient, which run against the native handle
 * through a guarded call counter.
 */
open class TernClient : Disposable, AutoCloseable, TernClientInterface {

    
    /**
     * Desk-sharing: whether desk calls are available.
     */
    override fun deskCallsAvailable(): kotlin.Boolean {
            // callWithPointer holds the guarded call counter for the whole call, so the native
            // handle cannot be freed by a concurrent close while the call runs.
            return FfiConverterBoolean.lift(
    callWithPointer {
    // uniffiRustCall hands _status to the native function and turns a failure reported there into
    // a thrown exception, not a returned value.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_calls_available(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: start a desk call and return the native result.
     */
    override fun deskCallsStart(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_calls_start(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: screen-capture access.
     */
    override fun deskScreenAccess(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_access(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: request screen-capture access.
     */
    override fun deskScreenAccessRequest(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_access_request(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Frame of a remote peer's shared desk (`identity`) after the sequence
     * counter `afterSeq`, or `null` if there is none.
     */
    override fun deskScreenFrame(identity: kotlin.String, afterSeq: kotlin.ULong): DeskFrame? {
            // The optional converter yields null when there is no frame, so callers must handle
            // null rather than expect an empty frame.
            return FfiConverterOptionalTypeDeskFrame.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_frame(it, 
        FfiConverterString.lower(identity),FfiConverterULong.lower(afterSeq),
        _status)
}
    }
    )
    }
    
    /**
     * Thumbnail of the `sourceId` source at `maxWidth`, or `null` if there is none.
     */
    override fun deskScreenThumbnail(sourceId: kotlin.String, maxWidth: kotlin.UInt): DeskFrame? {
            // maxWidth is a UInt, so a negative width cannot be passed.
            return FfiConverterOptionalTypeDeskFrame.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screen_thumbnail(it, 
        FfiConverterString.lower(sourceId),FfiConverterUInt.lower(maxWidth),
        _status)
}
    }
    )
    }
    
    /**
     * Desk-sharing: enumerate the caller's shareable sources.
     */
    override fun deskScreens(): List<DeskShareSource> {
            // The return type is non-null, so having no sources gives an empty list, never null.
            return FfiConverterSequenceTypeDeskShareSource.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_screens(it, 
        _status)
}
    }
    )
    }
    
    /**
     * Begin sharing the source `sourceId`.
     */
    override fun deskShareStart(sourceId: kotlin.String): DeskShareOutcome {
            return FfiConverterTypeDeskShareOutcome.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_start(it, 
        FfiConverterString.lower(sourceId),
        _status)
}
    }
    )
    }
    
    /** Snapshot of the local sharer's state. */
    override fun deskShareState(): DeskShareState {
            return FfiConverterTypeDeskShareState.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_state(it, 
        _status)
}
    }
    )
    }
    
    /** Stop the active share. */
    override fun deskShareStop() = 
    callWithPointer {
    // No converter wraps this call, so the native result is returned as it is, with no lift step.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_share_stop(it, 
        _status)
}
    }

    
}

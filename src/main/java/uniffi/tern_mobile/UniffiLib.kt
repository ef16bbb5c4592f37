/*
 * Declares, for JNA, the native entry points of the tern_mobile library and exposes them through
 * one lazily loaded, shared handle. The first read of INSTANCE runs a fixed sequence before any
 * caller gets the handle: it loads the library, checks the contract version, checks the
 * per-function checksums, and then hands the SpaceObserver callback table to Rust. Client methods
 * take the native client Pointer first and a UniffiRustCallStatus last, and Rust writes success or
 * failure into that status. Text, lists and records cross the boundary as RustBuffer.ByValue
 * structs, which the rustbuffer functions allocate, grow and release. A separate rust_future
 * family drives asynchronous results through poll, complete, cancel and free.
 */
package uniffi.tern_mobile

import com.sun.jna.Library
import com.sun.jna.Pointer

// Interface gluing the low level API to the generated bindings
//
// This documents the expectations when interfacing between the bindings code and the FFI layer.
internal interface UniffiLib: Library {
    /**
     * Because the companion belongs to an interface, both values are process-wide singletons
     * reached as UniffiLib.INSTANCE and UniffiLib.CLEANER. Neither value is created when the
     * interface itself is loaded. Each is built on its first read.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first readers wait until one thread
         * has finished loading and checking. If anything in the initializer throws, no value is
         * stored, and the next read of INSTANCE runs the whole load-check-register sequence again
         * rather than returning a half-initialised library. The native code is therefore not
         * touched until some binding first needs it.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // The library is found by its component name and bound to this interface. Under JNA
            // interface mapping, each declared method is resolved to the exported C symbol with
            // exactly the same name when it is first invoked. Renaming or misspelling a method
            // here therefore fails only when that one call is made, not at load time.
            loadIndirect<UniffiLib>(componentName = "tern_mobile")
            .also { lib: UniffiLib ->
                uniffiCheckContractApiVersion(lib)
                // This runs only after the contract version check has returned. Both checks
                // complete before the observer table is registered, so if either check throws,
                // Rust has not yet been given any pointer back into Kotlin.
                uniffiCheckApiChecksums(lib)
                // This receives lib rather than INSTANCE because reading INSTANCE inside its own
                // initializer would re-enter the lazy on the same thread and start loading again
                // instead of yielding a value. No caller can reach INSTANCE before this block
                // finishes, so the callback table is always in place before any subscribe call can
                // be made.
                uniffiCallbackInterfaceSpaceObserver.register(lib)
            }
        }

        // Shared cleaner that releases native objects once they become unreachable
        internal val CLEANER: UniffiCleaner by lazy {
            // This has its own lazy, separate from INSTANCE, so reading the cleaner neither loads
            // the native library nor runs its checks. It is created once on first read and the
            // same object is reused from then on.
            UniffiCleaner.create()
        }
    }

    // FFI functions
    fun uniffi_tern_mobile_fn_clone_ternclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Releases one handle to a client object. The clone function declared just above hands out a
     * further handle to the same native object. Each Pointer obtained from the constructor or from
     * clone must be passed here exactly once. Freeing it twice, or calling a method with a Pointer
     * after its free, reaches native memory that has already been released.
     */
    fun uniffi_tern_mobile_fn_free_ternclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Creates a native client from a data directory carried in a RustBuffer. It returns the
     * Pointer that every ternclient method below takes as its first argument, and the caller owns
     * that Pointer until it is handed to free. When uniffi_out_err reports a failure, the returned
     * Pointer is not a usable object and must not be called with.
     */
    fun uniffi_tern_mobile_fn_constructor_ternclient_new(
        `dataDir`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * This call uses three numeric widths. JNA passes confidence, a Kotlin Float, as a 32-bit C
     * float, and passes audioSeconds and transcribeSeconds as 64-bit doubles. Declaring a
     * different width here would no longer match the native signature, and the values would be
     * misread. The seven RustBuffer arguments are given to Rust by value and belong to it from
     * then on, so the caller does not free them after the call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_accept_platform_transcript(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `engineId`: RustBuffer.ByValue,
        `language`: RustBuffer.ByValue,
        `reportedLanguage`: RustBuffer.ByValue,
        `confidence`: Float,
        `audioSeconds`: Double,
        `transcribeSeconds`: Double,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Methods that return Unit report their outcome only through the status Rust writes into
     * uniffi_out_err. A caller that skips checking it after such a call, as here after acting on a
     * report, cannot tell a refused action from a completed one.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_act_on_report(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `reportId`: RustBuffer.ByValue,
        `outcome`: RustBuffer.ByValue,
        `ground`: RustBuffer.ByValue,
        `rule`: RustBuffer.ByValue,
        `facts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * A RustBuffer.ByValue result belongs to the caller. After decoding its bytes, the caller
     * releases it with ffi_tern_mobile_rustbuffer_free, or the Rust-side allocation is never
     * reclaimed. The result is meaningful only when the status reports success.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_active_statuses(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * card, petname and replacing each travel as a serialized buffer. A JNA ByValue struct is
     * copied onto the call and has no null form, so any optional value among them has to be
     * encoded inside its buffer rather than passed as null.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_add_contact(
        `ptr`: Pointer,
        `card`: RustBuffer.ByValue,
        `petname`: RustBuffer.ByValue,
        `replacing`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Needs only the receiver and one spaceId buffer. Because the return is Unit, the only output
     * is the status struct.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_age_claim_clear(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * validForDays crosses as a 32-bit signed Int, and JNA passes the bits unchanged. The largest
     * value Kotlin can send is 2_147_483_647, and zero or a negative count reaches native code as
     * it stands, for native code to interpret.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_age_claim_record(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `band`: RustBuffer.ByValue,
        `method`: RustBuffer.ByValue,
        `validForDays`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a caller-owned buffer keyed by the same kind of spaceId buffer that age_claim_record
     * and age_claim_clear take.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_age_status(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is a plain 32-bit Int with no range check at this layer. Whatever the caller passes,
     * including zero or a negative number, goes straight to native code.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_actions(
        `ptr`: Pointer,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes nothing but the receiver and the status, so everything produced comes back inside the
     * one returned buffer. The caller must decode that buffer before freeing it.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_actions_export(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments beyond the receiver and returns Unit, so a failure to lock shows up only
     * in uniffi_out_err.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_custody_lock(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes no arguments beyond the receiver and returns its answer as a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_custody_status(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The key text is written into a RustBuffer that the call consumes. Once the call returns, the
     * caller holds no native copy of that argument to release, but the returned buffer still needs
     * freeing.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_custody_unlock(
        `ptr`: Pointer,
        `keyB64`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * This and the agent functions that follow share one shape: a receiver, an optional extra
     * buffer, the status, and a buffer result. Each is still a distinct exported symbol.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_delegate(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_agent_delegations(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_agent_identity_card(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_agent_policy(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * authority is a second serialized argument placed after spaceId. JNA fills argument slots
     * strictly in declared order, so swapping the two buffers here would compile yet hand native
     * code the wrong text for each.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_present(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `authority`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no spaceId, unlike agent_revoke and agent_rotate below, so its result does not depend
     * on any single space passed in.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_revocation_bundle(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Each call sends a freshly built spaceId buffer, because a buffer handed to Rust by value is
     * consumed and cannot be reused for a second call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_agent_revoke(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_agent_rotate(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The opt-in flag is declared as a Byte, not a Kotlin Boolean. The caller turns the flag into
     * a one-byte integer before the call, and JNA passes it as a signed 8-bit C value. Both
     * buffers sit on either side of that byte, in the order native code expects.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_ai_tier(
        `ptr`: Pointer,
        `apple`: RustBuffer.ByValue,
        `appleOptIn`: Byte,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The tier goes in as a serialized buffer and the label comes out as another. The input
     * belongs to Rust after the call; the output belongs to the caller.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_ai_tier_label(
        `ptr`: Pointer,
        `tier`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a caller-owned buffer built from one space and one channel identifier. Both
     * identifiers are consumed by the call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_apple_ask_context(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_apple_catch_up_context(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * status is passed as a buffer, so any structured value the caller holds must be serialized
     * before the call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_apple_status_note(
        `ptr`: Pointer,
        `status`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Looks up by attachmentId alone, with no spaceId argument. The returned buffer has to be
     * freed after its text is read.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_attachment_path_for(
        `ptr`: Pointer,
        `attachmentId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * This and billing_claim take the same single spaceId argument but are separate native symbols
     * with separate checksums.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_billing_checkout_url(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_billing_claim(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit. Blocking reports success or refusal only through the status struct, unlike
     * blocked_members, which returns a buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_block_member(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `member`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_blocked_members(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * amountMinor is the only numeric argument and is a 64-bit Long. Its integer minor units keep
     * fractions out of money, so for a two-decimal currency 12.50 would be sent as 1250. The other
     * seven arguments after the receiver are buffers, passed in the declared order.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_board_add(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `kind`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        `detail`: RustBuffer.ByValue,
        `whenText`: RustBuffer.ByValue,
        `amountMinor`: Long,
        `currency`: RustBuffer.ByValue,
        `cadence`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a buffer, whereas board_dismiss below returns Unit for the same two arguments. Only
     * the confirm path therefore leaves a result for the caller to free.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_board_confirm(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `suggestionId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_board_dismiss(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `suggestionId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes only the receiver and spaceId, and returns a buffer whose contents come entirely from
     * native state.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_board_post_digest(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit, so removing an entry reports its outcome only through uniffi_out_err.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_board_remove(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `entryId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * done is a Byte flag. The caller chooses the byte values that stand for true and false, and
     * native code reads them as an 8-bit integer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_board_set_done(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `entryId`: RustBuffer.ByValue,
        `done`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The whole input is carried in one serialized buffer, so any change to its structure on
     * either side needs matching encoding and decoding code, not a new parameter here.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_apply(
        `ptr`: Pointer,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_diagnostics(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit. The line buffer is consumed by Rust, and nothing but the status comes back.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_note(
        `ptr`: Pointer,
        `line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * call_poll and call_pump share a signature but are distinct symbols. JNA resolves each one on
     * its own first use.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_poll(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_call_pump(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * target is a serialized buffer placed after spaceId, and the method returns Unit. Only
     * uniffi_out_err shows whether the ring was accepted.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_ring(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `target`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * After the receiver come six buffers, then sdpMlineIndex as a 32-bit Int, then the status.
     * JNA builds the native call purely from this declaration, so reordering or retyping a
     * parameter here misaligns the call silently instead of failing to compile.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_signal(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `callId`: RustBuffer.ByValue,
        `to`: RustBuffer.ByValue,
        `kind`: RustBuffer.ByValue,
        `payload`: RustBuffer.ByValue,
        `sdpMid`: RustBuffer.ByValue,
        `sdpMlineIndex`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * call_snapshot, call_tick and calls each take only the receiver and return a caller-owned
     * buffer. They differ only in which native symbol they reach.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_call_snapshot(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_call_tick(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_calls(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit and takes no arguments, so calling it needs no prepared buffers at all.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_cancel_sidecar(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The plain form takes spaceId only. catch_me_up_in adds channelId, and the neural variants
     * add modelPath. JNA cannot overload one symbol name, so each combination is its own exported
     * function.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_catch_me_up(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_catch_me_up_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_catch_me_up_neural(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes three buffers, in the order spaceId, channelId, modelPath. Keeping that order matters,
     * because all three are the same struct type and a swap would not be caught by the compiler.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_catch_me_up_neural_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is a 32-bit Int applied to one channel. A caller wanting the largest possible window
     * is bounded by Int.MAX_VALUE, 2_147_483_647.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_channel_latest(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no limit or offset, unlike channel_latest and channel_page, so whatever native code
     * returns arrives in one buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_channel_messages(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * start and limit are both 32-bit Ints. If start counts messages, a limit of 50 read from
     * starts 0, 50 and 100 would cover three consecutive windows. page_size, declared further
     * down, returns a native Int that a caller can use as the limit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_channel_page(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `start`: Int,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * before and after are separate 32-bit Ints around messageId, so an asymmetric window such as
     * 10 before and 40 after needs no extra call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_channel_page_around(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `before`: Int,
        `after`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_channels(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * clear_my_avatar, clear_recent_emoji and clear_room_photo all return Unit, so their only
     * output is the status struct.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_clear_my_avatar(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_clear_recent_emoji(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_clear_room_photo(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Unlike its Unit-returning neighbours, this returns a 32-bit Int directly, with no buffer to
     * free. The number is meaningful only when uniffi_out_err reports success.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_clear_space_for_me(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_connection_state(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_contacts(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * create_channel and create_space both pass a name buffer and return a caller-owned buffer;
     * create_channel additionally scopes the call with spaceId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_create_channel(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_create_space(
        `ptr`: Pointer,
        `name`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * id is the only argument besides the receiver, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_decline_noticed(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The plain form omits channelId, while delete_message_in supplies it between spaceId and
     * messageId. Each form is its own native symbol, so JNA needs two separate methods to reach
     * them.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_delete_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_delete_message_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns Unit after consuming the serialized input, so any output or failure has to come
     * through uniffi_out_err.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_call(
        `ptr`: Pointer,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns a Byte rather than a Boolean, so the caller interprets zero and non-zero itself. The
     * byte means anything only when the status reports success.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_calls_available(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Like desk_calls_available, this returns a single Byte instead of a buffer, so there is
     * nothing to free afterwards.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_calls_start(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun uniffi_tern_mobile_fn_method_ternclient_desk_screen_access(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * desk_screen_access and this request variant share an identical signature, and only their
     * symbol names keep them apart.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_screen_access_request(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * afterSeq is a 64-bit Long. A counter can therefore climb past 2_147_483_647 without
     * wrapping, as a 32-bit Int would.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_screen_frame(
        `ptr`: Pointer,
        `identity`: RustBuffer.ByValue,
        `afterSeq`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * maxWidth is a 32-bit Int passed unchanged, and the thumbnail comes back in a caller-owned
     * buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_screen_thumbnail(
        `ptr`: Pointer,
        `sourceId`: RustBuffer.ByValue,
        `maxWidth`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_desk_screens(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes a sourceId buffer and returns a buffer. desk_share_stop below takes nothing and
     * returns Unit, so only the start side yields data to free.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_share_start(
        `ptr`: Pointer,
        `sourceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_desk_share_state(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_desk_share_stop(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Has the same shape as desk_screen_frame, with identity, a 64-bit afterSeq, and a buffer
     * result. The two are distinguished only by symbol name.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_desk_video_frame(
        `ptr`: Pointer,
        `identity`: RustBuffer.ByValue,
        `afterSeq`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a caller-owned buffer for one channel within a space. set_disappearing further down
     * writes the matching setting with a 64-bit ttlMs.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_disappearing(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_dismiss_remember(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_display_name(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_edit_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `newBody`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Adds channelId to edit_message's arguments. In both forms newBody comes last before the
     * status, and both return Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_edit_message_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `newBody`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Three buffers are consumed, and only the status comes back.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_file_moderation_appeal(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `reportId`: RustBuffer.ByValue,
        `note`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * fingerprintCode is the only argument, so forgetting and renaming contacts are both keyed by
     * this serialized code.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_forget_contact(
        `ptr`: Pointer,
        `fingerprintCode`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Five buffers in the order from-space, from-channel, message, to-space, to-channel. Any two
     * of them can be swapped without a compile error, so the declared order is the only guard.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_forward_message(
        `ptr`: Pointer,
        `fromSpaceId`: RustBuffer.ByValue,
        `fromChannelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `toSpaceId`: RustBuffer.ByValue,
        `toChannelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no channelId argument and returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_hide_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * household_board and household_digest share the same single spaceId argument and each return
     * a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_household_board(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_household_digest(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns one Byte and takes no arguments, so it can be called without building any buffer.
     * The byte is valid only on a successful status.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_is_configured(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * name comes before code, and both are buffers of the same type, so the compiler cannot catch
     * an argument swap.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_join_space(
        `ptr`: Pointer,
        `name`: RustBuffer.ByValue,
        `code`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit, so leaving reports through uniffi_out_err alone.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_leave_space(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * mandate_check_now and mandate_checks take only an id buffer and each return a caller-owned
     * buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_check_now(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_mandate_checks(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * fingerprint follows spaceId, and the method returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_issue(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `fingerprint`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * standing is a Byte flag placed after three buffers. The lists classes and sourceRefs each
     * travel serialized inside a single buffer rather than as arrays.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_preview(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `goal`: RustBuffer.ByValue,
        `classes`: RustBuffer.ByValue,
        `sourceRefs`: RustBuffer.ByValue,
        `standing`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit, unlike mandate_run, which takes the same single id and returns a buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_revoke(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_mandate_run(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * everyMinutes is a 32-bit Int. A daily interval would be 1440, well inside the Int range.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_schedule(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        `everyMinutes`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * mandate_tick and mandates take no arguments beyond the receiver.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mandate_tick(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_mandates(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * mark_read, mark_read_in and mark_unread all return Unit. The _in form takes an extra
     * channelId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_mark_read(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_mark_read_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_mark_unread(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * member_list and members have the same signature and different symbols, each returning a
     * caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_member_list(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_members(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * noticed is passed as a serialized buffer, so a structured value has to be encoded before the
     * call.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_memory_accept(
        `ptr`: Pointer,
        `noticed`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * memory_classes, memory_export and memory_items take only the receiver, and each result
     * buffer must be freed after decoding.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_memory_classes(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_memory_confirm(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_memory_export(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit for a single id.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_memory_forget(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_memory_items(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * aboutMinor is a Byte flag sent after two buffers, memoryClass and statement, which cannot be
     * told apart by the compiler.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_memory_remember(
        `ptr`: Pointer,
        `memoryClass`: RustBuffer.ByValue,
        `statement`: RustBuffer.ByValue,
        `aboutMinor`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_messages(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * modelPath is the third buffer. As in the other calls with a model, it comes after the
     * identifiers.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_moderation_ai_note(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `reportId`: RustBuffer.ByValue,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * moderation_cases, moderation_log and moderation_queue share one spaceId-only signature, so
     * only the symbol name picks which native function runs.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_moderation_cases(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_moderation_log(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_moderation_queue(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_my_identity_card(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_my_moderation(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_my_role(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Answers with one Byte and needs no buffer. neural_model_present below needs a modelPath
     * buffer to give the same kind of Byte answer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_neural_engine_available(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun uniffi_tern_mobile_fn_method_ternclient_neural_model_present(
        `ptr`: Pointer,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * note_replace returns Unit, while note_text returns the text as a buffer for the same
     * spaceId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_note_replace(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_note_text(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit. Each call consumes a fresh spaceId buffer, so a repeated typing notice
     * rebuilds the buffer every time.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_notify_typing(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes three identifiers, space, channel and message, and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_open_view_once(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a 32-bit Int directly, with no buffer to free. The value is usable only on a
     * successful status.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_page_size(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * pin_message and unpin_message take identical arguments and both return Unit, while
     * pinned_messages returns a buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_pin_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_pinned_messages(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_plan(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The media bytes are placed in native memory inside a RustBuffer before the call, so a large
     * payload is copied once on the Kotlin side. durationMs is a 64-bit Long sent after the
     * caption.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_post_media_status(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `caption`: RustBuffer.ByValue,
        `durationMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes four buffers and no numeric argument, so every styling value travels as serialized
     * text.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_post_text_status(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        `background`: RustBuffer.ByValue,
        `font`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * presence_beat and presence_leave both return Unit for one spaceId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_presence_beat(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_presence_leave(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * card is a single serialized buffer, and the preview comes back in another buffer that the
     * caller frees.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_preview_card(
        `ptr`: Pointer,
        `card`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Byte rather than Unit, so the call reports a one-byte result in addition to the
     * status.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_prewarm_neural_model(
        `ptr`: Pointer,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_availability(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit for a spaceId and previewId pair, while purchase_confirm below takes the same
     * pair plus keyId and signatureB64 and returns a buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_cancel(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `previewId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_purchase_confirm(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `previewId`: RustBuffer.ByValue,
        `keyId`: RustBuffer.ByValue,
        `signatureB64`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * receiptId follows spaceId, and the export comes back in a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_dispute_export(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `receiptId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * items is a single buffer, so a list of any length crosses as one serialized value rather
     * than a native array.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_quote(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `merchantAuthority`: RustBuffer.ByValue,
        `items`: RustBuffer.ByValue,
        `deliveryAddress`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_receipts(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * keyId, alg and publicKeyB64 are three buffers of one struct type, so their order is enforced
     * only by this declaration. The method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_register_confirmation_key(
        `ptr`: Pointer,
        `keyId`: RustBuffer.ByValue,
        `alg`: RustBuffer.ByValue,
        `publicKeyB64`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * ceilingMinor and expiresMs are both 64-bit Longs and sit between buffers, and assuredAdult
     * is a Byte flag before the status. Because JNA lays out arguments from this list alone, the
     * order of the Long and Byte values relative to the buffers must match the native signature
     * exactly.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_purchase_sandbox_provision(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `ceilingMinor`: Long,
        `expiresMs`: Long,
        `merchantAllowlist`: RustBuffer.ByValue,
        `assuredAdult`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is a 32-bit Int passed unchanged, and the result buffer is owned by the caller.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_recent_emoji(
        `ptr`: Pointer,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * reconnect_now takes no arguments and returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_reconnect_now(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * record_emoji_use returns Unit after consuming one emoji buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_record_emoji_use(
        `ptr`: Pointer,
        `emoji`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_reflect_now(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * remove_member returns Unit, so only the status tells the caller whether the member was
     * removed.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_remove_member(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `member`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The new name comes last, after spaceId and channelId. The method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_rename_channel(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Keyed by the same serialized fingerprintCode as forget_contact, with petname after it.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_rename_contact(
        `ptr`: Pointer,
        `fingerprintCode`: RustBuffer.ByValue,
        `petname`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * reasonText follows the three identifiers, and the method returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_report_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `reasonText`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit for one spaceId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_reset_room_keys(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * grant is a Byte flag placed between reportId and facts, so a Boolean decision is encoded as
     * a byte value chosen by the caller.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_resolve_moderation_appeal(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `reportId`: RustBuffer.ByValue,
        `grant`: Byte,
        `facts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * restore_agents and revoke_all_agents take no arguments and both return Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_restore_agents(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * facts is the last buffer, after spaceId and reportId, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_reverse_moderation_decision(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `reportId`: RustBuffer.ByValue,
        `facts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_revoke_all_agents(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * room_identities and room_invite_card each take one spaceId buffer and return a caller-owned
     * buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_room_identities(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_room_invite_card(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Unlike its neighbours, this returns Unit, so its only output is the status struct.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_room_photo_gate(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_room_standing(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_saved_messages(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The raw bytes travel in one buffer, followed by a 64-bit durationMs. The result is another
     * buffer that the caller frees.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_seal_attachment(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * query comes before spaceId here, which reverses the spaceId-first order used by almost every
     * other method, so callers must not assume the usual order. limit is a 32-bit Int.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_search(
        `ptr`: Pointer,
        `query`: RustBuffer.ByValue,
        `spaceId`: RustBuffer.ByValue,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns one Byte with no arguments, so it can be queried without preparing any buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_search_is_semantic(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Has no channelId. send_attachment_in below takes the same arguments plus channelId between
     * spaceId and mime.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_attachment(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_send_attachment_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * caption is added after the 64-bit durationMs, so its position differs from
     * post_media_status, where caption comes before durationMs.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_captioned_attachment_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        `caption`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * fileName comes before mime here, and there is no duration argument.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_file_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `fileName`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * viewOnce is a Byte flag after the 64-bit durationMs. send_view_once_in below reaches a
     * separate symbol without this flag.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_media(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        `viewOnce`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Nine arguments after the receiver: four buffers, a Long, a Byte, and then caption and
     * fileName as two more buffers. Every position is fixed by this declaration, and JNA checks
     * none of it against the native side.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_media_captioned(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        `viewOnce`: Byte,
        `caption`: RustBuffer.ByValue,
        `fileName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * send_message omits channelId, while send_message_in carries it between spaceId and body.
     * Both return a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `body`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_send_message_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `body`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * replyToMessageId is the last buffer, after body.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_reply_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `body`: RustBuffer.ByValue,
        `replyToMessageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * rootMessageId comes before body and replyToMessageId after it, so a thread reply sends two
     * message identifiers that the compiler cannot tell apart.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_thread_reply(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `rootMessageId`: RustBuffer.ByValue,
        `body`: RustBuffer.ByValue,
        `replyToMessageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes the same arguments as send_attachment_in but is a separate native symbol.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_send_view_once_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `mime`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        `durationMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limits is one serialized buffer, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_agent_limits(
        `ptr`: Pointer,
        `limits`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * capability and mode both follow spaceId and return Unit. set_autonomy_mode below takes a
     * mode but no capability.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_agent_mode(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `capability`: RustBuffer.ByValue,
        `mode`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_set_autonomy_mode(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `mode`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * seconds is a 32-bit Int after the mode buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_cooling_off(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `mode`: RustBuffer.ByValue,
        `seconds`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * ttlMs is a 64-bit Long. Int.MAX_VALUE milliseconds is only about 24.8 days (2_147_483_647 /
     * 86_400_000), so any longer span needs the Long width.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_disappearing(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `ttlMs`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * ttlMs is a 64-bit Long, and oneUse is a Byte flag after it.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_invite_rules(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `ttlMs`: Long,
        `oneUse`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * role is the third buffer, after spaceId and member. The method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_member_role(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `member`: RustBuffer.ByValue,
        `role`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * muted is a Byte flag.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_muted(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `muted`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The image bytes travel in the jpeg buffer, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_my_avatar(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `jpeg`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * nickname precedes statusNote, and both are buffers, so their order is fixed only by this
     * declaration.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_my_space_profile(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `nickname`: RustBuffer.ByValue,
        `statusNote`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * set_push_token and set_voip_token share one shape, a tokenHex buffer with no result.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_push_token(
        `ptr`: Pointer,
        `tokenHex`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_set_room_photo(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `jpeg`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * pinned is a Byte flag.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_space_pinned(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `pinned`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * starred is a Byte flag after messageId. The call has no channelId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_starred(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `starred`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * vaulted is a Byte flag.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_set_vaulted(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `vaulted`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_set_voip_token(
        `ptr`: Pointer,
        `tokenHex`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes displayName only and returns Unit. is_configured, declared earlier, returns a Byte
     * that a caller can check first.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_setup(
        `ptr`: Pointer,
        `displayName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * question and modelPath follow spaceId and channelId, and the method returns a caller-owned
     * buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_sidecar_ask(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `question`: RustBuffer.ByValue,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * space_home and space_profiles each take one spaceId buffer and return a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_space_home(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_space_profiles(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no arguments, whereas spaces_impl below takes a vaultedOnly Byte flag. The two are
     * separate symbols.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_spaces(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_spaces_impl(
        `ptr`: Pointer,
        `vaultedOnly`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * relayUrl is the only argument, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_start_sync(
        `ptr`: Pointer,
        `relayUrl`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The observer is passed as a 64-bit Long handle, not as a JNA callback object. Rust refers
     * back to the Kotlin side through this number when it calls the SpaceObserver table registered
     * while INSTANCE loaded.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_subscribe(
        `ptr`: Pointer,
        `observer`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * modelPath is the last buffer, after spaceId and channelId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_suggest_replies(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `modelPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is a 32-bit Int after rootMessageId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_thread_latest(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `rootMessageId`: RustBuffer.ByValue,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * messageIds is a whole list serialized into one buffer, because a ByValue struct describes a
     * single contiguous byte region.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_thread_marks(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageIds`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * start and limit are 32-bit Ints after rootMessageId. thread_page_size below returns a native
     * Int that a caller can use as the limit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_thread_page(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `rootMessageId`: RustBuffer.ByValue,
        `start`: Int,
        `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a 32-bit Int directly, with no buffer to free.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_thread_page_size(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * Returns a caller-owned buffer for one message's identifiers.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_thread_root_of(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * toggle_reaction omits channelId, and toggle_reaction_in adds it before messageId. Both
     * return Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_toggle_reaction(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `emoji`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_toggle_reaction_in(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `emoji`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The audio samples travel as bytes in one buffer placed after language, and the result is a
     * caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_transcribe_voice_note(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        `language`: RustBuffer.ByValue,
        `pcm16Le`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Keyed by messageId alone, with no space or channel argument.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_transcript_for(
        `ptr`: Pointer,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one engineId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_transcription_engine_label(
        `ptr`: Pointer,
        `engineId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * transcription_model_path and transcription_status take no arguments and each return a
     * caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_transcription_model_path(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_transcription_status(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_transparency_export(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes one spaceId buffer and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_typing_users(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes the same arguments as block_member and also returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_unblock_member(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `member`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * unload_neural_model and unload_speech_model take no arguments and return Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_unload_neural_model(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_unload_speech_model(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_unpin_message(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `messageId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes no arguments and returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_vaulted_spaces(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * verify_apple_answer carries a question before draft. The catch-up and reply forms below
     * carry only draft.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_verify_apple_answer(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `question`: RustBuffer.ByValue,
        `draft`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_verify_apple_catch_up(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `draft`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_verify_apple_reply(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `channelId`: RustBuffer.ByValue,
        `draft`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * statusId follows spaceId, and the method returns Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_view_status(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `statusId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * leaving is a Byte flag after roomId.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_voice_announce(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `roomId`: RustBuffer.ByValue,
        `leaving`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns a 32-bit Int directly, with no buffer to free.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_voice_heartbeat_secs(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * name follows spaceId, and the method returns a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_voice_room_create(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * voice_rooms and who_is_around each take one spaceId buffer and return a caller-owned buffer.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_voice_rooms(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_tern_mobile_fn_method_ternclient_who_is_around(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * write_avatar and write_room_photo pass their image data in a buffer and return Unit.
     */
    fun uniffi_tern_mobile_fn_method_ternclient_write_avatar(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `avatar`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_tern_mobile_fn_method_ternclient_write_room_photo(
        `ptr`: Pointer,
        `spaceId`: RustBuffer.ByValue,
        `photo`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Has no status argument, so this registration cannot report failure back through the usual
     * channel. Rust keeps the address of the table it is handed, and JNA frees a Structure's
     * native memory once the Kotlin object is collected. The table passed here must therefore stay
     * strongly reachable for as long as Rust may call through it.
     */
    fun uniffi_tern_mobile_fn_init_callback_vtable_spaceobserver(
        `vtable`: UniffiVTableCallbackInterfaceSpaceObserver,
    ): Unit

    /**
     * A free function with no ptr argument, so it can be called without any client object. callId
     * is consumed, and the result buffer belongs to the caller.
     */
    fun uniffi_tern_mobile_fn_func_call_room_id(
        `callId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes the same single callId argument as func_call_room_id, with a separate symbol.
     */
    fun uniffi_tern_mobile_fn_func_call_target_member(
        `callId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes only the status and returns a 32-bit Int, so it needs neither a client nor any buffer.
     */
    fun uniffi_tern_mobile_fn_func_sfu_call_cap(
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * Asks Rust for a new buffer with at least size bytes of capacity, where size is a 64-bit
     * Long. A buffer allocated this way is released with ffi_tern_mobile_rustbuffer_free, like any
     * other.
     */
    fun ffi_tern_mobile_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Copies bytes described by ForeignBytes into a new Rust-owned buffer. The Kotlin memory
     * behind ForeignBytes is read during the call, so it must stay valid until the call returns.
     */
    fun ffi_tern_mobile_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Releases a RustBuffer returned by Rust. After this, the struct's data pointer must not be
     * read again, and passing the same buffer here twice releases the same memory twice.
     */
    fun ffi_tern_mobile_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns a buffer with room for additional more bytes. The buffer passed in is handed over,
     * so only the returned struct is used and freed afterwards.
     */
    fun ffi_tern_mobile_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Every rust_future type family works the same way. poll registers callback with callbackData,
     * and Rust calls it to say whether the future is ready or should be polled again. Once it is
     * ready, the matching complete reads the result and fills the status, and free releases the
     * future. No method declared in this interface returns a Long future handle; each returns its
     * result directly.
     */
    fun ffi_tern_mobile_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    /**
     * Cancelling does not release the future, so free is still needed afterwards.
     */
    fun ffi_tern_mobile_rust_future_cancel_u8(
        `handle`: Long,
    ): Unit

    /**
     * Called once, after complete or cancel. A handle used after its free no longer refers to a
     * live future.
     */
    fun ffi_tern_mobile_rust_future_free_u8(
        `handle`: Long,
    ): Unit

    /**
     * JNA has no unsigned types, so a Rust u8 arrives in a signed Byte. For example, 200 reads as
     * -56 in Kotlin (200 - 256), and the caller masks with 0xFF to get 200 back.
     */
    fun ffi_tern_mobile_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * The i8 family has the same JNA signatures as the u8 family, and only the symbol names tell
     * them apart.
     */
    fun ffi_tern_mobile_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_i8(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_i8(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun ffi_tern_mobile_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_u16(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_u16(
        `handle`: Long,
    ): Unit

    /**
     * Arrives in a signed Short, so a Rust u16 of 65535 reads as -1 until it is masked with
     * 0xFFFF.
     */
    fun ffi_tern_mobile_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_tern_mobile_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_i16(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_i16(
        `handle`: Long,
    ): Unit

    /**
     * An i16 fits a Kotlin Short exactly, so no masking is needed.
     */
    fun ffi_tern_mobile_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_tern_mobile_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_u32(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_u32(
        `handle`: Long,
    ): Unit

    /**
     * Arrives in a signed Int, so a Rust u32 of 3_000_000_000 reads as -1_294_967_296
     * (3_000_000_000 - 4_294_967_296) unless it is widened with a mask.
     */
    fun ffi_tern_mobile_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_tern_mobile_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_i32(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_i32(
        `handle`: Long,
    ): Unit

    /**
     * An i32 maps to a Kotlin Int with no conversion.
     */
    fun ffi_tern_mobile_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_tern_mobile_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_u64(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_u64(
        `handle`: Long,
    ): Unit

    /**
     * Arrives in a signed Long, so any u64 above 9_223_372_036_854_775_807 reads as negative. For
     * example, 2^63 reads as Long.MIN_VALUE.
     */
    fun ffi_tern_mobile_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_tern_mobile_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_i64(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_i64(
        `handle`: Long,
    ): Unit

    /**
     * An i64 maps to a Kotlin Long with no conversion.
     */
    fun ffi_tern_mobile_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_tern_mobile_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_f32(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_f32(
        `handle`: Long,
    ): Unit

    /**
     * Returns a 32-bit Float, matching the width rule already used for confidence in
     * accept_platform_transcript.
     */
    fun ffi_tern_mobile_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float

    fun ffi_tern_mobile_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_f64(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_f64(
        `handle`: Long,
    ): Unit

    /**
     * Returns a 64-bit Double.
     */
    fun ffi_tern_mobile_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double

    fun ffi_tern_mobile_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_pointer(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_pointer(
        `handle`: Long,
    ): Unit

    /**
     * Returns a Pointer to a native object. The caller then owns that handle and releases it
     * through the matching free function, for example free_ternclient for a client.
     */
    fun ffi_tern_mobile_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun ffi_tern_mobile_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_rust_buffer(
        `handle`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_free_rust_buffer(
        `handle`: Long,
    ): Unit

    /**
     * The returned buffer belongs to the caller, just as with synchronous results, and is released
     * with ffi_tern_mobile_rustbuffer_free after decoding.
     */
    fun ffi_tern_mobile_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_tern_mobile_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_tern_mobile_rust_future_cancel_void(
        `handle`: Long,
    ): Unit

    /**
     * Frees a void future after it has completed or been cancelled.
     */
    fun ffi_tern_mobile_rust_future_free_void(
        `handle`: Long,
    ): Unit

    /**
     * Returns nothing, so for a void future the status filled here is the whole outcome.
     */
    fun ffi_tern_mobile_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Checksum getters take no arguments and no status, and each returns a 16-bit Short. The
     * checksum check run while INSTANCE loads receives the library on which these getters are
     * declared.
     */
    fun uniffi_tern_mobile_checksum_func_call_room_id(
    ): Short

    fun uniffi_tern_mobile_checksum_func_call_target_member(
    ): Short

    fun uniffi_tern_mobile_checksum_func_sfu_call_cap(
    ): Short

    /**
     * Each exported method has its own checksum getter, named after the method it accompanies, so
     * adding a method on the native side also adds one of these symbols.
     */
    fun uniffi_tern_mobile_checksum_method_ternclient_accept_platform_transcript(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_act_on_report(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_active_statuses(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_add_contact(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_age_claim_clear(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_age_claim_record(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_age_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_actions(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_actions_export(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_custody_lock(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_custody_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_custody_unlock(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_delegate(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_delegations(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_identity_card(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_policy(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_present(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_revocation_bundle(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_revoke(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_agent_rotate(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_ai_tier(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_ai_tier_label(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_apple_ask_context(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_apple_catch_up_context(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_apple_status_note(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_attachment_path_for(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_billing_checkout_url(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_billing_claim(
    ): Short

    /**
     * Getters such as this one are resolved by JNA on first call like every other method here. A
     * name that is missing from the library therefore fails only when that particular getter is
     * invoked.
     */
    fun uniffi_tern_mobile_checksum_method_ternclient_block_member(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_blocked_members(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_add(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_confirm(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_dismiss(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_post_digest(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_remove(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_board_set_done(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_apply(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_diagnostics(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_note(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_poll(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_pump(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_ring(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_signal(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_snapshot(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_call_tick(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_calls(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_cancel_sidecar(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_catch_me_up(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_channel_latest(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_channel_messages(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_channel_page(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_channel_page_around(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_channels(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_clear_my_avatar(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_clear_recent_emoji(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_clear_room_photo(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_clear_space_for_me(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_connection_state(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_contacts(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_create_channel(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_create_space(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_decline_noticed(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_delete_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_delete_message_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_call(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_calls_available(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_calls_start(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access_request(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_screen_frame(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_screen_thumbnail(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_screens(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_share_start(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_share_state(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_share_stop(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_desk_video_frame(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_disappearing(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_dismiss_remember(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_display_name(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_edit_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_edit_message_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_file_moderation_appeal(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_forget_contact(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_forward_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_hide_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_household_board(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_household_digest(
    ): Short

    /**
     * Every getter has the same empty signature, so they differ only in the symbol each one
     * reaches.
     */
    fun uniffi_tern_mobile_checksum_method_ternclient_is_configured(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_join_space(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_leave_space(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_check_now(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_checks(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_issue(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_preview(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_revoke(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_run(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_schedule(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandate_tick(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mandates(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mark_read(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mark_read_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_mark_unread(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_member_list(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_members(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_accept(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_classes(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_confirm(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_export(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_forget(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_items(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_memory_remember(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_messages(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_moderation_ai_note(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_moderation_cases(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_moderation_log(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_moderation_queue(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_my_identity_card(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_my_moderation(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_my_role(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_neural_engine_available(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_neural_model_present(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_note_replace(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_note_text(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_notify_typing(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_open_view_once(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_page_size(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_pin_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_pinned_messages(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_plan(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_post_media_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_post_text_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_presence_beat(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_presence_leave(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_preview_card(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_prewarm_neural_model(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_availability(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_cancel(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_confirm(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_dispute_export(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_quote(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_receipts(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_register_confirmation_key(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_purchase_sandbox_provision(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_recent_emoji(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_reconnect_now(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_record_emoji_use(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_reflect_now(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_remove_member(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_rename_channel(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_rename_contact(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_report_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_reset_room_keys(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_resolve_moderation_appeal(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_restore_agents(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_reverse_moderation_decision(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_revoke_all_agents(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_room_identities(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_room_invite_card(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_room_photo_gate(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_room_standing(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_saved_messages(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_seal_attachment(
    ): Short

    /**
     * Returns the checksum for search, whose argument order, with query before spaceId, differs
     * from its neighbours.
     */
    fun uniffi_tern_mobile_checksum_method_ternclient_search(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_search_is_semantic(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_attachment(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_attachment_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_captioned_attachment_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_file_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_media(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_media_captioned(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_message_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_reply_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_thread_reply(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_send_view_once_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_agent_limits(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_agent_mode(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_autonomy_mode(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_cooling_off(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_disappearing(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_invite_rules(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_member_role(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_muted(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_my_avatar(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_my_space_profile(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_push_token(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_room_photo(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_space_pinned(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_starred(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_vaulted(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_set_voip_token(
    ): Short

    /**
     * Returns the checksum for setup.
     */
    fun uniffi_tern_mobile_checksum_method_ternclient_setup(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_sidecar_ask(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_space_home(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_space_profiles(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_spaces(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_spaces_impl(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_start_sync(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_subscribe(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_suggest_replies(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_thread_latest(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_thread_marks(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_thread_page(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_thread_page_size(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_thread_root_of(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction_in(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transcribe_voice_note(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transcript_for(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transcription_engine_label(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transcription_model_path(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transcription_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_transparency_export(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_typing_users(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_unblock_member(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_unload_neural_model(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_unload_speech_model(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_unpin_message(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_vaulted_spaces(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_verify_apple_answer(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_verify_apple_catch_up(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_verify_apple_reply(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_view_status(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_voice_announce(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_voice_heartbeat_secs(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_voice_room_create(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_voice_rooms(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_who_is_around(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_write_avatar(
    ): Short

    fun uniffi_tern_mobile_checksum_method_ternclient_write_room_photo(
    ): Short

    /**
     * The constructor has its own getter, separate from the method getters.
     */
    fun uniffi_tern_mobile_checksum_constructor_ternclient_new(
    ): Short

    /**
     * Covers the SpaceObserver callback method, which Rust calls through the vtable rather than
     * Kotlin calling into Rust.
     */
    fun uniffi_tern_mobile_checksum_method_spaceobserver_on_space_changed(
    ): Short

    /**
     * Returns a 32-bit Int with no status argument. It is passed to the contract version check,
     * which runs first on load, before any checksum is compared.
     */
    fun ffi_tern_mobile_uniffi_contract_version(
    ): Int

}

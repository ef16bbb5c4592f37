/*
 * Connects Kotlin to the tern_mobile native library through JNA and checks that both sides agree
 * before any calls are made. A library name is chosen, and a system property can replace it.
 * uniffiCheckContractApiVersion and uniffiCheckApiChecksums then compare the contract version and
 * one checksum per entry point, throwing RuntimeException on any mismatch. Each outgoing call gets
 * a fresh UniffiRustCallStatus that the native function fills in, and uniffiCheckCallStatus turns
 * a failed status into an exception before any result is lifted. The uniffiTraitInterfaceCall
 * helpers do the reverse for Kotlin code run on the native side's behalf: they record failures in
 * the status instead of throwing.
 */
package uniffi.tern_mobile

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Call outcome codes, each stored in one byte. The trait-interface helpers below write
 * UNIFFI_CALL_ERROR when an exception matches the declared error type, and
 * UNIFFI_CALL_UNEXPECTED_ERROR for anything else.
 */
const val UNIFFI_CALL_SUCCESS = 0.toByte()
/**
 * Pairs with an error_buf built by a caller-supplied lowerError function, not by
 * FfiConverterString, so the reader must lift it as the typed error.
 */
const val UNIFFI_CALL_ERROR = 1.toByte()
/**
 * Pairs with an error_buf that holds a plain string, the text of the Kotlin exception.
 */
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

const val IDX_CALLBACK_FREE = 0

/**
 * Plain Int counterparts of the byte codes above, with the same 0, 1 and 2 ordering for success,
 * expected error and unexpected error.
 */
const val UNIFFI_CALLBACK_SUCCESS = 0
const val UNIFFI_CALLBACK_ERROR = 1
const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

/**
 * Runs one native call with a newly created status and checks that status afterwards, so the
 * caller gets either a value or an exception, never an unchecked result. The callback must pass
 * the given status to the native function, and errorHandler decides which exception a typed error
 * becomes. Because the function is inline and the callback is not crossinline, a non-local return
 * written inside the callback would leave before the status check runs.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // A new status for every call keeps one call's code and error buffer from being read as
    // another's. The native function writes its outcome into this object.
    val status = UniffiRustCallStatus()
    // The return value is captured before the status is examined. If the status reports a failure,
    // uniffiCheckCallStatus throws and this value is dropped without ever being returned.
    val return_value = callback(status)
    // The check has to come after the callback returns, because only then has the native side
    // written the status. Checking earlier would only ever see the freshly built object.
    uniffiCheckCallStatus(errorHandler, status)
    // Reached only when uniffiCheckCallStatus returned normally, which happens just on its success
    // branch. Every other branch throws.
    return return_value
}

// Turns a failed call status into the matching exception.
internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // The checks run in a fixed order. Success returns at once, an expected error goes through
    // errorHandler.lift, a panic becomes InternalException, and any other code falls through to
    // the last throw.
    if (status.isSuccess()) {
        return
    }
    if (status.isError()) {
        // errorHandler.lift reads error_buf and builds the E that is thrown here. Callers
        // therefore see their own typed exception rather than InternalException.
        throw errorHandler.lift(status.error_buf)
    }
    // For a panic the buffer is optional. A non-empty buffer is read as the message text, and an
    // empty one gives a fixed message.
    if (status.isPanic()) {
        // The len check guards the string lift. For example, a panic status whose buffer has len 0
        // skips FfiConverterString.lift and ends at the generic throw below.
        if (status.error_buf.len > 0) {
            // The lifted string becomes the exception message, so the text the native side put in
            // the buffer shows up in the Kotlin stack trace.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }
    // Handles a status that none of the three checks accepted. The raw code goes into the message;
    // a code of 7, for example, gives "Unknown rust call status: 7".
    throw InternalException("Unknown rust call status: ${status.code}")
}

/**
 * Shorthand for native calls that declare no typed error. callRoomId, callTargetMember and
 * sfuCallCap all go through it, so each of their statuses is still checked after the call returns.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Only the error handler is fixed here. The status creation and the check order are the same
    // as for calls with a typed error.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

/**
 * Runs Kotlin code for a caller that reads the outcome from callStatus and reports any Exception
 * through that status instead of letting it escape. makeCall produces the value and writeReturn
 * stores it. Only Exception is caught, so an Error thrown by either lambda still leaves this
 * function.
 */
inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // On success nothing here writes callStatus.code, so the caller sees whatever code the status
    // already held.
    try {
        // writeReturn runs inside the same try as makeCall. A failure while storing the result is
        // therefore reported exactly like a failure while computing it.
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Every caught Exception is classed as unexpected, because this variant has no declared
        // error type to map it to.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // The exception's toString output is the class name, followed by the message when there is
        // one, and it is lowered into a string buffer. For example, IllegalStateException("boom")
        // becomes "java.lang.IllegalStateException: boom".
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

/**
 * Follows the same contract as uniffiTraitInterfaceCall, except that exceptions of the declared
 * type E are reported as expected errors with a payload built by lowerError. E is reified, so the
 * type test below checks the real class at run time.
 */
inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    // As in the variant without a typed error, writeReturn runs inside the try, so a failure while
    // storing the result is sorted by the same type test.
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Subclasses of E also match, because the is-check follows the runtime type hierarchy. For
        // example, with E as java.io.IOException, a FileNotFoundException takes this branch.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            // lowerError receives the exception already narrowed to E and returns the buffer that
            // goes back with the error code.
            callStatus.error_buf = lowerError(e)
        } else {
            // Anything outside E is handled exactly as in uniffiTraitInterfaceCall: the
            // unexpected-error code plus the exception's toString text.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

@Synchronized
private fun findLibraryName(componentName: String): String {
    // The property name embeds componentName. For "tern_mobile" it is
    // uniffi.component.tern_mobile.libraryOverride, which can be set with -D on the JVM command
    // line or with System.setProperty before the library is loaded.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // Any non-null value is returned unchanged, so it can be whatever name or path JNA's
    // Native.load accepts.
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, the name is the same whatever componentName was passed. JNA maps this
    // bare name to the platform file name, such as libtern_mobile.so on Linux and Android.
    return "tern_mobile"
}

/**
 * Loads the native library through JNA and binds it to the interface Lib. Because Lib is reified,
 * it supplies the Class object that Native.load needs. If the library cannot be found, JNA throws
 * UnsatisfiedLinkError, and that error is not caught here.
 */
internal inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    // The name comes from findLibraryName, so a system property set beforehand changes which file
    // is loaded.
    return Native.load<Lib>(
        findLibraryName(componentName),
        Lib::class.java,
    )
}

/**
 * Compares the contract version built into these bindings with the one the loaded library reports.
 * Any difference throws RuntimeException, so incompatible builds fail at this check rather than at
 * a later call.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val bindings_contract_version = 26
    // This native function is called directly, without a status, so it has no error channel. Only
    // its return value is compared.
    val scaffolding_contract_version = lib.ffi_tern_mobile_uniffi_contract_version()
    // Exact equality is required. A library that reports a version one above or one below is
    // rejected just the same.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Every API function, method and the constructor must report the checksum these bindings were
// generated against.
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each check compares one native checksum function's result with a constant fixed in these
    // bindings. The first mismatch throws RuntimeException and the remaining checks are skipped.
    // Every failure has the same message, so the exception alone does not say which entry failed.
    // These first three cover the top-level functions callRoomId, callTargetMember and sfuCallCap.
    if (lib.uniffi_tern_mobile_checksum_func_call_room_id() != 2641.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Checksums are compared as Short, which is a signed 16-bit type in Kotlin. A checksum above
    // 32767 therefore appears here as a negative literal; for example, the 16-bit pattern for
    // 65535 reads as -1.
    if (lib.uniffi_tern_mobile_checksum_func_call_target_member() != (-3725).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_func_sfu_call_cap() != 16922.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here up to the constructor check, each entry covers one TernClient method, and the
    // methods are listed in name order by their native symbol names.
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_accept_platform_transcript() != 28995.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_act_on_report() != 7888.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_active_statuses() != (-20348).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_add_contact() != (-13954).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_age_claim_clear() != 26069.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_age_claim_record() != (-25014).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_age_status() != 5535.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_actions() != (-3948).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_actions_export() != (-27397).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_custody_lock() != 8057.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_custody_status() != (-11076).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_custody_unlock() != (-32718).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_delegate() != 20931.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_delegations() != 29360.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_identity_card() != 5841.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_policy() != (-617).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_present() != 28489.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_revocation_bundle() != 7073.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_revoke() != 5412.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_agent_rotate() != 25401.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_ai_tier() != 30913.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_ai_tier_label() != 259.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_apple_ask_context() != (-26320).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_apple_catch_up_context() != 12846.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_apple_status_note() != (-14327).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_attachment_path_for() != 25591.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_billing_checkout_url() != 12127.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_billing_claim() != 24104.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_block_member() != (-26729).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_blocked_members() != 3709.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_add() != 3493.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_confirm() != 13247.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_dismiss() != 29298.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_post_digest() != 1458.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_remove() != (-2973).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_board_set_done() != 28229.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The call_ family of methods is checked one by one. Each has its own checksum function, so
    // changing one of them does not affect the others' checks.
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_apply() != (-15074).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_diagnostics() != (-6920).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_note() != (-9992).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_poll() != (-2005).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_pump() != 22345.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_ring() != 270.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_signal() != (-14863).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_snapshot() != 17120.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_call_tick() != 27845.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // calls and the call_ methods have separate native checksum functions. A shared name prefix
    // does not mean a shared check.
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_calls() != 8694.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_cancel_sidecar() != 24691.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_catch_me_up() != (-13643).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_in() != 27510.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural() != 14813.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_catch_me_up_neural_in() != 18179.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_channel_latest() != 18187.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_channel_messages() != 28761.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_channel_page() != (-14116).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_channel_page_around() != 23073.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_channels() != 12323.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_clear_my_avatar() != (-9070).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_clear_recent_emoji() != (-12749).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_clear_room_photo() != (-22407).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_clear_space_for_me() != 9952.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_connection_state() != 29050.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_contacts() != (-5774).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_create_channel() != 28239.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_create_space() != (-5958).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_decline_noticed() != (-23861).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_delete_message() != (-26836).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_delete_message_in() != 24565.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_call() != 26700.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_calls_available() != 15640.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_calls_start() != 3418.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access() != (-2608).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_screen_access_request() != (-12141).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_screen_frame() != (-23882).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_screen_thumbnail() != 15548.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_screens() != 7223.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_share_start() != 29877.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_share_state() != (-31361).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_share_stop() != (-6851).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_desk_video_frame() != 14264.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_disappearing() != (-25531).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_dismiss_remember() != 23848.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_display_name() != (-14261).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_edit_message() != 9753.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_edit_message_in() != 23652.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_file_moderation_appeal() != (-4653).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_forget_contact() != (-14933).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_forward_message() != 6191.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_hide_message() != 24021.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_household_board() != 10542.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_household_digest() != 2879.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_is_configured() != (-31949).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_join_space() != 21313.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_leave_space() != (-32021).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_check_now() != (-15473).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_checks() != 30591.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_issue() != 18011.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_preview() != 31855.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_revoke() != 26296.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_run() != 28552.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_schedule() != 22532.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandate_tick() != (-9208).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mandates() != (-5673).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mark_read() != 6307.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mark_read_in() != 19299.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_mark_unread() != 14910.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_member_list() != 28615.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_members() != 32421.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_accept() != (-5103).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_classes() != 32477.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_confirm() != 864.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_export() != 1924.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_forget() != (-8702).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_items() != (-16498).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_memory_remember() != (-31886).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_messages() != (-21877).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_moderation_ai_note() != 32528.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_moderation_cases() != 30995.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_moderation_log() != 2659.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_moderation_queue() != (-6927).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_my_identity_card() != 25474.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_my_moderation() != 28499.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_my_role() != 28348.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_neural_engine_available() != 28983.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_neural_model_present() != (-5387).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_note_replace() != 10099.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_note_text() != 27444.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_notify_typing() != (-1403).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_open_view_once() != 31152.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_page_size() != (-10386).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_pin_message() != (-30115).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_pinned_messages() != (-200).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_plan() != 12498.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_post_media_status() != (-7703).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_post_text_status() != 26042.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_presence_beat() != (-17091).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_presence_leave() != 1376.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_preview_card() != 8266.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_prewarm_neural_model() != (-27431).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_availability() != 25057.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_cancel() != (-22828).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_confirm() != 1745.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_dispute_export() != (-6030).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_quote() != 27283.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_receipts() != (-25112).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_register_confirmation_key() != 29850.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_purchase_sandbox_provision() != 17098.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_recent_emoji() != (-23031).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_reconnect_now() != 13989.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_record_emoji_use() != (-6956).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_reflect_now() != 32412.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_remove_member() != 19053.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_rename_channel() != (-17568).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_rename_contact() != (-24020).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_report_message() != 9956.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_reset_room_keys() != 29686.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_resolve_moderation_appeal() != (-24370).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_restore_agents() != 24681.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_reverse_moderation_decision() != (-12715).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_revoke_all_agents() != 28983.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_room_identities() != (-29476).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_room_invite_card() != (-16409).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_room_photo_gate() != 25060.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_room_standing() != 22612.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_saved_messages() != 20002.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_seal_attachment() != (-24875).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_search() != 22429.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_search_is_semantic() != (-2483).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_attachment() != (-10510).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_attachment_in() != (-695).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_captioned_attachment_in() != 10033.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_file_in() != (-6839).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_media() != (-2130).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_media_captioned() != 30406.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_message() != 23861.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_message_in() != (-9667).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_reply_in() != (-19986).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_thread_reply() != 15827.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_send_view_once_in() != (-7480).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_agent_limits() != 15307.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_agent_mode() != (-31148).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_autonomy_mode() != 3291.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_cooling_off() != 22502.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_disappearing() != (-11937).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_invite_rules() != 20651.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_member_role() != (-13318).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_muted() != 16926.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_my_avatar() != 730.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_my_space_profile() != 20860.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_push_token() != (-28243).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_room_photo() != 17740.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_space_pinned() != (-28233).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_starred() != (-14288).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_vaulted() != (-23819).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_set_voip_token() != 2445.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_setup() != 26770.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_sidecar_ask() != 5461.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_space_home() != 9207.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_space_profiles() != (-7748).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_spaces() != 1673.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // spaces and spaces_impl are separate entry points, each with its own checksum.
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_spaces_impl() != 19054.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_start_sync() != (-13419).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_subscribe() != 29639.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_suggest_replies() != 8570.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_thread_latest() != 2914.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_thread_marks() != 18043.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_thread_page() != (-9368).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_thread_page_size() != 2471.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_thread_root_of() != (-4378).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction() != 21192.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_toggle_reaction_in() != 17598.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transcribe_voice_note() != (-10145).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transcript_for() != (-31121).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transcription_engine_label() != 22296.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transcription_model_path() != 31500.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transcription_status() != (-27871).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_transparency_export() != 2781.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_typing_users() != 7866.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_unblock_member() != (-19725).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_unload_neural_model() != (-7408).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_unload_speech_model() != (-8057).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_unpin_message() != 19889.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_vaulted_spaces() != (-21152).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_verify_apple_answer() != 29433.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_verify_apple_catch_up() != 21359.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_verify_apple_reply() != 2112.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_view_status() != (-15048).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_voice_announce() != (-20351).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_voice_heartbeat_secs() != (-30211).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_voice_room_create() != (-275).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_voice_rooms() != (-13568).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_who_is_around() != (-21202).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_write_avatar() != (-877).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tern_mobile_checksum_method_ternclient_write_room_photo() != (-17197).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The TernClient constructor has its own checksum, checked after every method.
    if (lib.uniffi_tern_mobile_checksum_constructor_ternclient_new() != 31522.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The last check covers on_space_changed on spaceobserver. The callback's shape is therefore
    // checked alongside TernClient's methods and constructor.
    if (lib.uniffi_tern_mobile_checksum_method_spaceobserver_on_space_changed() != (-11222).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Runs block on the receiver and then calls destroy, whether block returned normally or threw. A
 * null receiver skips destroy through the safe call. The block's result or exception is what the
 * caller sees.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    try {
        // The return value is computed here, and the finally block runs before it reaches the
        // caller.
        return block(this)
    } finally {
        // The inner try swallows any Throwable from destroy. A failing destroy therefore cannot
        // replace an exception already thrown by block, and cannot turn a successful block into a
        // failure.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
        }
    }
}

// Prefers java.lang.ref.Cleaner when the runtime has it, otherwise falls back to JNA's cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner {
    // Class.forName only probes for the class. It succeeds on runtimes that ship
    // java.lang.ref.Cleaner, which Java 9 and later do, and throws ClassNotFoundException where it
    // is missing.
    return try {
        Class.forName("java.lang.ref.Cleaner")
        // Built only after the probe succeeded, so this class is used just where
        // java.lang.ref.Cleaner exists.
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException selects this branch. Any other failure while probing or
        // building JavaLangRefCleaner propagates to the caller.
        UniffiJnaCleaner()
    }
}

/**
 * Lowers callId into the native string form, runs the call with a status check, and lifts an
 * optional string. The result is null when the native side returns no value and the string
 * otherwise. The status is checked inside uniffiRustCall before returning, so a failed call never
 * reaches FfiConverterOptionalString.lift.
 */
fun callRoomId(callId: String): String? {
    // The lift wraps the whole uniffiRustCall expression, so it only runs once the status check
    // has passed.
    return FfiConverterOptionalString.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_func_call_room_id(FfiConverterString.lower(callId), _status)
        }
    )
}

/**
 * Follows the same steps as callRoomId: lower the id, call with a status, check it, then lift an
 * optional string. Only the native entry point differs, and null again means the native side
 * returned no value.
 */
fun callTargetMember(callId: String): String? {
    return FfiConverterOptionalString.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_func_call_target_member(FfiConverterString.lower(callId), _status)
        }
    )
}

/**
 * Takes no arguments, so the native function receives only the status. The result is lifted into a
 * Kotlin UInt after the status check.
 */
fun sfuCallCap(): UInt {
    // This call is declared without a typed error, so any failed status makes it throw
    // InternalException.
    return FfiConverterUInt.lift(
        uniffiRustCall { _status ->
            UniffiLib.INSTANCE.uniffi_tern_mobile_fn_func_sfu_call_cap(_status)
        }
    )
}

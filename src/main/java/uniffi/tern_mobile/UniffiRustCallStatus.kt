package uniffi.tern_mobile

import com.sun.jna.Structure

/**
 * Written by the native side on every call: a code (success, error, panic) and, on failure, a
 * buffer holding the serialized error.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * The code starts at 0, the success code, so a status the native side never wrote reads as
     * success.
     */
    @JvmField var code: Byte = 0
    /**
     * This name must stay spelled as in FieldOrder, since JNA matches that list to fields by name.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    /**
     * Codes other than 0, 1 and 2 make all three checks false.
     */
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

// For calls declared without an error type: an expected-error code has nothing to lift.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Nothing will lift this buffer, so it is freed here before the exception takes its place.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

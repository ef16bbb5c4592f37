package uniffi.tern_mobile

/**
 * Error surfaced across the Kotlin seam, lifted from the Rust side's
 * error buffer into one of a fixed set of cases.
 */
sealed class TernException(message: String): Exception(message) {
    /**
     * Each case takes its text from the Rust side, so callers should branch on the type rather
     * than parse the message.
     */
    class UnknownSpace(message: String) : TernException(message)
    
    class NotConfigured(message: String) : TernException(message)
    
    class BadInviteCode(message: String) : TernException(message)
    
    class AlreadyJoined(message: String) : TernException(message)
    
    class UnknownChannel(message: String) : TernException(message)
    
    class NotAllowed(message: String) : TernException(message)
    
    class Core(message: String) : TernException(message)
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<TernException> {
        /**
         * Builds the matching case from the Rust error buffer that a failed call fills in; the
         * subclass chosen is the only signal callers get, since every case carries just a message.
         */
        override fun lift(error_buf: RustBuffer.ByValue): TernException = FfiConverterTypeTernError.lift(error_buf)
    }
}

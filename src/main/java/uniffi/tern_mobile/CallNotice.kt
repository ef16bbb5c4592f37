package uniffi.tern_mobile

/**
 * What, if anything, went unheard around a call.
 */
enum class CallNotice {
    
    /**
     * Only NONE means nothing went unheard; the other four each name a case to report.
     */
    NONE,
    THEY_WERE_BUSY,
    NO_ANSWER,
    MISSED_WHILE_BUSY,
    MISSED;
    companion object
}

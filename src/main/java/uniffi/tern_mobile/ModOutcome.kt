package uniffi.tern_mobile

/**
 * How a human moderator resolves a report.
 */
enum class ModOutcome {
    /**
     * Uphold: take the content down.
     */
    REMOVE, 
    /**
     * Dismiss and keep the content.
     */
    DISMISS;
    /**
     * Entry order fixes ordinal and compareTo, so reordering REMOVE and DISMISS changes both.
     */
    companion object
}

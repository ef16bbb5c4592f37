package uniffi.tern_mobile

/**
 * Lifecycle of a moderation appeal. `NONE` = no appeal registered.
 */

enum class ModAppealStatus {
    NONE,
    FILED,
    UPHELD,
    GRANTED;

    /**
     * Empty companion allows static-style extensions on ModAppealStatus.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * Which ground a moderation filing stands on.
 */
public enum class ModGround {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    ILLEGAL,
    TERMS;

    public companion object
}

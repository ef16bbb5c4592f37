package uniffi.tern_mobile

/**
 * What happened to a question, as far as the caller needs to know.
 */
enum class SidecarState {
    /** `answer` is the text. */
    ANSWERED,
    /** The answer was held back. */
    WITHHELD,
    /** The model file was absent. */
    MODEL_NOT_INSTALLED,
    /** The engine could not be used on this device. */
    ENGINE_UNAVAILABLE,
    /** The caller dropped the request mid-generation. */
    CANCELLED,
    /** A question was asked and there is nothing to reply to. */
    NOTHING_TO_REPLY_TO,
    /** The engine itself failed. */
    FAILED;

    /**
     * Empty companion lets extensions attach to SidecarState. A when over these states must cover
     * all seven, including CANCELLED and NOTHING_TO_REPLY_TO.
     */
    companion object
}

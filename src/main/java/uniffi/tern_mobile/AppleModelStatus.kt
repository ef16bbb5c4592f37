package uniffi.tern_mobile

/**
 * Every value except AVAILABLE means the on-device model cannot run, each giving a different
 * reason.
 */
enum class AppleModelStatus {
    /** On-device model ready for inference. */
    AVAILABLE,
    /** Device is not eligible. */
    DEVICE_NOT_ELIGIBLE,
    /** Apple Intelligence is turned off. */
    APPLE_INTELLIGENCE_OFF,
    /** The model is not ready yet. */
    MODEL_NOT_READY,
    /** The OS version is too old. */
    OS_TOO_OLD,
    /** The language isn't supported by the on-device model. */
    UNSUPPORTED_LANGUAGE,
    /** Not an Apple platform. */
    NOT_APPLE;

    companion object
}

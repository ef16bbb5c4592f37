/*
 * Enumerates three tiers as fixed constants; the empty companion lets extensions attach statics.
 */
package uniffi.tern_mobile

enum class AiTier {
    APPLE_ON_DEVICE,
    TERN_TERNARY,
    EXTRACTIVE;

    companion object
}

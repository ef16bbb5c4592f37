/*
 * Distinguishes a voice session from a video one as two enum constants.
 */
package uniffi.tern_mobile

enum class AudioMode {
    VOICE,
    VIDEO;

    companion object
}

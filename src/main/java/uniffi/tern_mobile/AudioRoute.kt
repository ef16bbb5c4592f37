/*
 * Enumerates three audio routes: the earpiece, the speaker, or Bluetooth.
 */
package uniffi.tern_mobile

enum class AudioRoute {
    EARPIECE,
    SPEAKER,
    BLUETOOTH;

    companion object
}

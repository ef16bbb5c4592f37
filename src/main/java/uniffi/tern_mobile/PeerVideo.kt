package uniffi.tern_mobile

/**
 * Video state of a remote participant.
 */
enum class PeerVideo {
    /**
     * Live.
     */
    LIVE,
    /**
     * Camera off.
     */
    CAMERA_OFF,
    /**
     * RX paused.
     */
    PAUSED,
    /**
     * Flow stalled.
     */
    STALLED;

    /**
     * The empty companion object lets extension functions be declared on PeerVideo itself.
     */
    companion object
}

package uniffi.tern_mobile

/**
 * One noticed candidate, badged with its memory class, a source reference and
 * an evidence line.
 */
data class NoticedView(
    var `id`: String, 
    var `memoryClass`: String, 
    var `statement`: String, 
    var `sourceRef`: String, 
    var `confidence`: kotlin.UByte, 
    /** One-line human evidence receipt. */
    var `evidence`: String
) {
    /**
     * This companion is left empty on purpose, so that extensions can be declared on NoticedView's
     * companion.
     */
    companion object
}

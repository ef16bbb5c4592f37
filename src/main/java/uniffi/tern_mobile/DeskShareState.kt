package uniffi.tern_mobile

// State of the desk share involving this node, as sharer or viewer.
data class DeskShareState (
    // True when the local node is sharing.
    var `sharing`: kotlin.Boolean, 
    // Display name of the shared source.
    var `sourceName`: kotlin.String, 
    // Latest error message.
    var `error`: kotlin.String, 
    // Remote participants currently sharing.
    var `sharers`: List<DeskSharer>
) {
    /**
     * Equality compares all four fields, including the sharers list element by element.
     */
    companion object

}

package uniffi.tern_mobile

// Remote participant currently sharing the room.
data class DeskSharer (
    var `identity`: kotlin.String, 
    var `name`: kotlin.String
) {
    /**
     * Data class equality covers both identity and name, so a renamed sharer compares unequal.
     */
    companion object

}

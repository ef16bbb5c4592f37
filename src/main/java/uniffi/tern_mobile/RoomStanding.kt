package uniffi.tern_mobile

/**
 * A member's standing in a room. No file names its variants, and nothing in the program reads it.
 */
enum class RoomStanding {
    /**
     * The lone semicolon ends the empty entry list, which Kotlin requires before any member such
     * as the companion.
     */
    ;

    companion object
}

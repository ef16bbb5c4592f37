import uniffi.tern_mobile.MessageView

/**
 * Where a bubble sits in an album: the first member carries the whole group; later members
 * carry nothing.
 */
sealed class AlbumRole {
    /**
     * A group with one member still yields a First holding that single message.
     */
    class First(val group: List<MessageView>) : AlbumRole()
    object Member : AlbumRole()
}

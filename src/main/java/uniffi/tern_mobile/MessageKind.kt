package uniffi.tern_mobile

// The closed set of message payload variants.
enum class MessageKind {
    /**
     * The order of these constants fixes each ordinal, so adding or reordering variants changes
     * their ordinal values.
     */
    TEXT,
    PHOTO,
    VOICE,
    VIDEO,
    FILE;

    companion object
}

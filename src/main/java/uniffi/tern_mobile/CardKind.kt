/*
 * Two card kinds; reordering the entries changes their ordinal values.
 */
package uniffi.tern_mobile

enum class CardKind {
    
    IDENTITY,
    ROOM_INVITE;
    companion object
}

/*
 * A room's id and name with its list of Occupant entries; all fields are mutable.
 */
package uniffi.tern_mobile

data class VoiceRoomView (
    var `id`: kotlin.String, 
    var `name`: kotlin.String, 
    var `occupants`: List<Occupant>
) {
    companion object
}

package uniffi.tern_mobile

// A new RGBA frame is available for the given sharer, `width` by
// `height` pixels; `seq` numbers the frames.
data class DeskFrame (
    var `identity`: String, 
    var `width`: kotlin.UInt, 
    var `height`: kotlin.UInt, 
    var `seq`: kotlin.ULong, 
    var `rgba`: kotlin.ByteArray
) {
    /**
     * The empty companion object lets extension functions and helpers be attached as
     * DeskFrame.Companion members.
     */
    companion object

}

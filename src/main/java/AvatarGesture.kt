/**
 * The avatar's gesture codes.
 */
object AvatarGesture {
    /**
     * These codes are plain ints, so callers must stay within 0..2.
     */
    const val NONE = 0
    const val NOD = 1
    const val SHAKE = 2
}

/*
 * Callback interface told the id of a space whenever it changes.
 */
package uniffi.tern_mobile

@Suppress("RedundantVisibilityModifier")
interface SpaceObserver {

    fun `onSpaceChanged`(`spaceId`: kotlin.String)

    companion object
}

/*
 * Four connection states; ordinals follow declaration order, so IDLE is zero.
 */
package uniffi.tern_mobile

enum class ConnState {
    
    IDLE,
    CONNECTING,
    ONLINE,
    OFFLINE;
    companion object
}

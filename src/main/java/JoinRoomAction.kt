internal class JoinRoomAction(
  private val name: String,
  private val code: String,
) : () -> Unit {
  /**
   * Throws when joining fails, so the failure reaches the caller rather than being dropped.
   */
  override fun invoke() {
    // While the app is locked the invite is held, and joined after unlock.
    DeskLock.offerInvite(code)?.let { Desk.joinRoom(name, it).getOrThrow() }
  }
}

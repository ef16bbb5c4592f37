internal class JoinRoomAction(
  private val n: String,
  private val code: String,
) : () -> Unit {
  /**
   * Throws when joining fails, so the failure reaches the caller rather than being dropped.
   */
  override fun invoke() {
    Desk.joinRoom(n, code).getOrThrow()
  }
}

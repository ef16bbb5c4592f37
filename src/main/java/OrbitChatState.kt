import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Orbit's panel state, hoisted so it can close/reopen without dropping the thread. */
class OrbitChatState {
  val turns: SnapshotStateList<Turn> = mutableStateListOf<Turn>()
  var busy by mutableStateOf(false)
  var greeted by mutableStateOf(false)

  /** Latest Orbit expression cue. [gestureKey] is bumped on every [react] so the
   *  panel can react via a stable key even when the same cue repeats. */
  var gesture by mutableStateOf(AvatarGesture.NONE)
  /**
   * Compose skips equal writes, so a repeated cue needs this counter to change.
   */
  var gestureKey by mutableStateOf(0)

  fun react(g: Int) {
    gesture = g
    gestureKey++
  }
}

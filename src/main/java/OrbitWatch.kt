import androidx.compose.runtime.mutableStateListOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.withContext
import uniffi.tern_mobile.MandateCheckView

/**
 * Orbit watch: the desk's loop that keeps standing mandates running. A desk-local seam over the
 * `mandateTick` / `mandateCheckNow` calls of the core client.
 *
 * While the loop runs, this service ticks the core once per minute; the core reports which mandates
 * it checked. Every completed check is surfaced through:
 *   1. the `recent` log the Orbit window renders, newest first;
 *   2. the [onChecked] hook, so the desk can update its own state without OrbitWatch reaching back
 *      into the window's state.
 * [notify] is a settable hook for surfacing a check to the user.
 *
 * Every bridge call in [tick] / [checkAllNow] runs off the UI thread: core calls inside
 * `withContext(Dispatchers.IO)`. Every `recent` append runs on the EDT via
 * `withContext(Dispatchers.Swing)`, so [tick] / [checkAllNow] can be invoked from any coroutine
 * scope. A failing core call is swallowed.
 */
object OrbitWatch {
    /** Poll granularity: one [tick] per minute. */
    const val TICK_MS = 60_000L

    /**
     * True only while a tick is between compareAndSet and its finally.
     */
    private val inFlight = AtomicBoolean(false)

    /** Newest-first log of checks this desk session has completed; the Orbit window renders this. */
    val recent = mutableStateListOf<MandateCheckView>()

    /** Surfaces a freshly-completed check to the user. Defaults to a no-op. */
    var notify: (text: String, title: String) -> Unit = { _, _ -> }

    /** Called for each completed check. Defaults to a no-op. */
    var onChecked: (MandateCheckView) -> Unit = {}

    /** Best-effort: true when any ACTIVE standing mandate needs continuous ticking. Never throws. */
    fun active(): Boolean = runCatching {
        // Same filter as checkAllNow: status "live", standing, and a positive cadence.
        Desk.client.mandates().any { it.status == "live" && it.standing && it.everyMs > 0 }
    }.getOrDefault(false)

    /**
     * One poll: the core reports which due mandates were just checked. Reentrancy-guarded: while a
     * tick is in flight, another one returns an empty list at once. The core call runs off the EDT;
     * results are appended on the EDT. A core error yields an empty run. Callable from any coroutine
     * scope.
     */
    suspend fun tick(): List<MandateCheckView> {
        // If another tick holds the flag, return at once with an empty list and don't wait. The
        // caller then sees no checks even though a run is in progress.
        if (!inFlight.compareAndSet(false, true)) return emptyList()
        return try {
            val ran = withContext(Dispatchers.IO) { runCatching { Desk.client.mandateTick() }.getOrDefault(emptyList()) }
            withContext(Dispatchers.Swing) {
                for (c in ran) {
                    // newest first, bounded
                    recent.add(0, c)
                    // The log is capped at 20 entries. For example, a run of 5 checks on a full
                    // log drops the 5 oldest entries.
                    while (recent.size > 20) recent.removeAt(recent.size - 1)
                    onChecked(c)
                    notify(c.summary, c.goal)
                }
            }
            ran
        } finally {
            // Cleared in finally, so a throwing onChecked or a cancelled withContext cannot leave
            // every later tick returning empty.
            inFlight.set(false)
        }
    }

    /**
     * Run every ACTIVE standing mandate NOW, regardless of each one's cadence, then [tick] and return
     * its result. The core calls run off the EDT. Best-effort: a per-mandate core error is swallowed
     * (the rest still run).
     */
    suspend fun checkAllNow(): List<MandateCheckView> {
        withContext(Dispatchers.IO) {
            runCatching { Desk.client.mandates() }.getOrDefault(emptyList())
                .filter { it.status == "live" && it.standing && it.everyMs > 0 }
                .forEach { runCatching { Desk.client.mandateCheckNow(it.id) } }
        }
        // checkAllNow goes through the same guard, so if a tick is already in flight the forced
        // checks still ran but this returns empty.
        return tick()
    }

    /**
     * Start the background tick loop on [scope]: waits [TICK_MS], then ticks, for as long as [scope]
     * is active.
     */
    fun start(scope: CoroutineScope) {
        scope.launch {
            var tickNow = false
            while (isActive) {
                if (tickNow) {
                    tick()
                    tickNow = false
                } else {
                    // Each iteration does one thing: a delay, or a tick. So the loop waits a full
                    // TICK_MS before its first tick. Cancelling the scope during delay ends the
                    // loop.
                    delay(TICK_MS)
                    tickNow = true
                }
            }
        }
    }
}

package com.prinoza.lock

/**
 * App lock state: whether opening the app needs the owner's check again.
 *
 * The clocks are injected and this class holds no Android types, so the timeout
 * logic can be covered by plain tests.
 *
 * Two clocks, not one. The gap between background and foreground is measured
 * against the monotonic clock and, when one is given, against the wall clock.
 * Neither is trusted alone: the gap is the larger of the two, and a clock that
 * jumps backwards contributes nothing. That can only make the lock engage
 * sooner, never leave it open.
 */
class AppLock(
    /** Monotonic clock, in millis. */
    private val clock: () -> Long,
    /** Wall clock, in millis. Optional. */
    private val wallClock: (() -> Long)? = null,
    enabled: Boolean = false,
    timeoutMs: Long = DEFAULT_TIMEOUT_MS,
) {
    /** Monotonic millis, wall millis when known — taken together, see [elapsedSince]. */
    private fun now(): Pair<Long, Long?> = clock() to wallClock?.invoke()

    private fun elapsedSince(mark: Pair<Long, Long?>): Long {
        val (mono, wall) = now()
        val byMono = mono - mark.first
        // Long.MIN_VALUE makes maxOf fall back to the monotonic gap when either wall reading is
        // missing; a backwards wall jump gives a negative gap that also loses to the monotonic
        // one.
        val byWall = if (wall != null && mark.second != null) wall - mark.second!! else Long.MIN_VALUE
        return maxOf(byMono, byWall)
    }

    // @Volatile: these fields are also read outside the synchronized
    // transitions, so they must be visible across threads.
    /** Whether the lock is switched on at all. */
    @Volatile var enabled: Boolean = enabled
        private set

    /** After how long away does the app need the passcode again. */
    @Volatile var timeoutMs: Long = maxOf(timeoutMs, 0L)
        private set

    /** Whether the app is currently locked. Starts locked when the lock is enabled. */
    @Volatile var locked: Boolean = enabled
        private set

    /**
     * An invite that arrived while locked, held rather than applied until the
     * owner is back.
     */
    var heldInvite: String? = null
        private set

    /**
     * Null while no background gap is being timed; set only by onBackground with a positive
     * timeout.
     */
    private var backgroundAt: Pair<Long, Long?>? = null

    /** When the owner was last active, for the idle timeout. */
    private var lastActivity: Pair<Long, Long?> = now()

    /** Called on every state change. Anything it throws is swallowed. */
    @Volatile var onChange: (() -> Unit)? = null

    private fun changed() {
        // Swallowing keeps a failing listener from aborting a transition halfway through a
        // synchronized method.
        runCatching { onChange?.invoke() }
    }

    private fun lockInternal() {
        if (enabled && !locked) {
            locked = true
            backgroundAt = null
            changed()
        }
    }

    /** Called when the app goes to the background. */
    @Synchronized
    fun onBackground() {
        if (!enabled || locked) return
        // A zero timeout locks on the way out instead of storing a mark, so no foreground can ever
        // see a gap shorter than the timeout.
        if (timeoutMs <= 0L) {
            lockInternal() // "Immediately" is literal, not an instant later.
        } else {
            backgroundAt = now()
        }
    }

    /** Called when the app comes to the foreground. True when the app must show the lock. */
    @Synchronized
    fun onForeground(): Boolean {
        val at = backgroundAt
        backgroundAt = null
        // A null mark means the app never armed a background gap (already locked, lock off, or an
        // "Immediately" lock), so nothing is measured here.
        if (enabled && !locked && at != null && elapsedSince(at) >= timeoutMs) {
            lockInternal()
        }
        // A new session must not inherit the old one's idle stopwatch.
        lastActivity = now()
        return locked
    }

    /** Screen off locks immediately, whatever the timeout. */
    @Synchronized
    fun onScreenOff() {
        lockInternal()
    }

    /** Resets the idle stopwatch while unlocked. */
    @Synchronized
    fun onActivity() { if (!locked) lastActivity = now() }

    /** Locks if idle for at least the timeout (at least 1 ms). Returns whether locked. */
    @Synchronized
    fun checkIdle(): Boolean {
        // The floor of 1 ms keeps an "Immediately" timeout from locking on a zero gap, so a check
        // in the same millisecond as the last activity stays open.
        if (enabled && !locked && elapsedSince(lastActivity) >= maxOf(timeoutMs, 1L)) lockInternal()
        return locked
    }

    /** The owner's deliberate "lock now". */
    @Synchronized
    fun lockNow() = lockInternal()

    /** A successful unlock opens the door and reseeds the idle stopwatch. */
    @Synchronized
    fun unlocked() {
        // changed() fires only on a real transition; unlocking an already open app still reseeds
        // the stopwatch but stays silent.
        val was = locked
        locked = false
        backgroundAt = null
        lastActivity = now()
        if (was) changed()
    }

    /** Opt in. Starts unlocked. */
    @Synchronized
    fun enable() {
        if (enabled) return
        enabled = true
        // Switching on leaves the app open, unlike construction with enabled = true, which starts
        // locked.
        locked = false
        backgroundAt = null
        lastActivity = now()
        changed()
    }

    /**
     * Whether switching the lock off or changing its timeout must be proven by
     * the owner first. True whenever the lock is on at all, locked or not.
     */
    val requiresOwnerCheckToChange: Boolean get() = enabled

    /**
     * Switch the lock off. While the lock is on, this needs the owner's check;
     * returns false without it.
     */
    @Synchronized
    fun disable(ownerVerified: Boolean): Boolean {
        // Disabling an already disabled lock needs no owner check and reports success.
        if (!enabled) return true
        if (!ownerVerified) return false
        enabled = false
        locked = false
        backgroundAt = null
        changed()
        return true
    }

    /**
     * Change the timeout; needs the owner's check while the lock is on. Changing
     * it to "Immediately" with the app already backgrounded is safe by
     * construction: the next foreground sees a gap ≥ 0.
     */
    @Synchronized
    fun setTimeout(ms: Long, ownerVerified: Boolean): Boolean {
        if (enabled && !ownerVerified) return false
        // Negative values clamp to 0, which the rest of the class treats as "Immediately".
        timeoutMs = maxOf(ms, 0L)
        changed()
        return true
    }

    /**
     * Hand an invite code to the lock gate. Returns the code if it may apply now
     * (lock off or already open), or null after holding it while locked.
     * Replacing a held code is fine: the later one wins.
     */
    @Synchronized
    fun offerInvite(code: String): String? {
        // Holds only while the lock is live; with the lock off or open, the code passes straight
        // back to the caller.
        return if (enabled && locked) {
            heldInvite = code
            changed()
            null
        } else code
    }

    /**
     * Drain a held code once the owner is back through the door; null while still
     * locked, so a held invite can never sneak through a live lock.
     */
    @Synchronized
    fun takeHeldInvite(): String? {
        // The held code stays in place while locked and is cleared only by a successful take, so
        // it is handed out at most once.
        if (enabled && locked) return null
        val c = heldInvite
        heldInvite = null
        return c
    }

    /** What to render right now. A live call outranks the lock. */
    fun surface(callActive: Boolean): LockSurface =
        if (!enabled || !locked) LockSurface.APP
        else if (callActive) LockSurface.CALL_ONLY
        else LockSurface.LOCK

    companion object {
        const val IMMEDIATELY: Long = 0L
        const val ONE_MINUTE: Long = 60_000L
        const val FIVE_MINUTES: Long = 5 * ONE_MINUTE
        const val FIFTEEN_MINUTES: Long = 15 * ONE_MINUTE
        const val ONE_HOUR: Long = 60 * ONE_MINUTE

        /** Phone default: 1 minute. */
        const val DEFAULT_TIMEOUT_MS: Long = ONE_MINUTE

        /** Every choice offered — there is no "never". */
        val PHONE_TIMEOUTS: List<Long> = listOf(IMMEDIATELY, ONE_MINUTE, FIFTEEN_MINUTES, ONE_HOUR)

        /** Desktop default: 5 minutes. */
        const val DESK_DEFAULT_TIMEOUT_MS: Long = FIVE_MINUTES

        /** Desktop choices: no "Immediately"; adds a 5-minute option. */
        val DESK_TIMEOUTS: List<Long> = listOf(ONE_MINUTE, FIVE_MINUTES, FIFTEEN_MINUTES, ONE_HOUR)

        /** The setting's own words for a timeout value, including off-list ones. */
        fun label(ms: Long): String = when (ms) {
            IMMEDIATELY -> "Immediately"
            ONE_MINUTE -> "After 1 minute"
            FIVE_MINUTES -> "After 5 minutes"
            FIFTEEN_MINUTES -> "After 15 minutes"
            ONE_HOUR -> "After 1 hour"
            else -> "After ${ms / ONE_MINUTE} minutes"
        }
    }
}

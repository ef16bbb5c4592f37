package uniffi.tern_mobile

import com.sun.jna.internal.Cleaner

/**
 * Runs a native object's free action once the Kotlin object that holds it becomes unreachable.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * cleanUpTask must not hold a reference to value. If it does, value stays reachable and the
     * task never runs.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

// JNA's own cleaner, for runtimes without java.lang.ref.Cleaner.
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * getCleaner is called once per UniffiJnaCleaner, and every register on this instance uses
     * that cleaner.
     */
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

/*
 * Implements UniffiCleaner with one java.lang.ref.Cleaner for each instance, wrapping every
 * registration as JavaLangRefCleanable.
 */
package uniffi.tern_mobile

internal class JavaLangRefCleaner : uniffi.tern_mobile.UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    /**
     * The cleanUpTask runs once, either after value becomes phantom reachable or on an explicit
     * clean call.
     */
    override fun register(value: kotlin.Any, cleanUpTask: java.lang.Runnable): uniffi.tern_mobile.UniffiCleaner.Cleanable =
        uniffi.tern_mobile.JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

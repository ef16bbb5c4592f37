/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable by delegating clean.
 */
package uniffi.tern_mobile

internal class JavaLangRefCleanable(
    val cleanable: java.lang.ref.Cleaner.Cleanable
) : uniffi.tern_mobile.UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

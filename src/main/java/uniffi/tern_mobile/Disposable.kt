/*
 * The companion's destroy skips null and non-Disposable arguments and destroys the rest in
 * argument order.
 */
package uniffi.tern_mobile

interface Disposable {
    fun destroy()
    companion object {
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>()
                .forEach(Disposable::destroy)
        }
    }
}

/*
 * Lets native code call a Kotlin SpaceObserver through a vtable. Each callback receives a handle
 * and resolves it through FfiConverterTypeSpaceObserver.handleMap, then either forwards a changed
 * space id or drops the handle.
 */
package uniffi.tern_mobile

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceObserver {
    internal object onSpaceChanged: UniffiCallbackInterfaceSpaceObserverMethod0 {
        override fun callback(`uniffiHandle`: Long,`spaceId`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSpaceObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onSpaceChanged`(
                    FfiConverterString.lift(`spaceId`),
                )
            }
            // onSpaceChanged returns nothing, so no value is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }

    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the handle once native code frees it.
            FfiConverterTypeSpaceObserver.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSpaceObserver.UniffiByValue(
        onSpaceChanged,
        uniffiFree,
    )

    /**
     * Hands the vtable to the native library, which must happen before native code can invoke
     * these callbacks.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_tern_mobile_fn_init_callback_vtable_spaceobserver(vtable)
    }
}

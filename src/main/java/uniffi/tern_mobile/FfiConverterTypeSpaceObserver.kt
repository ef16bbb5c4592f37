package uniffi.tern_mobile

/**
 * All conversion behaviour is inherited; this object only binds the type to SpaceObserver.
 */
public object FfiConverterTypeSpaceObserver: FfiConverterCallbackInterface<SpaceObserver>()

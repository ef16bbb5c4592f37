package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

/**
 * Every method passes its native handle as the first argument and lowers Kotlin values before the
 * call. Results are lifted back after it. Being AutoCloseable, an instance can be used with `use`.
 */
open class TernClient : Disposable, AutoCloseable, TernClientInterface {
    private val cleanable: UniffiCleaner.Cleanable
    private val callCounter: AtomicLong

    @Throws(TernException::class)
    override fun `clearMyAvatar`(`spaceId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_my_avatar(
                    it, FfiConverterString.lower(`spaceId`), _status)
            }
        }

    /**
     * This call has no error type, so it declares no TernException.
     */
    override fun `clearRecentEmoji`() =
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_recent_emoji(
                    it, _status)
            }
        }

    @Throws(TernException::class)
    override fun `clearRoomPhoto`(`spaceId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_room_photo(
                    it, FfiConverterString.lower(`spaceId`), _status)
            }
        }

    @Throws(TernException::class)
    override fun `clearSpaceForMe`(`spaceId`: kotlin.String): kotlin.UInt {
        // The native result comes back as an unsigned 32-bit value and is lifted into a
        // kotlin.UInt.
        return FfiConverterUInt.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_clear_space_for_me(
                        it, FfiConverterString.lower(`spaceId`), _status)
                }
            }
        )
    }

    /**
     * Each call returns a fresh snapshot. Call it again to see later changes.
     */
    override fun `connectionState`(): ConnState {
        return FfiConverterTypeConnState.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_connection_state(
                        it, _status)
                }
            }
        )
    }

    override fun `contacts`(): List<ContactView> {
        return FfiConverterSequenceTypeContactView.lift(
            callWithPointer {
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_contacts(
                        it, _status)
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun `createChannel`(`spaceId`: kotlin.String, `name`: kotlin.String): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_create_channel(
                        it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`name`), _status)
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun `createSpace`(`name`: kotlin.String): SpaceCreated {
        return FfiConverterTypeSpaceCreated.lift(
            callWithPointer {
                uniffiRustCallWithError(TernException) { _status ->
                    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_create_space(
                        it, FfiConverterString.lower(`name`), _status)
                }
            }
        )
    }

    @Throws(TernException::class)
    override fun `deleteMessage`(`spaceId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_delete_message(
                    it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`messageId`), _status)
            }
        }

    /**
     * The three arguments are all strings, so swapping them still compiles. The order must stay
     * space, channel, message to match the native signature.
     */
    @Throws(TernException::class)
    override fun `deleteMessageIn`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String) =
        callWithPointer {
            uniffiRustCallWithError(TernException) { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_delete_message_in(
                    it, FfiConverterString.lower(`spaceId`), FfiConverterString.lower(`channelId`),
                    FfiConverterString.lower(`messageId`), _status)
            }
        }

    /**
     * Returns Unit and has no error type, so a failure here does not surface as TernException.
     */
    override fun `deskCall`(`input`: CallInput) =
        callWithPointer {
            uniffiRustCall { _status ->
                UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_desk_call(
                    it, FfiConverterTypeCallInput.lower(`input`), _status)
            }
        }
}

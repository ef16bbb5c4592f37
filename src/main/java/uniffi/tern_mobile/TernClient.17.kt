package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A Tern client.
 */
@Suppress("NAME_SHADOWING")
open class TernClient: Disposable, AutoCloseable, TernClientInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
        // The count starts at 1 for the object's own reference, which destroy releases; each
        // active call adds one.
        this.callCounter = AtomicLong(1)
    }

    /**
     * This constructor can be used to instantiate a fake object.
     *
     * @param noPointer Placeholder value so we can have a constructor separate from the default
     * constructor.
     *
     * Only used for test doubles or mocks of the type. Mocks should
     * inherit from the type, to fulfill Kotlin's type checks.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The clean action is built from the `pointer` property, which is null at this point, so
        // it holds no native object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
        this.callCounter = AtomicLong(1)
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    // Ensures the initial count is released at most once, however many times destroy or close is
    // called.
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter: AtomicLong

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only when no call is in flight; otherwise the last call to finish in
                // callWithPointer frees the native object instead.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Lets `use {}` release the object; repeated close calls do nothing more.
        this.destroy()
    }

    /**
     * Runs [block] with the native pointer while holding a call slot, so the object
     * cannot be freed by another thread in the meantime.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Claim a slot with a compare-and-set retry loop, as other threads may update the counter.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has released the initial count and no call holds a slot, so the
            // native object is freed or being freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses a slot rather than let c + 1 wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The pointer stays valid for the whole block because the slot claimed above keeps the
            // count above zero.
            return block(this.uniffiClonePointer())
        } finally {
            // Releases the slot claimed above; the last holder frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call held its slot, this decrement reaches zero and
                // this thread does the freeing.
                cleanable.clean()
            }
        }
    }

    /** Hands out the native pointer for a call made through [callWithPointer]. */
    fun uniffiClonePointer(): Pointer {
        // Throws NullPointerException on an object made with the NoPointer constructor, so every
        // method on such a fake fails unless overridden.
        return pointer!!
    }

    // Each generated method holds a call slot for the length of the native call, and errors it
    // reports are raised as TernException.
    @Throws(TernException::class)override fun `setDisappearing`(`spaceId`: kotlin.String, `channelId`: kotlin.String, `ttlMs`: kotlin.Long)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_disappearing(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`channelId`),
         FfiConverterLong.lower(`ttlMs`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setInviteRules`(`spaceId`: kotlin.String, `ttlMs`: kotlin.Long, `oneUse`: kotlin.Boolean)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_invite_rules(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterLong.lower(`ttlMs`),
         FfiConverterBoolean.lower(`oneUse`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMemberRole`(`spaceId`: kotlin.String, `member`: kotlin.String, `role`: MemberRole)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_member_role(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`member`),
         FfiConverterTypeMemberRole.lower(`role`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMuted`(`spaceId`: kotlin.String, `muted`: kotlin.Boolean)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_muted(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`muted`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setMyAvatar`(`spaceId`: kotlin.String, `jpeg`: kotlin.ByteArray)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_my_avatar(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterByteArray.lower(`jpeg`),
         _status)
}
    }
    // A null nickname or statusNote is lowered as an absent optional value, not as an empty
    // string.
    @Throws(TernException::class)override fun `setMySpaceProfile`(`spaceId`: kotlin.String, `nickname`: kotlin.String?, `statusNote`: kotlin.String?)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_my_space_profile(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterOptionalString.lower(`nickname`),
         FfiConverterOptionalString.lower(`statusNote`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setPushToken`(`tokenHex`: kotlin.String)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_push_token(
        it,
         FfiConverterString.lower(`tokenHex`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setRoomPhoto`(`spaceId`: kotlin.String, `jpeg`: kotlin.ByteArray)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_room_photo(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterByteArray.lower(`jpeg`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setSpacePinned`(`spaceId`: kotlin.String, `pinned`: kotlin.Boolean)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_space_pinned(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`pinned`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setStarred`(`spaceId`: kotlin.String, `messageId`: kotlin.String, `starred`: kotlin.Boolean)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_starred(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterString.lower(`messageId`),
         FfiConverterBoolean.lower(`starred`),
         _status)
}
    }
    @Throws(TernException::class)override fun `setVaulted`(`spaceId`: kotlin.String, `vaulted`: kotlin.Boolean)
        =
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_set_vaulted(
        it,
         FfiConverterString.lower(`spaceId`),
         FfiConverterBoolean.lower(`vaulted`),
         _status)
}
    }

}

/** @suppress */
public object FfiConverterTypeTernClient: FfiConverter<TernClient, Pointer> {
    /**
     * No call slot is claimed here, so the object must not be destroyed while the native side uses
     * this pointer.
     */
    override fun lower(value: TernClient): Pointer = value.uniffiClonePointer()

    /**
     * The new object registers its own clean action for this pointer and owns it from here on.
     */
    override fun lift(value: Pointer): TernClient = TernClient(value)

    override fun read(buf: ByteBuffer): TernClient {
        // The Rust code always writes pointers as 8 bytes, and will
        // fail to compile if they don't fit.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the 8 bytes that read and write move with getLong and putLong.
     */
    override fun allocationSize(value: TernClient) = 8UL

    override fun write(value: TernClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes,
        // and will fail to compile if they don't fit.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

package uniffi.tern_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicLong

@Suppress(names = *arrayOf("NAME_SHADOWING", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE"))
open class TernClient :
    Disposable,
    AutoCloseable,
    TernClientInterface
{

    private val cleanable: UniffiCleaner.Cleanable

    // Starts at 1 for a live object; 0 means destroyed, and calls only add to a non-zero count.
    private val callCounter: AtomicLong = AtomicLong(1)

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A destroyed object throws IllegalStateException before any argument is converted.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse here so that c + 1 can never wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The pointer is taken only while the counter is held, so it cannot be freed during
            // the block.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    

    // A null result is lifted from the native optional. Native errors are rethrown as
    // TernException.
    @Throws(TernException::class)override fun threadLatest(`spaceId`: kotlin.String, `channelId`: kotlin.String, `rootMessageId`: kotlin.String, `limit`: kotlin.UInt): ThreadView? {
            return FfiConverterOptionalTypeThreadView.lift(
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_latest(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`rootMessageId`),FfiConverterUInt.lower(`limit`),_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadMarks(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageIds`: kotlin.collections.List<kotlin.String>): List<ThreadMark> {
            return FfiConverterSequenceTypeThreadMark.lift(
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_marks(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterSequenceString.lower(`messageIds`),_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadPage(`spaceId`: kotlin.String, `channelId`: kotlin.String, `rootMessageId`: kotlin.String, `start`: kotlin.UInt, `limit`: kotlin.UInt): ThreadView? {
            return FfiConverterOptionalTypeThreadView.lift(
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_page(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`rootMessageId`),FfiConverterUInt.lower(`start`),FfiConverterUInt.lower(`limit`),_status)
}
        }
    )
    }
    

    override fun `threadPageSize`(): kotlin.UInt {
            return FfiConverterUInt.lift(
        callWithPointer {
    // Uses uniffiRustCall with no error type, so no TernException is declared.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_page_size(
        it,_status)
}
        }
    )
    }
    

    @Throws(TernException::class)override fun threadRootOf(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String): kotlin.String? {
            return FfiConverterOptionalString.lift(
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_thread_root_of(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),_status)
}
        }
    )
    }
    

    // Returns nothing, and failures surface only as TernException.
    @Throws(TernException::class)override fun toggleReaction(`spaceId`: kotlin.String, `messageId`: kotlin.String, `emoji`: kotlin.String) {
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_toggle_reaction(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`emoji`),_status)
}
        }
    

    
    }

    @Throws(TernException::class)override fun toggleReactionIn(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `emoji`: kotlin.String) {
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_toggle_reaction_in(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`emoji`),_status)
}
        }
    

    
    }

    

    // The pcm16Le bytes are lowered as one buffer along with the four strings.
    @Throws(TernException::class)override fun transcribeVoiceNote(`spaceId`: kotlin.String, `channelId`: kotlin.String, `messageId`: kotlin.String, `language`: kotlin.String, `pcm16Le`: kotlin.ByteArray): TranscriptView {
            return FfiConverterTypeTranscriptView.lift(
        callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcribe_voice_note(
        it,
        FfiConverterString.lower(`spaceId`),FfiConverterString.lower(`channelId`),FfiConverterString.lower(`messageId`),FfiConverterString.lower(`language`),FfiConverterByteArray.lower(`pcm16Le`),_status)
}
        }
    )
    }
    

    override fun `transcriptFor`(`messageId`: kotlin.String): TranscriptView? {
            return FfiConverterOptionalTypeTranscriptView.lift(
        callWithPointer {
    // Absence is returned as null rather than thrown, since no error type is passed.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_transcript_for(
        it,
        FfiConverterString.lower(`messageId`),_status)
}
        }
    )
    }
    
}

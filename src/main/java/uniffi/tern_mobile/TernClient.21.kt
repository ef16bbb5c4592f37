package uniffi.tern_mobile

import java.util.concurrent.atomic.AtomicLong

// This file holds the final part of the TernClient class: its call-tracking fields, the companion object,
// and the methods that invoke the native library for verification, voice, statuses, and avatar or room-photo writes.
open class TernClient : Disposable, AutoCloseable, TernClientInterface {
  private val cleanable: UniffiCleaner.Cleanable
  /**
   * This counter is atomic because methods on one instance may run on several threads against the
   * same native handle.
   */
  private val callCounter: AtomicLong

  @Throws(TernException::class)
  override fun verifyAppleCatchUp(spaceId: kotlin.String, channelId: kotlin.String, draft: AppleDraft): NeuralDigest {
    return FfiConverterTypeNeuralDigest.lift(
    callWithPointer {
    // Argument order must match the native function's parameter list exactly. The status
    // out-parameter always comes last, and a failure status surfaces as TernException.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_catch_up(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterTypeAppleDraft.lower(draft),_status)
}
    }
    )
  }


  @Throws(TernException::class)
  override fun verifyAppleReply(spaceId: kotlin.String, channelId: kotlin.String, draft: AppleDraft): SuggestionSet {
    return FfiConverterTypeSuggestionSet.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_verify_apple_reply(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(channelId),FfiConverterTypeAppleDraft.lower(draft),_status)
}
    }
    )
  }


  /**
   * View a status.
   */
  @Throws(TernException::class) 
  override fun viewStatus(spaceId: kotlin.String, statusId: kotlin.String) =
    callWithPointer {
    // This method has an expression body and no lift, so it returns Unit. Only the error path
    // carries information back.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_view_status(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(statusId),_status)
}
    }
    

  
  @Throws(TernException::class) 
  override fun voiceAnnounce(spaceId: kotlin.String, roomId: kotlin.String, leaving: kotlin.Boolean) =
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_announce(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(roomId),FfiConverterBoolean.lower(leaving),_status)
}
    }


  /**
   * How often participants re-announce, in seconds.
   */
  override fun voiceHeartbeatSecs(): kotlin.UInt {
    return FfiConverterUInt.lift(
    callWithPointer {
    // This call has no declared error, so it uses the plain call with no @Throws. The native value
    // is unsigned and lifted to UInt, so it is never negative.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_heartbeat_secs(it,
      _status)
}
    }
    )
  }
    

  
  @Throws(TernException::class) 
  override fun voiceRoomCreate(spaceId: kotlin.String, `name`: kotlin.String): kotlin.String {
    return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_room_create(it,
      FfiConverterString.lower(spaceId),FfiConverterString.lower(`name`),_status)
}
    }
    )
  }
    

  
  @Throws(TernException::class)
  override fun voiceRooms(spaceId: kotlin.String): kotlin.collections.List<VoiceRoomView> {
    return FfiConverterSequenceTypeVoiceRoomView.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_voice_rooms(it,
      FfiConverterString.lower(spaceId),_status)
}
    }
    )
  }


  @Throws(TernException::class)
  override fun whoIsAround(spaceId: kotlin.String): kotlin.collections.List<Occupant> {
    return FfiConverterSequenceTypeOccupant.lift(
    callWithPointer {
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_who_is_around(it,
      FfiConverterString.lower(spaceId),_status)
}
    }
    )
  }


  /**
   * Set (a new avatar URL) or clear (`null`) your Tern-profile avatar in one space.
   */
  @Throws(TernException::class) 
  override fun writeAvatar(spaceId: kotlin.String, avatar: kotlin.String?) =
    callWithPointer {
    // Null is lowered as an absent optional, which per the doc comment clears the avatar instead
    // of setting one.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_write_avatar(it,
      FfiConverterString.lower(spaceId),FfiConverterOptionalString.lower(avatar),_status)
}
    }
    

  
  /**
   * Set (a new photo) or clear (`null`) the room photo.
   */
  @Throws(TernException::class) 
  override fun writeRoomPhoto(spaceId: kotlin.String, photo: kotlin.String?) =
    callWithPointer {
    // As with writeAvatar, a null photo is lowered as an absent optional and clears the room
    // photo.
    uniffiRustCallWithError(TernException) { _status ->
    UniffiLib.INSTANCE.uniffi_tern_mobile_fn_method_ternclient_write_room_photo(it,
      FfiConverterString.lower(spaceId),FfiConverterOptionalString.lower(photo),_status)
}
    }
    

  
  companion object
  
}

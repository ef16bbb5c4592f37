/*
 * Converts CallInput values to and from a flat ByteBuffer encoding: a 4-byte integer tag that
 * picks the variant, followed by that variant's fields in a fixed order. Encoding each field is
 * handed to another converter (String, Boolean, Int, ULong, optional string, string sequence,
 * AudioRoute, CallEvent). The three methods share one implicit table of tag numbers and field
 * orders. allocationSize must count exactly the bytes write emits, and read must consume them in
 * the same order. Adding, removing or reordering a variant or field means changing all three
 * methods together.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * A stateless singleton, so the same converter can be reused for every call. All the layout
 * knowledge lives in the matching tag numbers and field sequences of read, allocationSize and
 * write below.
 */
object FfiConverterTypeCallInput : FfiConverterRustBuffer<CallInput>{
    /**
     * Expects buf to be positioned at the first byte of an encoded CallInput. It leaves buf just
     * past the last field of that value, so a caller can go on to read whatever follows. Each
     * nested converter advances the position itself, and nothing here rewinds it.
     */
    override fun read(buf: ByteBuffer): CallInput {
        // Reads 4 bytes as the tag. Valid tags run from 1 to 49 with no gaps, and each one must
        // match the number the write branch for the same variant puts.
        return when(buf.getInt()) {
            // Constructor arguments are positional, so the three reads must appear in the order
            // write emits them: spaceId string, optional target string, video boolean. Swapping
            // two reads of the same type would not fail; it would silently exchange the values.
            1 -> CallInput.PlaceCall(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            )
            // Both fields are strings: spaceId first, then roomId. If the order differed from
            // write, the two ids would be exchanged with no error raised.
            2 -> CallInput.JoinRoomAudio(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            )
            // Tags 3 to 10 have no payload. Only the 4-byte tag is consumed, and the shared
            // variant object is returned.
            3 -> CallInput.Accept
            4 -> CallInput.Decline
            5 -> CallInput.HangUp
            6 -> CallInput.ToggleMute
            7 -> CallInput.ToggleSpeaker
            8 -> CallInput.ToggleCamera
            9 -> CallInput.FlipCamera
            10 -> CallInput.SwitchToVideo
            // AddPerson carries one string, which write takes from the member property.
            11 -> CallInput.AddPerson(
            FfiConverterString.read(buf),
            )
            12 -> CallInput.SetMinimized(
            FfiConverterBoolean.read(buf),
            )
            13 -> CallInput.RejoinCall(
            FfiConverterString.read(buf),
            )
            // The route's length and layout are set entirely by FfiConverterTypeAudioRoute. This
            // converter only relies on that converter leaving buf just past the route.
            14 -> CallInput.SetAudioRoute(
            FfiConverterTypeAudioRoute.read(buf),
            )
            15 -> CallInput.AudioDevicesChanged(
            FfiConverterBoolean.read(buf),
            )
            16 -> CallInput.SetRoomPresence(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            )
            // A nested CallEvent follows the spaceId string. Any exception thrown by
            // FfiConverterTypeCallEvent.read propagates out of this read, with buf left partly
            // consumed.
            17 -> CallInput.Signal(
            FfiConverterString.read(buf),
            FfiConverterTypeCallEvent.read(buf),
            )
            // Order: leg string, sdp string, isOffer boolean.
            18 -> CallInput.LocalDescriptionReady(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            )
            19 -> CallInput.RemoteDescriptionApplied(
            FfiConverterString.read(buf),
            )
            // Order: leg, candidate and sdpMid as three strings, then sdpMlineIndex read as an
            // Int. Reading the Int before the strings would misalign every later byte.
            20 -> CallInput.LocalIceCandidate(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
            )
            21 -> CallInput.IceConnected(
            FfiConverterString.read(buf),
            )
            22 -> CallInput.IceFailed(
            FfiConverterString.read(buf),
            )
            23 -> CallInput.NegotiationFailed(
            FfiConverterString.read(buf),
            )
            24 -> CallInput.MicPermission(
            FfiConverterBoolean.read(buf),
            )
            25 -> CallInput.CameraPermission(
            FfiConverterBoolean.read(buf),
            )
            26 -> CallInput.SystemCallReported(
            FfiConverterString.read(buf),
            )
            // Tags 27 to 31 are payload-free, so only the tag is consumed.
            27 -> CallInput.SystemAnswer
            28 -> CallInput.SystemEnd
            29 -> CallInput.SystemAudioActivated
            30 -> CallInput.SystemAudioDeactivated
            31 -> CallInput.SystemReset
            32 -> CallInput.SystemHold(
            FfiConverterBoolean.read(buf),
            )
            // Tag 33 starts another run of payload-free tags, running to 34.
            33 -> CallInput.SystemStartFailed
            34 -> CallInput.AudioInterruptionEnded
            35 -> CallInput.IceDisconnected(
            FfiConverterString.read(buf),
            )
            36 -> CallInput.NetworkChanged
            37 -> CallInput.SfuConnected
            38 -> CallInput.SfuDisconnected(
            FfiConverterString.read(buf),
            )
            // Order: identity string, then name string.
            39 -> CallInput.SfuParticipantJoined(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            )
            40 -> CallInput.SfuParticipantLeft(
            FfiConverterString.read(buf),
            )
            41 -> CallInput.SfuRemoteVideo(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            )
            42 -> CallInput.SfuKeyMissing
            // The identities list is decoded entirely by FfiConverterSequenceString. That
            // converter handles an empty list too; this branch adds nothing beyond the tag.
            43 -> CallInput.SfuActiveSpeakers(
            FfiConverterSequenceString.read(buf),
            )
            44 -> CallInput.SfuRemoteAudio(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            )
            45 -> CallInput.AppDidEnterBackground
            46 -> CallInput.AppDidBecomeActive
            47 -> CallInput.DismissNotice
            // Order: leg string, then total as a ULong via FfiConverterULong.
            48 -> CallInput.RemoteVideoFrames(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            )
            // Tick is the highest tag. Any other integer (0, a negative value, or anything above
            // 49) reaches the else branch and throws RuntimeException. By then the 4 tag bytes
            // have already been consumed from buf.
            49 -> CallInput.Tick
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns the exact byte count write will produce for value, as a ULong: 4 for the tag plus
     * each field's size from the same converter write uses. For example, Accept gives 4UL, and
     * SetMinimized gives 4UL plus FfiConverterBoolean.allocationSize of minimized. If this total
     * were smaller than what write emits, write could run past the buffer's remaining space.
     */
    @Suppress("UNUSED_VARIABLE")
    override fun allocationSize(value: CallInput) = when(value) {
        is CallInput.PlaceCall -> (
            4UL
            + FfiConverterString.allocationSize(value.spaceId)
            + FfiConverterOptionalString.allocationSize(value.target)
            + FfiConverterBoolean.allocationSize(value.video)
        )
        is CallInput.JoinRoomAudio -> (
            4UL
            + FfiConverterString.allocationSize(value.spaceId)
            + FfiConverterString.allocationSize(value.roomId)
        )
        is CallInput.Accept -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.Decline -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.HangUp -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.ToggleMute -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.ToggleSpeaker -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.ToggleCamera -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.FlipCamera -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SwitchToVideo -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.AddPerson -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.member)
        )
        is CallInput.SetMinimized -> (
            // Add the size for the Type
            4UL
            + FfiConverterBoolean.allocationSize(value.minimized)
        )
        is CallInput.RejoinCall -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.spaceId)
        )
        is CallInput.SetAudioRoute -> (
            // Add the size for the Type
            4UL
            + FfiConverterTypeAudioRoute.allocationSize(value.route)
        )
        is CallInput.AudioDevicesChanged -> (
            // Add the size for the Type
            4UL
            + FfiConverterBoolean.allocationSize(value.bluetooth)
        )
        is CallInput.SetRoomPresence -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.roomId)
            + FfiConverterBoolean.allocationSize(value.inside)
        )
        is CallInput.Signal -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.spaceId)
            + FfiConverterTypeCallEvent.allocationSize(value.event)
        )
        is CallInput.LocalDescriptionReady -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
            + FfiConverterString.allocationSize(value.sdp)
            + FfiConverterBoolean.allocationSize(value.isOffer)
        )
        is CallInput.RemoteDescriptionApplied -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
        )
        is CallInput.LocalIceCandidate -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
            + FfiConverterString.allocationSize(value.candidate)
            + FfiConverterString.allocationSize(value.sdpMid)
            + FfiConverterInt.allocationSize(value.sdpMlineIndex)
        )
        is CallInput.IceConnected -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
        )
        is CallInput.IceFailed -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
        )
        is CallInput.NegotiationFailed -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
        )
        is CallInput.MicPermission -> (
            // Add the size for the Type
            4UL
            + FfiConverterBoolean.allocationSize(value.granted)
        )
        is CallInput.CameraPermission -> (
            // Add the size for the Type
            4UL
            + FfiConverterBoolean.allocationSize(value.granted)
        )
        is CallInput.SystemCallReported -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.reportId)
        )
        is CallInput.SystemAnswer -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SystemEnd -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SystemAudioActivated -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SystemAudioDeactivated -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SystemReset -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SystemHold -> (
            // Add the size for the Type
            4UL
            + FfiConverterBoolean.allocationSize(value.onHold)
        )
        is CallInput.SystemStartFailed -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.AudioInterruptionEnded -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.IceDisconnected -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
        )
        is CallInput.NetworkChanged -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SfuConnected -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SfuDisconnected -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.reason)
        )
        is CallInput.SfuParticipantJoined -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.identity)
            + FfiConverterString.allocationSize(value.name)
        )
        is CallInput.SfuParticipantLeft -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.identity)
        )
        is CallInput.SfuRemoteVideo -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.identity)
            + FfiConverterBoolean.allocationSize(value.present)
        )
        is CallInput.SfuKeyMissing -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.SfuActiveSpeakers -> (
            // Add the size for the Type
            4UL
            + FfiConverterSequenceString.allocationSize(value.identities)
        )
        is CallInput.SfuRemoteAudio -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.identity)
            + FfiConverterBoolean.allocationSize(value.muted)
        )
        is CallInput.AppDidEnterBackground -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.AppDidBecomeActive -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.DismissNotice -> (
            // Add the size for the Type
            4UL
        )
        is CallInput.RemoteVideoFrames -> (
            // Add the size for the Type
            4UL
            + FfiConverterString.allocationSize(value.leg)
            + FfiConverterULong.allocationSize(value.total)
        )
        is CallInput.Tick -> (
            // Add the size for the Type
            4UL
        )
    }

    /**
     * Emits the tag with putInt, then each field through its converter, in the same order read
     * consumes them. buf must have at least allocationSize(value) bytes remaining. Otherwise
     * ByteBuffer.putInt, or a nested write, throws BufferOverflowException partway through,
     * leaving a partly written value.
     */
    override fun write(value: CallInput, buf: ByteBuffer) {
        // Branches match on the sealed variant with is checks, so each one reads the variant's
        // properties through a smart cast.
        when(value) {
            is CallInput.PlaceCall -> {
                // Tag 1 must equal the number read maps to PlaceCall.
                buf.putInt(1)
                FfiConverterString.write(value.spaceId, buf)
                FfiConverterOptionalString.write(value.target, buf)
                FfiConverterBoolean.write(value.video, buf)
                // Each branch ends in Unit so every branch of the when yields the same type.
                Unit
            }
            is CallInput.JoinRoomAudio -> {
                // Tag 2: spaceId is written before roomId, mirroring read.
                buf.putInt(2)
                FfiConverterString.write(value.spaceId, buf)
                FfiConverterString.write(value.roomId, buf)
                Unit
            }
            is CallInput.Accept -> {
                // Payload-free variant: this writes 4 bytes, matching the 4UL counted for Accept.
                buf.putInt(3)
                Unit
            }
            is CallInput.Decline -> {
                buf.putInt(4)
                Unit
            }
            is CallInput.HangUp -> {
                buf.putInt(5)
                Unit
            }
            is CallInput.ToggleMute -> {
                buf.putInt(6)
                Unit
            }
            is CallInput.ToggleSpeaker -> {
                buf.putInt(7)
                Unit
            }
            is CallInput.ToggleCamera -> {
                buf.putInt(8)
                Unit
            }
            is CallInput.FlipCamera -> {
                buf.putInt(9)
                Unit
            }
            is CallInput.SwitchToVideo -> {
                buf.putInt(10)
                Unit
            }
            is CallInput.AddPerson -> {
                // Tag 11 is followed by the member string, which read passes back as the single
                // AddPerson argument.
                buf.putInt(11)
                FfiConverterString.write(value.member, buf)
                Unit
            }
            is CallInput.SetMinimized -> {
                buf.putInt(12)
                FfiConverterBoolean.write(value.minimized, buf)
                Unit
            }
            is CallInput.RejoinCall -> {
                buf.putInt(13)
                FfiConverterString.write(value.spaceId, buf)
                Unit
            }
            is CallInput.SetAudioRoute -> {
                buf.putInt(14)
                // The route bytes come from FfiConverterTypeAudioRoute.write, whose size
                // allocationSize takes from the same converter.
                FfiConverterTypeAudioRoute.write(value.route, buf)
                Unit
            }
            is CallInput.AudioDevicesChanged -> {
                buf.putInt(15)
                FfiConverterBoolean.write(value.bluetooth, buf)
                Unit
            }
            is CallInput.SetRoomPresence -> {
                buf.putInt(16)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterBoolean.write(value.inside, buf)
                Unit
            }
            is CallInput.Signal -> {
                // Tag 17: the spaceId string, then the nested CallEvent bytes from
                // FfiConverterTypeCallEvent.
                buf.putInt(17)
                FfiConverterString.write(value.spaceId, buf)
                FfiConverterTypeCallEvent.write(value.event, buf)
                Unit
            }
            is CallInput.LocalDescriptionReady -> {
                // Tag 18: leg, sdp, then isOffer, in the order read consumes them.
                buf.putInt(18)
                FfiConverterString.write(value.leg, buf)
                FfiConverterString.write(value.sdp, buf)
                FfiConverterBoolean.write(value.isOffer, buf)
                Unit
            }
            is CallInput.RemoteDescriptionApplied -> {
                buf.putInt(19)
                FfiConverterString.write(value.leg, buf)
                Unit
            }
            is CallInput.LocalIceCandidate -> {
                // Tag 20: three strings, then the Int sdpMlineIndex, mirroring read.
                buf.putInt(20)
                FfiConverterString.write(value.leg, buf)
                FfiConverterString.write(value.candidate, buf)
                FfiConverterString.write(value.sdpMid, buf)
                FfiConverterInt.write(value.sdpMlineIndex, buf)
                Unit
            }
            is CallInput.IceConnected -> {
                buf.putInt(21)
                FfiConverterString.write(value.leg, buf)
                Unit
            }
            is CallInput.IceFailed -> {
                buf.putInt(22)
                FfiConverterString.write(value.leg, buf)
                Unit
            }
            is CallInput.NegotiationFailed -> {
                buf.putInt(23)
                FfiConverterString.write(value.leg, buf)
                Unit
            }
            is CallInput.MicPermission -> {
                buf.putInt(24)
                FfiConverterBoolean.write(value.granted, buf)
                Unit
            }
            is CallInput.CameraPermission -> {
                buf.putInt(25)
                FfiConverterBoolean.write(value.granted, buf)
                Unit
            }
            is CallInput.SystemCallReported -> {
                buf.putInt(26)
                // The reportId string is the only payload for tag 26.
                FfiConverterString.write(value.reportId, buf)
                Unit
            }
            is CallInput.SystemAnswer -> {
                buf.putInt(27)
                Unit
            }
            is CallInput.SystemEnd -> {
                buf.putInt(28)
                Unit
            }
            is CallInput.SystemAudioActivated -> {
                buf.putInt(29)
                Unit
            }
            is CallInput.SystemAudioDeactivated -> {
                buf.putInt(30)
                Unit
            }
            is CallInput.SystemReset -> {
                buf.putInt(31)
                Unit
            }
            is CallInput.SystemHold -> {
                // Tag 32 is followed by the onHold boolean.
                buf.putInt(32)
                FfiConverterBoolean.write(value.onHold, buf)
                Unit
            }
            is CallInput.SystemStartFailed -> {
                buf.putInt(33)
                Unit
            }
            is CallInput.AudioInterruptionEnded -> {
                buf.putInt(34)
                Unit
            }
            is CallInput.IceDisconnected -> {
                // Tag 35 is followed by the leg string.
                buf.putInt(35)
                FfiConverterString.write(value.leg, buf)
                Unit
            }
            is CallInput.NetworkChanged -> {
                buf.putInt(36)
                Unit
            }
            is CallInput.SfuConnected -> {
                buf.putInt(37)
                Unit
            }
            is CallInput.SfuDisconnected -> {
                buf.putInt(38)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is CallInput.SfuParticipantJoined -> {
                // Tag 39: identity, then name.
                buf.putInt(39)
                FfiConverterString.write(value.identity, buf)
                FfiConverterString.write(value.name, buf)
                Unit
            }
            is CallInput.SfuParticipantLeft -> {
                buf.putInt(40)
                FfiConverterString.write(value.identity, buf)
                Unit
            }
            is CallInput.SfuRemoteVideo -> {
                buf.putInt(41)
                FfiConverterString.write(value.identity, buf)
                FfiConverterBoolean.write(value.present, buf)
                Unit
            }
            is CallInput.SfuKeyMissing -> {
                buf.putInt(42)
                Unit
            }
            is CallInput.SfuActiveSpeakers -> {
                // The whole identities list, empty or not, is encoded by
                // FfiConverterSequenceString after the tag.
                buf.putInt(43)
                FfiConverterSequenceString.write(value.identities, buf)
                Unit
            }
            is CallInput.SfuRemoteAudio -> {
                // Tag 44: identity string, then the muted boolean.
                buf.putInt(44)
                FfiConverterString.write(value.identity, buf)
                FfiConverterBoolean.write(value.muted, buf)
                Unit
            }
            is CallInput.AppDidEnterBackground -> {
                buf.putInt(45)
                Unit
            }
            is CallInput.AppDidBecomeActive -> {
                buf.putInt(46)
                Unit
            }
            is CallInput.DismissNotice -> {
                buf.putInt(47)
                Unit
            }
            is CallInput.RemoteVideoFrames -> {
                // Tag 48: leg string, then total written through FfiConverterULong.
                buf.putInt(48)
                FfiConverterString.write(value.leg, buf)
                FfiConverterULong.write(value.total, buf)
                Unit
            }
            is CallInput.Tick -> {
                // Tag 49 must stay in step with the last branch of read. A new variant needs a new
                // number here, in read and in allocationSize.
                buf.putInt(49)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

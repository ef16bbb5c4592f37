package uniffi.tern_mobile

import java.nio.ByteBuffer

/**
 * This stateless object encodes and decodes CallEffect across the FFI. read, write and
 * allocationSize must describe the same byte layout for all 36 variants.
 */
public object FfiConverterTypeCallEffect: FfiConverterRustBuffer<CallEffect> {
    override fun read(buf: ByteBuffer): CallEffect {
        // The first four bytes name the variant, and the fields follow with no separators and no
        // per-field tags. The tags run from 1 to 36 and must match the numbers passed to putInt in
        // write and the encoding on the other side of the FFI. Any other value reaches the else
        // branch and throws after only those four bytes have been consumed. A tag reused or
        // renumbered in one place only makes later effects decode as the wrong variant.
        return when(buf.getInt()) {
            // leg is read before spaceId. Because both are Strings, reading them in the other
            // order raises no error and silently swaps the two values.
            1 -> CallEffect.CreatePeerConnection(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // CreateOffer and RestartIce share the layout String then Boolean, so the tag is the
            // only thing that tells them apart.
            2 -> CallEffect.CreateOffer(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            3 -> CallEffect.RestartIce(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            4 -> CallEffect.CreateAnswer(
                FfiConverterString.read(buf),
                )
            5 -> CallEffect.SetRemoteDescription(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // Three Strings and then an Int. sdpMlineIndex is read as a signed Int here and in
            // SendSignal, and epoch fields use UInt, so changing a field between signed and
            // unsigned needs the same converter in all three methods.
            6 -> CallEffect.AddIceCandidate(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterInt.read(buf),
                )
            7 -> CallEffect.ClosePeerConnection(
                FfiConverterString.read(buf),
                )
            8 -> CallEffect.AddLocalVideoTrack(
                FfiConverterString.read(buf),
                )
            9 -> CallEffect.SetMicEnabled(
                FfiConverterBoolean.read(buf),
                )
            10 -> CallEffect.SetCameraEnabled(
                FfiConverterBoolean.read(buf),
                )
            // Tags 11, 12, 13, 15, 24 and 31 to 34 carry no fields. They return the shared objects
            // without reading further, so every decode of such a tag yields the same instance.
            11 -> CallEffect.StartCapture
            12 -> CallEffect.StopCapture
            13 -> CallEffect.FlipCamera
            // Six fields with mixed widths. epoch is read through the UInt converter between key
            // and video, so moving it shifts every later field.
            14 -> CallEffect.JoinSfuRoom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            15 -> CallEffect.LeaveSfuRoom
            // epoch is the only field. It goes through the UInt converter, as in JoinSfuRoom and
            // RekeySfu.
            16 -> CallEffect.RatchetSfuKey(
                FfiConverterUInt.read(buf),
                )
            17 -> CallEffect.PauseRemoteVideo(
                FfiConverterBoolean.read(buf),
                )
            // The route is read entirely by FfiConverterTypeAudioRoute. A layout change in that
            // converter affects only this variant's length, not its tag.
            18 -> CallEffect.SetAudioRoute(
                FfiConverterTypeAudioRoute.read(buf),
                )
            // key is read before epoch, which is the reverse of RatchetSfuKey having only epoch.
            // The order follows write, not the field names.
            19 -> CallEffect.RekeySfu(
                FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                )
            // The nested CallSignalKind converter consumes its own bytes in the middle of this
            // record. The two Strings after it (payload, sdpMid) and the Int sdpMlineIndex start
            // wherever it stops.
            20 -> CallEffect.SendSignal(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeCallSignalKind.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterInt.read(buf),
                )
            21 -> CallEffect.RequestRingPush(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // TakeAudioSession and AdoptSystemAudioSession share the layout AudioMode then
            // Boolean, and only tags 22 and 23 distinguish them.
            22 -> CallEffect.TakeAudioSession(
                FfiConverterTypeAudioMode.read(buf),
                FfiConverterBoolean.read(buf),
                )
            23 -> CallEffect.AdoptSystemAudioSession(
                FfiConverterTypeAudioMode.read(buf),
                FfiConverterBoolean.read(buf),
                )
            24 -> CallEffect.ReleaseAudioSession
            25 -> CallEffect.SetSpeaker(
                FfiConverterBoolean.read(buf),
                )
            // UpdateSystemCall and StartSystemCall (tag 28) both carry String, String, Boolean, so
            // the tag alone decides whether the second String becomes callerName or calleeName.
            26 -> CallEffect.UpdateSystemCall(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            // EndSystemCall is a String followed by an EndReason, which its own converter reads.
            27 -> CallEffect.EndSystemCall(
                FfiConverterString.read(buf),
                FfiConverterTypeEndReason.read(buf),
                )
            28 -> CallEffect.StartSystemCall(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            29 -> CallEffect.SystemCallConnected(
                FfiConverterString.read(buf),
                )
            30 -> CallEffect.StartRingtone(
                FfiConverterBoolean.read(buf),
                )
            31 -> CallEffect.StartRingback
            32 -> CallEffect.StopRinging
            33 -> CallEffect.RequestMicPermission
            34 -> CallEffect.RequestCameraPermission
            35 -> CallEffect.Log(
                FfiConverterString.read(buf),
                )
            // Nine fields are read in this order. The three Longs (placedAt, connectedAt, endedAt)
            // sit next to each other, so swapping two of them still decodes without error but
            // exchanges the values. The same holds for the two Strings, target and peers.
            36 -> CallEffect.RecordCall(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterTypeCallOutcome.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterLong.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must count exactly the bytes write puts for the same value: 4UL for the tag plus one
     * term per field, using the same converter as write. If a term is missing, the buffer sized
     * from this result is too small and ByteBuffer.put throws BufferOverflowException partway
     * through write. Fieldless variants need just the tag, so StartCapture is 4 bytes.
     */
    override fun allocationSize(value: CallEffect) = when(value) {
        is CallEffect.CreatePeerConnection -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
                + FfiConverterString.allocationSize(value.`spaceId`)
                + FfiConverterBoolean.allocationSize(value.`video`)
            )
        }
        is CallEffect.CreateOffer -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
                + FfiConverterBoolean.allocationSize(value.`receiveVideo`)
            )
        }
        is CallEffect.RestartIce -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
                + FfiConverterBoolean.allocationSize(value.`receiveVideo`)
            )
        }
        is CallEffect.CreateAnswer -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
            )
        }
        is CallEffect.SetRemoteDescription -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
                + FfiConverterString.allocationSize(value.`sdp`)
                + FfiConverterBoolean.allocationSize(value.`isOffer`)
            )
        }
        is CallEffect.AddIceCandidate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
                + FfiConverterString.allocationSize(value.`candidate`)
                + FfiConverterString.allocationSize(value.`sdpMid`)
                + FfiConverterInt.allocationSize(value.`sdpMlineIndex`)
            )
        }
        is CallEffect.ClosePeerConnection -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
            )
        }
        is CallEffect.AddLocalVideoTrack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`leg`)
            )
        }
        is CallEffect.SetMicEnabled -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`enabled`)
            )
        }
        is CallEffect.SetCameraEnabled -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`enabled`)
            )
        }
        is CallEffect.StartCapture -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.StopCapture -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.FlipCamera -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.JoinSfuRoom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`room`)
                + FfiConverterString.allocationSize(value.`key`)
                + FfiConverterUInt.allocationSize(value.`epoch`)
                + FfiConverterBoolean.allocationSize(value.`video`)
                + FfiConverterString.allocationSize(value.`identity`)
                + FfiConverterString.allocationSize(value.`displayName`)
            )
        }
        is CallEffect.LeaveSfuRoom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.RatchetSfuKey -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.`epoch`)
            )
        }
        is CallEffect.PauseRemoteVideo -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`paused`)
            )
        }
        is CallEffect.SetAudioRoute -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAudioRoute.allocationSize(value.`route`)
            )
        }
        is CallEffect.RekeySfu -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`key`)
                + FfiConverterUInt.allocationSize(value.`epoch`)
            )
        }
        is CallEffect.SendSignal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`spaceId`)
                + FfiConverterString.allocationSize(value.`to`)
                + FfiConverterString.allocationSize(value.`callId`)
                + FfiConverterTypeCallSignalKind.allocationSize(value.`kind`)
                + FfiConverterString.allocationSize(value.`payload`)
                + FfiConverterString.allocationSize(value.`sdpMid`)
                + FfiConverterInt.allocationSize(value.`sdpMlineIndex`)
            )
        }
        is CallEffect.RequestRingPush -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`spaceId`)
                + FfiConverterString.allocationSize(value.`target`)
            )
        }
        is CallEffect.TakeAudioSession -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAudioMode.allocationSize(value.`mode`)
                + FfiConverterBoolean.allocationSize(value.`startUnit`)
            )
        }
        is CallEffect.AdoptSystemAudioSession -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAudioMode.allocationSize(value.`mode`)
                + FfiConverterBoolean.allocationSize(value.`startUnit`)
            )
        }
        is CallEffect.ReleaseAudioSession -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.SetSpeaker -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`on`)
            )
        }
        is CallEffect.UpdateSystemCall -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`reportId`)
                + FfiConverterString.allocationSize(value.`callerName`)
                + FfiConverterBoolean.allocationSize(value.`hasVideo`)
            )
        }
        is CallEffect.EndSystemCall -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`reportId`)
                + FfiConverterTypeEndReason.allocationSize(value.`reason`)
            )
        }
        is CallEffect.StartSystemCall -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`reportId`)
                + FfiConverterString.allocationSize(value.`calleeName`)
                + FfiConverterBoolean.allocationSize(value.`hasVideo`)
            )
        }
        is CallEffect.SystemCallConnected -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`reportId`)
            )
        }
        is CallEffect.StartRingtone -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.`incoming`)
            )
        }
        is CallEffect.StartRingback -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.StopRinging -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.RequestMicPermission -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.RequestCameraPermission -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CallEffect.Log -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`line`)
            )
        }
        is CallEffect.RecordCall -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`spaceId`)
                + FfiConverterString.allocationSize(value.`callId`)
                + FfiConverterBoolean.allocationSize(value.`video`)
                + FfiConverterTypeCallOutcome.allocationSize(value.`outcome`)
                + FfiConverterLong.allocationSize(value.`placedAt`)
                + FfiConverterLong.allocationSize(value.`connectedAt`)
                + FfiConverterLong.allocationSize(value.`endedAt`)
                + FfiConverterString.allocationSize(value.`target`)
                + FfiConverterString.allocationSize(value.`peers`)
            )
        }
    }

    /**
     * Each branch writes the tag and then the fields in the order read consumes them. A field's
     * width depends on its converter, so the position of every field depends on all fields before
     * it. A change in this order, or in a converter, must be made in read and allocationSize as
     * well.
     */
    override fun write(value: CallEffect, buf: ByteBuffer) {
        when(value) {
            is CallEffect.CreatePeerConnection -> {
                // This number must equal the tag that read maps to CreatePeerConnection. Every
                // putInt in this method pairs with one branch of read in the same way.
                buf.putInt(1)
                FfiConverterString.write(value.`leg`, buf)
                FfiConverterString.write(value.`spaceId`, buf)
                FfiConverterBoolean.write(value.`video`, buf)
                // The trailing Unit makes every branch end in the same value, whatever the last
                // write call returns.
                Unit
            }
            is CallEffect.CreateOffer -> {
                buf.putInt(2)
                FfiConverterString.write(value.`leg`, buf)
                FfiConverterBoolean.write(value.`receiveVideo`, buf)
                Unit
            }
            is CallEffect.RestartIce -> {
                buf.putInt(3)
                FfiConverterString.write(value.`leg`, buf)
                FfiConverterBoolean.write(value.`receiveVideo`, buf)
                Unit
            }
            is CallEffect.CreateAnswer -> {
                buf.putInt(4)
                FfiConverterString.write(value.`leg`, buf)
                Unit
            }
            is CallEffect.SetRemoteDescription -> {
                buf.putInt(5)
                FfiConverterString.write(value.`leg`, buf)
                FfiConverterString.write(value.`sdp`, buf)
                FfiConverterBoolean.write(value.`isOffer`, buf)
                Unit
            }
            is CallEffect.AddIceCandidate -> {
                buf.putInt(6)
                FfiConverterString.write(value.`leg`, buf)
                FfiConverterString.write(value.`candidate`, buf)
                FfiConverterString.write(value.`sdpMid`, buf)
                FfiConverterInt.write(value.`sdpMlineIndex`, buf)
                Unit
            }
            is CallEffect.ClosePeerConnection -> {
                buf.putInt(7)
                FfiConverterString.write(value.`leg`, buf)
                Unit
            }
            is CallEffect.AddLocalVideoTrack -> {
                buf.putInt(8)
                FfiConverterString.write(value.`leg`, buf)
                Unit
            }
            is CallEffect.SetMicEnabled -> {
                buf.putInt(9)
                FfiConverterBoolean.write(value.`enabled`, buf)
                Unit
            }
            is CallEffect.SetCameraEnabled -> {
                buf.putInt(10)
                FfiConverterBoolean.write(value.`enabled`, buf)
                Unit
            }
            is CallEffect.StartCapture -> {
                buf.putInt(11)
                Unit
            }
            is CallEffect.StopCapture -> {
                buf.putInt(12)
                Unit
            }
            is CallEffect.FlipCamera -> {
                buf.putInt(13)
                Unit
            }
            is CallEffect.JoinSfuRoom -> {
                buf.putInt(14)
                FfiConverterString.write(value.`room`, buf)
                FfiConverterString.write(value.`key`, buf)
                FfiConverterUInt.write(value.`epoch`, buf)
                FfiConverterBoolean.write(value.`video`, buf)
                FfiConverterString.write(value.`identity`, buf)
                FfiConverterString.write(value.`displayName`, buf)
                Unit
            }
            is CallEffect.LeaveSfuRoom -> {
                buf.putInt(15)
                Unit
            }
            is CallEffect.RatchetSfuKey -> {
                buf.putInt(16)
                FfiConverterUInt.write(value.`epoch`, buf)
                Unit
            }
            is CallEffect.PauseRemoteVideo -> {
                buf.putInt(17)
                FfiConverterBoolean.write(value.`paused`, buf)
                Unit
            }
            is CallEffect.SetAudioRoute -> {
                buf.putInt(18)
                FfiConverterTypeAudioRoute.write(value.`route`, buf)
                Unit
            }
            is CallEffect.RekeySfu -> {
                buf.putInt(19)
                FfiConverterString.write(value.`key`, buf)
                FfiConverterUInt.write(value.`epoch`, buf)
                Unit
            }
            is CallEffect.SendSignal -> {
                // The kind goes between callId and payload so that it lines up with read under tag
                // 20.
                buf.putInt(20)
                FfiConverterString.write(value.`spaceId`, buf)
                FfiConverterString.write(value.`to`, buf)
                FfiConverterString.write(value.`callId`, buf)
                FfiConverterTypeCallSignalKind.write(value.`kind`, buf)
                FfiConverterString.write(value.`payload`, buf)
                FfiConverterString.write(value.`sdpMid`, buf)
                FfiConverterInt.write(value.`sdpMlineIndex`, buf)
                Unit
            }
            is CallEffect.RequestRingPush -> {
                buf.putInt(21)
                FfiConverterString.write(value.`spaceId`, buf)
                FfiConverterString.write(value.`target`, buf)
                Unit
            }
            is CallEffect.TakeAudioSession -> {
                buf.putInt(22)
                FfiConverterTypeAudioMode.write(value.`mode`, buf)
                FfiConverterBoolean.write(value.`startUnit`, buf)
                Unit
            }
            is CallEffect.AdoptSystemAudioSession -> {
                buf.putInt(23)
                FfiConverterTypeAudioMode.write(value.`mode`, buf)
                FfiConverterBoolean.write(value.`startUnit`, buf)
                Unit
            }
            is CallEffect.ReleaseAudioSession -> {
                buf.putInt(24)
                Unit
            }
            is CallEffect.SetSpeaker -> {
                buf.putInt(25)
                FfiConverterBoolean.write(value.`on`, buf)
                Unit
            }
            is CallEffect.UpdateSystemCall -> {
                buf.putInt(26)
                FfiConverterString.write(value.`reportId`, buf)
                FfiConverterString.write(value.`callerName`, buf)
                FfiConverterBoolean.write(value.`hasVideo`, buf)
                Unit
            }
            is CallEffect.EndSystemCall -> {
                buf.putInt(27)
                FfiConverterString.write(value.`reportId`, buf)
                FfiConverterTypeEndReason.write(value.`reason`, buf)
                Unit
            }
            is CallEffect.StartSystemCall -> {
                buf.putInt(28)
                FfiConverterString.write(value.`reportId`, buf)
                FfiConverterString.write(value.`calleeName`, buf)
                FfiConverterBoolean.write(value.`hasVideo`, buf)
                Unit
            }
            is CallEffect.SystemCallConnected -> {
                buf.putInt(29)
                FfiConverterString.write(value.`reportId`, buf)
                Unit
            }
            is CallEffect.StartRingtone -> {
                buf.putInt(30)
                FfiConverterBoolean.write(value.`incoming`, buf)
                Unit
            }
            is CallEffect.StartRingback -> {
                buf.putInt(31)
                Unit
            }
            is CallEffect.StopRinging -> {
                buf.putInt(32)
                Unit
            }
            is CallEffect.RequestMicPermission -> {
                buf.putInt(33)
                Unit
            }
            is CallEffect.RequestCameraPermission -> {
                buf.putInt(34)
                Unit
            }
            is CallEffect.Log -> {
                buf.putInt(35)
                FfiConverterString.write(value.`line`, buf)
                Unit
            }
            is CallEffect.RecordCall -> {
                // These nine writes must match the nine terms in allocationSize for RecordCall and
                // the nine reads under tag 36, in this order.
                buf.putInt(36)
                FfiConverterString.write(value.`spaceId`, buf)
                FfiConverterString.write(value.`callId`, buf)
                FfiConverterBoolean.write(value.`video`, buf)
                FfiConverterTypeCallOutcome.write(value.`outcome`, buf)
                FfiConverterLong.write(value.`placedAt`, buf)
                FfiConverterLong.write(value.`connectedAt`, buf)
                FfiConverterLong.write(value.`endedAt`, buf)
                FfiConverterString.write(value.`target`, buf)
                FfiConverterString.write(value.`peers`, buf)
                Unit
            }
        }
    }
}

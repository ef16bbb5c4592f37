/*
 * Moves a CallView, with thirteen fields, between Kotlin and a byte buffer by handing each field
 * to its own converter in one fixed order shared by read, allocationSize and write; any change to
 * that order must be made in all three at once.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeCallView: FfiConverterRustBuffer<CallView> {
    override fun read(buf: ByteBuffer): CallView {
        // Arguments are evaluated in the order written, so this list fixes the read order: five
        // strings, then ringEveryone, then the optional avatarRef, and so on.
        return CallView(
            id = FfiConverterString.read(buf),
            callId = FfiConverterString.read(buf),
            spaceId = FfiConverterString.read(buf),
            spaceName = FfiConverterString.read(buf),
            peer = FfiConverterString.read(buf),
            ringEveryone = FfiConverterBoolean.read(buf),
            avatarRef = FfiConverterOptionalString.read(buf),
            outgoing = FfiConverterBoolean.read(buf),
            missed = FfiConverterBoolean.read(buf),
            video = FfiConverterBoolean.read(buf),
            outcome = FfiConverterTypeCallOutcome.read(buf),
            atMs = FfiConverterLong.read(buf),
            durationSecs = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: CallView) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.callId) +
            FfiConverterString.allocationSize(value.spaceId) +
            FfiConverterString.allocationSize(value.spaceName) +
            FfiConverterString.allocationSize(value.peer) +
            FfiConverterBoolean.allocationSize(value.ringEveryone) +
            FfiConverterOptionalString.allocationSize(value.avatarRef) +
            FfiConverterBoolean.allocationSize(value.outgoing) +
            FfiConverterBoolean.allocationSize(value.missed) +
            FfiConverterBoolean.allocationSize(value.video) +
            FfiConverterTypeCallOutcome.allocationSize(value.outcome) +
            FfiConverterLong.allocationSize(value.atMs) +
            FfiConverterLong.allocationSize(value.durationSecs)
    )

    override fun write(value: CallView, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.callId, buf)
        FfiConverterString.write(value.spaceId, buf)
        FfiConverterString.write(value.spaceName, buf)
        FfiConverterString.write(value.peer, buf)
        FfiConverterBoolean.write(value.ringEveryone, buf)
        // avatarRef is the only nullable field, so it goes through FfiConverterOptionalString
        // rather than FfiConverterString, and it must do so in all three members.
        FfiConverterOptionalString.write(value.avatarRef, buf)
        FfiConverterBoolean.write(value.outgoing, buf)
        FfiConverterBoolean.write(value.missed, buf)
        FfiConverterBoolean.write(value.video, buf)
        FfiConverterTypeCallOutcome.write(value.outcome, buf)
        // atMs and durationSecs are both Long values, each handled by FfiConverterLong, and they
        // close the record.
        FfiConverterLong.write(value.atMs, buf)
        FfiConverterLong.write(value.durationSecs, buf)
    }
}

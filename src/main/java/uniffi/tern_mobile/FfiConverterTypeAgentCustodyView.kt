/*
 * Encodes and decodes a custody status record of two flags, a Long, two UInt counts and a status
 * string, with read, write and allocationSize sharing one field order.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeAgentCustodyView: FfiConverterRustBuffer<AgentCustodyView> {
    override fun read(buf: ByteBuffer): AgentCustodyView {
        return AgentCustodyView(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Only the status string's part is an estimate of 4 bytes plus 3 per char, so "ready" reserves
     * 19 bytes while write puts 9.
     */
    override fun allocationSize(value: AgentCustodyView) = (
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterBoolean.allocationSize(value.`unlocked`) +
            FfiConverterLong.allocationSize(value.`unlockedForS`) +
            FfiConverterUInt.allocationSize(value.`sealedRecords`) +
            FfiConverterUInt.allocationSize(value.`plainRecords`) +
            FfiConverterString.allocationSize(value.`status`)
    )

    /**
     * Both UInt counts use one encoding, so a mismatch in their order between here and read would
     * decode silently with sealed and plain counts swapped.
     */
    override fun write(value: AgentCustodyView, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterBoolean.write(value.`unlocked`, buf)
        FfiConverterLong.write(value.`unlockedForS`, buf)
        FfiConverterUInt.write(value.`sealedRecords`, buf)
        FfiConverterUInt.write(value.`plainRecords`, buf)
        FfiConverterString.write(value.`status`, buf)
    }
}

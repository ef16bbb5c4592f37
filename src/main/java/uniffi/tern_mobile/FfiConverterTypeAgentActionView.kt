/*
 * Encodes and decodes a fifteen-field record for one agent action: mostly strings, plus a Long, an
 * AgentMode value and three flags. read, write and allocationSize each walk the fields in the same
 * order. The bytes carry no field names or tags, so a reader finds where each field starts only by
 * that order. Any field added, removed or moved must change all three methods the same way, along
 * with any other code that reads or writes these bytes.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeAgentActionView: FfiConverterRustBuffer<AgentActionView> {
    /**
     * The arguments are positional: the second one is the Long read right after id. Two string
     * fields in swapped order would still decode without error, but into the wrong properties.
     */
    override fun read(buf: ByteBuffer): AgentActionView {
        return AgentActionView(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAgentMode.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The ten strings alone reserve 40 bytes of length fields plus 3 bytes per char. For example,
     * an id of 36 ASCII chars counts as 112 bytes here, but write puts only 40.
     */
    override fun allocationSize(value: AgentActionView) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterLong.allocationSize(value.`atMs`) +
            FfiConverterString.allocationSize(value.`capability`) +
            FfiConverterString.allocationSize(value.`capabilityLabel`) +
            FfiConverterString.allocationSize(value.`spaceId`) +
            FfiConverterString.allocationSize(value.`spaceName`) +
            FfiConverterTypeAgentMode.allocationSize(value.`mode`) +
            FfiConverterString.allocationSize(value.`kind`) +
            FfiConverterBoolean.allocationSize(value.`allowed`) +
            FfiConverterString.allocationSize(value.`rule`) +
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`subject`) +
            FfiConverterString.allocationSize(value.`actingModel`) +
            FfiConverterBoolean.allocationSize(value.`humanConfirmed`) +
            FfiConverterBoolean.allocationSize(value.`committed`)
    )

    override fun write(value: AgentActionView, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterLong.write(value.`atMs`, buf)
        FfiConverterString.write(value.`capability`, buf)
        FfiConverterString.write(value.`capabilityLabel`, buf)
        FfiConverterString.write(value.`spaceId`, buf)
        FfiConverterString.write(value.`spaceName`, buf)
        FfiConverterTypeAgentMode.write(value.`mode`, buf)
        FfiConverterString.write(value.`kind`, buf)
        FfiConverterBoolean.write(value.`allowed`, buf)
        FfiConverterString.write(value.`rule`, buf)
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`subject`, buf)
        FfiConverterString.write(value.`actingModel`, buf)
        FfiConverterBoolean.write(value.`humanConfirmed`, buf)
        FfiConverterBoolean.write(value.`committed`, buf)
    }
}

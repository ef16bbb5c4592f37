/*
 * Serializes a NoticedView as six fields back to back: four strings, the confidence as a single
 * unsigned byte that holds 0 to 255, then the evidence string. read, allocationSize and write must
 * keep this same order, because the order is the only layout information on the wire.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeNoticedView: FfiConverterRustBuffer<NoticedView> {
    override fun read(buf: ByteBuffer): NoticedView {
        return NoticedView(
            id = FfiConverterString.read(buf),
            memoryClass = FfiConverterString.read(buf),
            statement = FfiConverterString.read(buf),
            sourceRef = FfiConverterString.read(buf),
            confidence = FfiConverterUByte.read(buf),
            evidence = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: NoticedView) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.memoryClass) +
            FfiConverterString.allocationSize(value.statement) +
            FfiConverterString.allocationSize(value.sourceRef) +
            FfiConverterUByte.allocationSize(value.confidence) +
            FfiConverterString.allocationSize(value.evidence)
    )

    override fun write(value: NoticedView, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.memoryClass, buf)
        FfiConverterString.write(value.statement, buf)
        FfiConverterString.write(value.sourceRef, buf)
        FfiConverterUByte.write(value.confidence, buf)
        FfiConverterString.write(value.evidence, buf)
    }
}

/*
 * Encodes a DisappearingView as ttlMs and at as Longs with the label and by strings between them,
 * in the same order for read, allocationSize and write.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

object FfiConverterTypeDisappearingView: FfiConverterRustBuffer<DisappearingView> {
    override fun read(buf: ByteBuffer): DisappearingView {
        return DisappearingView(
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * The two Long fields come from FfiConverterLong, so the total size varies only through the
     * label and by strings.
     */
    override fun allocationSize(value: DisappearingView): ULong = (
            FfiConverterLong.allocationSize(value.ttlMs)
            + FfiConverterString.allocationSize(value.label)
            + FfiConverterString.allocationSize(value.`by`)
            + FfiConverterLong.allocationSize(value.at)
    )

    override fun write(value: DisappearingView, buf: ByteBuffer) {
        FfiConverterLong.write(value.ttlMs, buf)
        FfiConverterString.write(value.label, buf)
        FfiConverterString.write(value.`by`, buf)
        FfiConverterLong.write(value.at, buf)
    }
}

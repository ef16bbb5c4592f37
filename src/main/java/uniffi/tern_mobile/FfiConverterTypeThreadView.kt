/*
 * Converts a ThreadView by delegating to the converters for its root message, its ThreadMark and
 * its page of replies, each handling its own bytes in turn.
 */
package uniffi.tern_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeThreadView : FfiConverterRustBuffer<ThreadView> {
    override fun read(buf: ByteBuffer): ThreadView {
        // The three nested reads consume the buffer in sequence, so they must follow the same
        // root, mark, replies order as write.
        return ThreadView(
            FfiConverterTypeMessageView.read(buf),
            FfiConverterTypeThreadMark.read(buf),
            FfiConverterTypeMessagePageView.read(buf),
        )
    }

    override fun allocationSize(value: ThreadView) = (
            FfiConverterTypeMessageView.allocationSize(value.root) +
            FfiConverterTypeThreadMark.allocationSize(value.mark) +
            FfiConverterTypeMessagePageView.allocationSize(value.replies)
    )

    override fun write(value: ThreadView, buf: ByteBuffer) {
        FfiConverterTypeMessageView.write(value.root, buf)
        FfiConverterTypeThreadMark.write(value.mark, buf)
        FfiConverterTypeMessagePageView.write(value.replies, buf)
    }
}

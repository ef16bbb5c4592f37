import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import java.io.File

import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView

/** Whether a message is a sticker to render without a bubble: a PNG photo attachment that is not
 * a view-once. */
fun isSticker(m: MessageView): Boolean =
    m.kind == MessageKind.PHOTO && m.attachmentPath.endsWith(".png") && !m.viewOnce

/** Sends the chosen PNG as a sticker attachment; fails if it could not be prepared for sending. */
fun sendSticker(spaceId: String, channelId: String, file: File) = runCatching {
    // The chosen file is cleaned before it goes out; a null result aborts the send, and
    // runCatching turns that error into a failed Result.
    val png = PhotoClean.clean(file, "image/png") ?:
        error("That sticker could not be prepared for sending.")
    // The "+sticker" suffix on the MIME type marks this attachment as a sticker rather than an
    // ordinary photo.
    Desk.client.sendAttachmentIn(spaceId, channelId, "image/png+sticker", png, 0L)
}

/** A sticker drawn bare, scaled down to at most 150dp on either axis, with a context menu entry
 * to save it to the user's stickers. Falls back to a text label when the image can't be loaded. */
@Composable
fun StickerView(m: MessageView, onToast: (String) -> Unit) {
    // Keyed on the attachment path so the bitmap is decoded once per sticker and reloaded only
    // when the message's file changes, not on every recomposition.
    val drawn = remember(m.attachmentPath) { loadBitmap(m.attachmentPath) }
    ContextMenuArea(items = {
        listOf(ContextMenuItem("Save to my stickers", SaveMessageSticker(onToast, m)))
    }) {
        // When loadBitmap returns null, the plain "Sticker" label is drawn instead, and the save
        // menu entry still applies.
        drawn?.let {
            Image(
                bitmap = it,
                contentDescription = "Sticker",
                modifier = Modifier.widthIn(max = 150.dp).heightIn(max = 150.dp),
                contentScale = ContentScale.Fit,
            )
        } ?: Text("Sticker")
    }
}

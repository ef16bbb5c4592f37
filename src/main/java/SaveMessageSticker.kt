import java.io.File

import uniffi.tern_mobile.MessageView

/**
 * Saves a message's sticker attachment to the sticker store, with a toast
 * either way.
 */
internal class SaveMessageSticker(
    private val onToast: (String) -> Unit,
    private val m: MessageView,
) : () -> Unit {
    override fun invoke() {
        // A null result from save picks the failure toast; any other result counts as saved.
        onToast(if (StickerStore.save(File(m.attachmentPath)) != null) "Saved to your stickers"
        else "Could not save that sticker")
    }
}

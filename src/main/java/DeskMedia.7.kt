import androidx.compose.foundation.ContextMenuItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import uniffi.tern_mobile.MessageView

// Dialog listing the saved stickers and the stickers found in the current conversation.
@Composable
fun StickerTrayDialog(
    spaceId: String,
    channelId: String,
    messages: List<MessageView>,
    onToast: (String) -> Unit,
    onClose: () -> Unit,
) {
    // The saved list is read once, when the dialog opens. Every action that changes the store must
    // reassign this value, or the grid keeps showing the old files.
    val saved = remember { mutableStateOf(StickerStore.all()) }
    // Recomputed only when the message list changes. Messages whose attachment file is gone are
    // dropped, and each path appears once, so two messages sharing one file give a single tile.
    // The list is reversed so the newest message comes first.
    val received = remember(messages) {
        messages.filter { isSticker(it) && File(it.attachmentPath).exists() }
            .map { File(it.attachmentPath) }
            .distinctBy { it.path }
            .reversed()
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Close") } },
        title = { Text("Stickers") },
        text = {
            Column(
                modifier = Modifier.width(560.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text("Your stickers", fontWeight = FontWeight.SemiBold)
                // With nothing saved, a hint takes the place of the grid. The conversation section
                // below still appears if it has stickers.
                if (saved.value.isEmpty()) {
                    Text(
                        "None saved yet. Right-click a sticker in a chat → Save to my stickers, " +
                            "or add a PNG with a transparent background.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                } else {
                    StickerGrid(
                        saved.value,
                        onPick = remember(spaceId, channelId, onClose, onToast) {
                            {
                                // A failed read or send is caught here and shown as a toast, and
                                // the dialog stays open so the user can try again. The sticker is
                                // always sent as a cleaned PNG re-encode, whatever the file's
                                // real format.
                                sendSticker(spaceId, channelId, it).onSuccess {
                                    // The dialog closes before the toast, and only after the send
                                    // call has returned without throwing.
                                    onClose()
                                    onToast("Sticker sent")
                                }.onFailure { e -> onToast(e.message ?: "Couldn't send sticker") }
                            }
                        },
                        menu = remember {
                            { file: File ->
                                listOf(
                                    ContextMenuItem("Delete sticker") {
                                        // The result of delete is ignored. If the file can't be
                                        // deleted, reloading the store leaves the tile in place
                                        // and no message is shown.
                                        StickerStore.remove(file)
                                        saved.value = StickerStore.all()
                                    },
                                )
                            }
                        },
                    )
                }
                if (received.isNotEmpty()) {
                    Text(
                        "In this conversation",
                        fontWeight = FontWeight.SemiBold,
                    )
                    // This tile list holds files from the conversation, not saved files, so its
                    // menu offers saving instead of deleting.
                    StickerGrid(
                        received,
                        onPick = remember(spaceId, channelId, onClose, onToast) {
                            {
                                sendSticker(spaceId, channelId, it).onSuccess {
                                    onClose()
                                    onToast("Sticker sent")
                                }.onFailure { e -> onToast(e.message ?: "Couldn't send sticker") }
                            }
                        },
                        // A cleaned re-encode of the file goes into the store. Saving a sticker
                        // that is already there goes through the same call again.
                        menu = remember { SaveStickerMenuItems(saved) },
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(
                        // A cancelled picker imports nothing and shows no toast.
                        onClick = remember(onToast) { AddStickerAction(onToast, saved) },
                    ) { Text("Add a PNG sticker\u2026") }
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    "Cutting a sticker out of a photo happens on an iPhone; stickers made there " +
                        "arrive here like any other.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
        },
    )
}

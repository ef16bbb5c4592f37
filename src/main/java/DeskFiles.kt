/*
 * Shows a message's file attachment in the desktop Compose UI and lets the user open or save it
 * once the file is stored locally. FileAttachment labels the size with fileSizeLabel. Open goes
 * through namedCopy, which copies the stored file into a temp folder under its display name, then
 * passes that copy to openLocally. Save as copies the stored file to a path picked in a Swing
 * dialog. Failures in either path show up as toasts through ui.
 */
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.io.File
import java.util.Locale

import javax.swing.JFileChooser

import uniffi.tern_mobile.MessageView

@Composable
fun FileAttachment(m: MessageView, ui: DeskUi, fg: Color) {
    val name = m.file?.name ?: "File"
    val size = fileSizeLabel(m.file?.size ?: 0L)
    // An empty attachment path means the file is not local yet, so both actions are hidden and the
    // size line says it is still arriving.
    val ready = m.attachmentPath.isNotEmpty()
    Column(Modifier.widthIn(max = 420.dp)) {
        Text("📄 $name", color = fg, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(if (ready) size else "$size — arriving from another device…", color = fg.copy(alpha = 0.75f), fontSize = 12.sp)
        if (ready) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                Text(
                    "Open",
                    color = fg,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.clickable {
                        val f = namedCopy(m)
                        // namedCopy returns null on any copy failure, so a failed copy shows a
                        // toast instead of throwing inside the click handler.
                        if (f != null) openLocally(f) else ui.setToast("That file could not be opened.")
                    },
                )
                Text(
                    "Save as…",
                    color = fg,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.clickable {
                        val chooser = JFileChooser().apply {
                            dialogTitle = "Save $name"
                            selectedFile = File(name)
                        }
                        if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
                            // A file already at the chosen path is replaced, and any copy error
                            // becomes a toast through sentence().
                            runCatching { File(m.attachmentPath).copyTo(chooser.selectedFile, overwrite = true) }
                                .onSuccess { ui.setToast("Saved ${chooser.selectedFile.name}") }
                                .onFailure { ui.setToast(it.sentence()) }
                        }
                    },
                )
            }
        }
    }
}

/** Copies the attachment under its intended name into a per-message temp dir, ready to hand to the opener. */
fun namedCopy(m: MessageView): File? = runCatching {
    // Slashes and backslashes become underscores so the name stays one path segment, and a blank
    // name falls back to "file".
    val name = (m.file?.name ?: "file").replace('/', '_').replace('\\', '_').ifBlank { "file" }
    // Each message id gets its own subfolder, so same-named files from different messages do not
    // overwrite each other.
    val dir = File(System.getProperty("java.io.tmpdir"), "tern-files/${m.id.replace('/', '_')}").apply { mkdirs() }
    File(dir, name).also { File(m.attachmentPath).copyTo(it, overwrite = true) }.apply { deleteOnExit() }
}.getOrNull()

fun fileSizeLabel(n: Long): String {
    return when {
        // For example, 1,572,864 bytes gives "1.5 MB", and Locale.US keeps the decimal point a
        // dot.
        n >= 1_048_576L -> "%.1f MB".format(Locale.US, n / 1_048_576.0)
        // Integer division truncates, so 1,536 bytes shows as "1 KB".
        n >= 1024L -> "${n / 1024} KB"
        else -> "$n bytes"
    }
}

/*
 * Adds one square tile per media message to a lazy grid owned by the caller. The caller invokes an
 * instance inside a grid builder, and each tile is keyed by message id. Photos are decoded from
 * the attachment path and cropped to fill the tile, while other kinds show a text label. A click
 * on any tile passes the attachment file to openLocally.
 */
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.loadImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import java.io.FileInputStream
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView

// Grid of media tiles; clicking a tile opens the attachment locally.
internal class MediaGridContent(private val media: List<MessageView>) {
    /**
     * Must run inside a LazyGridScope builder, such as the content lambda of a lazy grid.
     */
    operator fun invoke(scope: LazyGridScope) {
        // Ids must be unique because lazy grid keys must be, and keying by id keeps each tile's
        // remembered bitmap with its message when the list reorders.
        scope.items(media, key = { it.id }) { m ->
            val f = File(m.attachmentPath)
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .clickable { openLocally(f) },
                contentAlignment = Alignment.Center,
            ) {
                if (m.kind == MessageKind.PHOTO) {
                    // Decoded once per path; null when the file can't be read.
                    val bitmap =
                        remember(m.attachmentPath) { runCatching { FileInputStream(f).use { loadImageBitmap(it) } }.getOrNull() }
                    // A missing file or a failed decode both fall through to the placeholder.
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap,
                            contentDescription = "Photo from ${m.author}",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Text("📷")
                    }
                } else {
                    // Every kind other than PHOTO gets this label, not only video.
                    Text("▶ Video", fontSize = 13.sp)
                }
            }
        }
    }
}

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uniffi.tern_mobile.MessageView

/**
 * A run (album) of image messages rendered as a fixed 2x2 collage. Shows up to
 * four tiles; a "+N" badge marks photos beyond the first four. Tapping any tile
 * opens the photo viewer at that photo.
 */
@Composable
fun AlbumBubble(group: List<MessageView>) {
    // group.first() throws on an empty list, so callers must pass at least one message; the author
    // and side are taken from the first one.
    val mine = group.first().mine
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            if (!mine) {
                Text(
                    group.first().author,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The viewer gets every path, not only the four shown, so it can page through photos
            // hidden behind the badge.
            val paths = group.map { it.attachmentPath }
            Column(
                modifier =
                    Modifier.clip(RoundedCornerShape(12.dp)).clickable { PhotoViewer.open(paths, 0) },
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                for (r in 0 until 2) {
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                        for (c in 0 until 2) {
                            // Row-major index: r=1, c=0 gives tile 2, the third photo.
                            val idx = r * 2 + c
                            Box(
                                modifier =
                                    Modifier.size(140.dp)
                                        .background(MaterialTheme.colorScheme.surfaceVariant)
                                        .clickable(enabled = idx < group.size) {
                                            PhotoViewer.open(paths, idx)
                                        },
                                contentAlignment = Alignment.Center,
                            ) {
                                // Empty tiles stay as plain surfaceVariant squares when the album
                                // has fewer than four photos, so the collage always keeps its 2x2
                                // size.
                                if (idx < minOf(4, group.size)) {
                                    // Decoding is remembered per path, so recomposition does not
                                    // reload the bitmap; a null result leaves the tile empty
                                    // instead of failing.
                                    val bmp = remember(paths[idx]) { loadBitmap(paths[idx]) }
                                    bmp?.let {
                                        Image(
                                            it,
                                            "Photo",
                                            Modifier.fillMaxSize(),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                }
                                // The overlay covers the fourth tile, so the badge counts every
                                // photo past the first four; 6 photos shows "+2" over the fourth
                                // image.
                                if (idx == 3 && group.size > 4) {
                                    Box(
                                        modifier =
                                            Modifier.fillMaxSize()
                                                .background(Color(0x73000000)),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            "+${group.size - 4}",
                                            color = Color.White,
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Text(
                "${group.size} photos · ${timeLabel(group.last().sentAt)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
            )
        }
    }
}

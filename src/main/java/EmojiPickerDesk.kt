import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Searchable emoji picker for the desktop: search box, category tab bar,
 * Recents + category sections in a grid of emoji cells.
 *
 * Returns exactly ONE picked emoji per click via [onPick]; the caller
 * decides whether to toggle and then close.
 */
@Composable
fun EmojiPickerDialog(
    title: String? = "React",
    onPick: (String) -> Unit,
    onClose: () -> Unit
) {
    val queryState = remember { mutableStateOf("") }
    var query by queryState
    // Bumped after each pick so the recents list is read again.
    val tickState = remember { mutableIntStateOf(0) }
    var tick by tickState
    // Keyed on tick, so the recents list is read again after a pick. While the dialog stays open,
    // the list and the section offsets can shift under the grid.
    val recentEmoji = remember(tick) {
        // Marker reactions used by polls are dropped here. The recents section counts only what
        // remains, so the header offsets stay in step with the shown cells.
        DeskMore.recentEmoji(24).map { it.emoji }.filterNot { PollKit.isMarkerReaction(it) }
    }
    // Search results are recomputed only when the query text changes. The catalog is read once per
    // distinct query, not on every recomposition.
    val filtered = remember(query) {
        EmojiCatalogDesk.search(query)
    }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    val groups = EmojiCatalogDesk.groups
    // Grid index of each group's header; the recents section, when shown,
    // comes first in the flat grid.
    val sectionStartIdx = remember(recentEmoji) {
        // Header indices must match the item order emitted in the grid below: each section is one
        // full-width header plus one cell per entry. With 5 recents and groups of 10 and 8
        // entries, headers land at 6 and 17; without recents they land at 0 and 11.
        var i = if (recentEmoji.isEmpty()) 0 else 1 + recentEmoji.size
        groups.map { group ->
            val idx = i; i += 1 + group.entries.size; idx
        }
    }
    DeskSheet(title, onClose, 560, 560) {
        Column(Modifier.fillMaxSize()) {
            OutlinedTextField(
                query,
                { query = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search emoji") },
                singleLine = true
            )
            // Category tab bar — hidden while a search query is active.
            if (query.isBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    groups.forEachIndexed { index, g ->
                        Text(g.icon, fontSize = 20.sp, modifier = Modifier
                            .clickable {
                                scope.launch {
                                    // Tabs are shown only when the query is blank, so these
                                    // indices always refer to the unfiltered layout and never to
                                    // search results.
                                    gridState.animateScrollToItem(sectionStartIdx[index])
                                }
                            }
                            .padding(4.dp))
                    }
                }
            }
            // Weight lets the grid take whatever height is left between the search field, the tab
            // bar and the footer text.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(44.dp),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    content = EmojiPickerLazyGridContent(filtered, recentEmoji, groups, queryState, { onPick(it); tick++ }, tickState)
                )
            }
            Text("Which emoji you use stays on this computer.",
                color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        }
    }
}

@Composable
internal fun Header(t: String, modifier: Modifier = Modifier) = Text(
    t, modifier = modifier.padding(top = 8.dp, bottom = 2.dp),
    color = MaterialTheme.colorScheme.primary, fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold
)

/** The recents header, with a Clear that wipes the recents list and bumps [tick] so it is read again. */
@Composable
internal fun EmojiPickerRecentsHeader(tick: MutableIntState) {
    Row(verticalAlignment = Alignment.Bottom) {
        Header("Frequently used", Modifier.weight(1f))
        Text("Clear", modifier = Modifier.clickable { DeskMore.clearRecentEmoji(); tick.intValue++ }.padding(top = 8.dp, bottom = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** Shown in place of search hits when nothing matches the query. */
@Composable
internal fun EmojiPickerNoResultsContent(query: MutableState<String>) = Text(
    "No emoji match \u201c${query.value.trim()}\u201d.", modifier = Modifier.padding(8.dp),
    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp
)

// A 44dp fixed-size box with a 24sp emoji glyph; a non-empty name becomes
// the content description read by screen readers.
@Composable
internal fun Cell(emoji: String, name: String, onClick: () -> Unit) {
    Box(Modifier
        .size(44.dp)
        .clickable(onClick = onClick)
        .semantics { if (name.isNotEmpty()) contentDescription = name },
        contentAlignment = Alignment.Center
    ) {
        Text(emoji, fontSize = 24.sp)
    }
}

/*
 * Builds the Compose Desktop panels for a room: the Space Home tile grid, a media grid, the
 * 24-hour updates list, poll and RSVP choosers, a one-line text dialog and an avatar. Each panel
 * reads its data from Desk or DeskMore inside remember blocks keyed on a room id and a revision or
 * tick counter. Actions call back into Desk and then bump that counter, so the next composition
 * reads fresh data. The composables share DeskUi for toasts, the active channel and the active
 * space. A dialog stays open while a nullable state or boolean holds a target, and its done
 * callback clears that state.
 */
import androidx.compose.foundation.ContextMenuArea
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.loadImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import java.io.FileInputStream
import javax.swing.JFileChooser
import javax.swing.filechooser.FileNameExtensionFilter
import uniffi.tern_mobile.ChannelView
import uniffi.tern_mobile.EventTile
import uniffi.tern_mobile.MemberRole
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.Occupant
import uniffi.tern_mobile.PollTile
import uniffi.tern_mobile.SpaceView
import uniffi.tern_mobile.StatusView

/// Quick tiles — summaries straight from the room.
@Composable
private fun Tile(
    icon: String,
    title: String,
    line: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Only a tile given an onClick becomes clickable. Every tile keeps a minimum height of 76dp,
    // even when its text is short.
    Surface(
        modifier = modifier
            .heightIn(min = 76.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(icon, fontSize = 18.sp)
            // The title is held to one line and the summary to two, and both end in an ellipsis.
            // Long names therefore cannot stretch a tile taller than its neighbour's text allows.
            Text(title, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                line,
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
internal fun SpaceHomeTiles(room: SpaceView, ui: DeskUi, revision: Int, bump: () -> Unit, onMedia: () -> Unit) {
    // Home data is read again only when revision or the room id changes. If Desk.home returns
    // null, the early return draws nothing at all, not even an open rename dialog.
    val home = remember(revision, room.id) { Desk.home(room.id) } ?: return
    // Every role other than MEMBER counts as able to moderate, and only those users get the rename
    // context menu.
    val canModerate = remember(revision, room.id) { Desk.myRole(room.id) != MemberRole.MEMBER }
    // The raw MutableState is kept so ChannelRenameMenu can set the rename target, while the
    // delegated var below reads it and clears it.
    val renamingState = remember { mutableStateOf<ChannelView?>(null) }
    var renaming by renamingState
    // Each tile is a composable lambda that takes its Modifier later, so the row code can hand out
    // weights. Tiles come in order: channels, voice rooms, the optional event and poll, then Media
    // and Members. For example, 3 channels, 1 voice room and an event with no poll give 3+1+1+2 =
    // 7 tiles.
    val tiles = buildList<@Composable (Modifier) -> Unit> {
        for (ch in home.channels) {
            add { m ->
                val body: @Composable (Modifier) -> Unit = { ChannelTileBody(ch, it, ui) }
                // Moderators get the tile wrapped in a Box that takes the weight, with a
                // right-click menu around the tile itself.
                if (canModerate) {
                    // The row's weight goes to the Box that the Row holds; the tile fills it.
                    Box(m) { ContextMenuArea(items = ChannelRenameMenu(ch, renamingState)::invoke, content = { body(Modifier.fillMaxWidth()) }) }
                } else {
                    body(m)
                }
            }
        }
        // Voice room tiles have no click handler. They only list who is inside, or say the room is
        // empty.
        for (v in home.voiceRooms) {
            add { m ->
                Tile(
                    "🎙️", v.name,
                    if (v.occupants.isEmpty()) "Empty · hop in from a phone"
                    else v.occupants.joinToString(", ", transform = ::VoiceOccupantName) + " inside",
                    m,
                )
            }
        }
        // eventOpen runs inside the tile lambda, so its open flag and dialog live in that tile's
        // part of the composition.
        home.latestEvent?.let { ev ->
            add { m -> Tile("📅", ev.title, "${ev.whenText} · ${ev.going} going", m, eventOpen(ui, ev)) }
        }
        home.latestPoll?.let { pl ->
            add { m ->
                Tile(
                    "🗳️", pl.question,
                    "${pl.totalVotes} votes" + if (pl.leader.isNotEmpty()) " · leading: ${pl.leader}" else "",
                    m,
                    pollOpen(ui, pl),
                )
            }
        }
        add { m -> Tile("🖼️", "Media", "📷 ${home.photoCount}  🎦 ${home.videoCount}  🎤 ${home.voiceNoteCount}", m, onMedia) }
        // The "around" count is added only when someone is around. The same list also feeds the
        // banner above the grid.
        add { m -> Tile("👥", "Members", "${home.memberCount} people" + if (home.aroundNow.isEmpty()) "" else " · ${home.aroundNow.size} around", m) }
    }

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (home.aroundNow.isNotEmpty()) {
            Text(
                "✨ Around now: " + home.aroundNow.joinToString(", "),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Tiles are paired two per row. Following the 7-tile example, the rows hold 2, 2, 2 and 1
        // tiles. An odd last tile gets an empty weighted Box beside it, so it keeps half the width
        // and does not stretch across the row.
        for (row in tiles.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                row.forEach { it(Modifier.weight(1f)) }
                if (row.size == 1) Box(Modifier.weight(1f))
            }
        }
    }

    // The rename dialog shows while a target is set. On save or cancel it clears the target and
    // calls bump, so the parent raises revision and the channel names are read again.
    renaming?.let { target ->
        NameDialog(
            title = "Rename #${target.name}",
            label = "Channel name",
            initial = target.name,
            run = { name -> Desk.renameChannel(room.id, target.id, name) },
            done = { renaming = null; bump() },
        )
    }
}


////////
//
//  Media browser
//

@Composable
internal fun MediaBrowserDialog(room: SpaceView, onClose: () -> Unit) {
    // Media is read once per room id. Nothing shared while the dialog is open appears until the
    // dialog is composed for another room or opened again.
    val media = remember(room.id) { DeskMore.media(room.id) }
    DeskSheet("Media · ${room.name}", onClose) {
        if (media.isEmpty()) {
            Text("Nothing shared here yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // Lazy grid keys must be unique, so each attachment path is expected to appear
                // only once in the list.
                items(media, key = { it.attachmentPath }) { m ->
                    // A missing or unreadable file falls back to a placeholder instead
                    // of crashing the grid.
                    val img = remember(m.attachmentPath) {
                        // The file is decoded once per path. Video and voice files, or missing
                        // files, fail to decode and yield null.
                        runCatching { FileInputStream(File(m.attachmentPath)).use { loadImageBitmap(it) } }.getOrNull()
                    }
                    // Only video items act on a click, opening the file through openLocally.
                    val mod = Modifier.clickable {
                        if (m.kind == MessageKind.VIDEO) openLocally(File(m.attachmentPath))
                    }
                    // There are three looks: a decoded picture, a plain grey square for a photo
                    // that would not load, or a grey square with a video or microphone emoji for
                    // the other kinds.
                    if (img != null) {
                        Image(
                            bitmap = img,
                            contentDescription = m.file?.name,
                            contentScale = ContentScale.Crop,
                            modifier = mod.aspectRatio(1f),
                        )
                    } else if (m.kind == MessageKind.PHOTO) {
                        Box(mod.aspectRatio(1f).clip(RoundedCornerShape(6.dp)).background(Color.DarkGray))
                    } else {
                        Box(
                            modifier = mod.aspectRatio(1f).clip(RoundedCornerShape(6.dp)).background(Color.DarkGray),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(if (m.kind == MessageKind.VIDEO) "🎦" else "🎤", fontSize = 24.sp)
                        }
                    }
                }
            }
        }
    }
}


////////
//
//  Updates — 24-hour statuses
//

@Composable
internal fun UpdatesDialog(ui: DeskUi, onClose: () -> Unit) {
    // Incrementing tick re-reads the rooms and every room's statuses. Posting and viewing both
    // increment it.
    var tick by remember { mutableIntStateOf(0) }
    // Rooms whose awaiting flag is true are left out, so they get no row and no Post buttons.
    val rooms = remember(tick) { Desk.rooms().filterNot { it.awaiting } }
    var textFor by remember { mutableStateOf<SpaceView?>(null) }
    DeskSheet("Updates", onClose, width = 700, height = 640) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (rooms.isEmpty()) {
                Text(
                    "Updates live inside a room. Join or create one and your 24-hour updates — " +
                        "and everyone else's — appear here.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            for (r in rooms) {
                // This remember sits inside the loop and is keyed on tick and the room id. Each
                // room's slot re-reads its statuses after any change.
                val statuses = remember(tick, r.id) { Desk.statuses(r.id) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(r.name, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    TextButton(onClick = { textFor = r }) { Text("✏️ Post") }
                    // The file chooser opens modally inside the click handler. The tick callback
                    // runs only when the post succeeds.
                    TextButton(onClick = { postPhotoStatus(r.id, ui) { tick++ } }) { Text("📷 Photo") }
                }
                if (statuses.isEmpty()) {
                    Text("No updates right now.", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                for (s in statuses) {
                    StatusRow(r.id, s) { tick++ }
                }
                HorizontalDivider()
            }
            Text(
                "Updates are sealed to the room they are posted in and delete themselves " +
                    "after 24 hours. No server holds one, and nobody outside the room can see that you posted.",
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
    // The text dialog's done clears the target and increments tick, on save and on cancel alike.
    textFor?.let { r ->
        NameDialog(
            title = "Post an update · ${r.name}",
            label = "What's happening (gone in 24 hours)",
            run = { text -> Desk.postStatus(r.id, text) },
            done = { textFor = null; tick++ },
        )
    }
}

/**
 * Shows a modal picker that accepts jpg, jpeg and png, and posts the chosen file with an empty
 * caption. Cancelling does nothing. A success shows a toast and calls done, while a failure only
 * shows the error sentence in a toast.
 */
internal fun postPhotoStatus(spaceId: String, ui: DeskUi, done: () -> Unit) {
    val fc = JFileChooser().apply {
        dialogTitle = "Photo update (gone in 24 hours)"
        fileFilter = FileNameExtensionFilter("Pictures", "jpg", "jpeg", "png")
    }
    if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
        DeskMore.photoStatus(spaceId, fc.selectedFile, "").fold(
            onSuccess = { ui.toast = "Photo update posted"; done() },
            onFailure = { ui.toast = it.sentence() },
        )
    }
}

@Composable
internal fun StatusRow(spaceId: String, s: StatusView, onSeen: () -> Unit) {
    // Clicking anywhere on the row marks the status viewed, then calls onSeen so the caller
    // re-reads the statuses and the "new" mark disappears.
    Row(
        Modifier.fillMaxWidth()
            // Opening an update marks it seen.
            .clickable { Desk.viewStatus(spaceId, s.id); onSeen() }
            .padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A thumbnail is drawn only for a photo status with a path that decodes. If the decode
        // fails, the row shows text alone.
        if (!s.isText && s.attachmentPath.isNotEmpty()) {
            val img = remember(s.attachmentPath) {
                runCatching { FileInputStream(File(s.attachmentPath)).use { loadImageBitmap(it) } }.getOrNull()
            }
            if (img != null) {
                Image(
                    bitmap = img, contentDescription = "Photo update",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(6.dp))
                        .clickable { Desk.viewStatus(spaceId, s.id); openLocally(File(s.attachmentPath)); onSeen() },
                )
            }
        }
        Column(Modifier.weight(1f)) {
            // The label reads author, time, then " · new" only for someone else's unseen status.
            // Your own posts get " (you)" and never the "new" mark.
            val who = (if (s.isMine) "${s.author} (you)" else s.author) +
                " · " + timeLabel(s.createdAt) +
                if (!s.isMine && !s.seenByMe) " · new" else ""
            Text(who, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A photo status shows its caption after a camera emoji, or "Photo" when the caption
            // is empty.
            Text(if (s.isText) s.text else "📷 " + s.caption.ifEmpty { "Photo" }, fontSize = 13.sp)
            // Read receipts — only on your own posts, never for someone else's.
            if (s.isMine && s.viewers.isNotEmpty()) {
                Text(
                    "Seen by " + s.viewers.joinToString(", "),
                    fontSize = 10.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}


////////
//
//  Helpers shared by the room panes
//

/** A channel's tile on Space Home: its name, its latest line and how many are unread. */
@Composable
internal fun ChannelTileBody(ch: ChannelView, modifier: Modifier, ui: DeskUi) {
    // The preview falls back to "No messages yet". The unread count is unsigned and is appended
    // only when above zero, for example "hi · 3 unread". A click makes this channel the active
    // one.
    Tile(
        "#", ch.name,
        ch.preview.ifEmpty { "No messages yet" } + if (ch.unread > 0u) " · ${ch.unread} unread" else "",
        modifier,
    ) { ui.activeChannelId = ch.id }
}

internal fun VoiceOccupantName(o: Occupant): String = o.name

/** The event tile's click: opens the RSVP choices for the event in the active room. */
@Composable
internal fun eventOpen(ui: DeskUi, ev: EventTile): () -> Unit {
    // The open flag resets to closed whenever the tile points at a different event message. The
    // returned lambda only sets the flag, and the dialog is composed here on the next pass.
    var open by remember(ev.messageId) { mutableStateOf(false) }
    if (open) ChoiceDialog(ui, "📅 ${ev.title} · ${ev.whenText}", ev.channelId, ev.messageId, 'r') { open = false }
    return { open = true }
}

/** The poll tile's click: opens the poll's options, to vote, in the active room. */
@Composable
internal fun pollOpen(ui: DeskUi, pl: PollTile): () -> Unit {
    var open by remember(pl.messageId) { mutableStateOf(false) }
    if (open) ChoiceDialog(ui, "🗳️ ${pl.question}", pl.channelId, pl.messageId, 'v') { open = false }
    return { open = true }
}

/**
 * The choices of a poll ('v') or an event's RSVP ('r') with their counts; a click makes that
 * choice mine (the latest choice wins) and reads the message again.
 */
@Composable
private fun ChoiceDialog(ui: DeskUi, title: String, channelId: String, messageId: String, kind: Char, onClose: () -> Unit) {
    // The active space is used as the message's room, so the event or poll must belong to that
    // space.
    val spaceId = ui.activeSpaceId
    var tick by remember { mutableIntStateOf(0) }
    // Each tick reloads the whole channel and searches it for the message id. The result is null
    // once the message is gone.
    val message = remember(tick, spaceId) { Desk.messages(spaceId, channelId).firstOrNull { it.id == messageId } }
    // Poll options are parsed from the message body and become an empty list if the message is
    // missing. RSVP choices are a fixed list that does not depend on the message.
    val choices = if (kind == 'v') message?.let { PollKit.poll(it.body) }?.options.orEmpty() else PollKit.rsvpChoices
    // Without a message there is no tally, so every count shows 0, the total shows 0 and no choice
    // is marked as mine.
    val tally = message?.let { PollKit.tally(it, choices.size, kind) }
    DeskSheet(title, onClose, 420, 420) {
        if (message == null) {
            Text("This message is no longer here.", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        choices.forEachIndexed { i, choice ->
            val key = if (kind == 'v') PollKit.voteKey(i) else PollKit.rsvpKey(i)
            Row(
                Modifier.fillMaxWidth().clickable(enabled = message != null) {
                    // The choice is sent, and tick is incremented whether or not it succeeds, so
                    // the counts are re-read. A failure only shows a toast.
                    message?.let { m -> PollKit.choose(spaceId, channelId, m, key, kind).onFailure { ui.toast = it.sentence() } }
                    tick++
                }.padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A filled dot marks the index that the tally records as my current choice.
                Text((if (tally?.mine == i) "● " else "○ ") + choice, modifier = Modifier.weight(1f))
                Text("${tally?.counts?.get(i) ?: 0}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Text("${tally?.total ?: 0} in all", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * Asks for one line of text: [run] gets it trimmed, and a failure stays in the dialog as a
 * sentence. [done] follows a success or a cancel.
 */
@Composable
internal fun NameDialog(title: String, label: String, initial: String = "", run: (String) -> Result<*>, done: () -> Unit) {
    // The initial text is captured on first composition only. A later change to initial does not
    // reset the field.
    var text by remember { mutableStateOf(initial) }
    var error by remember { mutableStateOf<String?>(null) }
    // Dismissing by clicking outside calls done, just as Cancel does.
    AlertDialog(
        onDismissRequest = done,
        confirmButton = {
            Button(enabled = text.isNotBlank(), onClick = {
                run(text.trim()).fold(onSuccess = { done() }, onFailure = { error = it.sentence() })
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = done) { Text("Cancel") } },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Typing clears any previous error.
                OutlinedTextField(text, { text = it; error = null }, label = { Text(label) }, singleLine = true)
                error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
            }
        },
    )
}

/** A round picture at [size] dp from [path], else the name's first letter on a tint. */
@Composable
internal fun Avatar(name: String, path: String?, size: Int) {
    // The picture is decoded once per path. A null path or an unreadable file falls through to the
    // letter badge.
    val img = remember(path) {
        path?.let { runCatching { FileInputStream(File(it)).use { s -> loadImageBitmap(s) } }.getOrNull() }
    }
    if (img != null) {
        Image(img, name, contentScale = ContentScale.Crop, modifier = Modifier.size(size.dp).clip(CircleShape))
    } else {
        Box(
            Modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            val t = name.trim()
            Text(
                if (t.isEmpty()) "?" else String(Character.toChars(t.codePointAt(0))).uppercase(),
                fontSize = (size * 0.45f).sp,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}

/** The name of room [id] among [rooms], for a heading. */
internal fun spaceLabel(rooms: List<SpaceView>, id: String): String =
    rooms.firstOrNull { it.id == id }?.name ?: "This room"

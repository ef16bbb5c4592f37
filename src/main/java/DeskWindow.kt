/*
 * Draws the whole desk window: a setup pane until the client is configured, then a rooms column, a
 * column for the chosen room, its channel's messages and an optional Orbit panel, with a bottom
 * toast line. A single DeskUi carries the shared state, and most reads are wrapped in remember
 * keyed on its revision counter, so any call to ui.bump() makes them read from Desk again. The
 * open sheet is one Sheet value that the top bar, the room column and the composer all set. Sheets
 * and the photo viewer are drawn only while the lock is off, and the lock overlay is drawn last so
 * it covers everything.
 */
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.io.File
import java.nio.file.Files
import javax.swing.JFileChooser
import kotlinx.coroutines.delay
import uniffi.tern_mobile.ChannelView
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.MessageView
import uniffi.tern_mobile.SpaceObserver
import uniffi.tern_mobile.SpaceView

// ── The main window ─────────────────────────────────────────────────────
//
// First-start setup, then the rooms, the chosen room's channels, voice rooms
// and Space Home, the channel's messages and the composer; a bar of plain
// buttons opens every sheet (my code, updates, the vault, agents, Orbit,
// moderation, sound) and the lock draws over it all.

private const val PRESENCE_BEAT_MS = 4 * 60_000L

/** Which sheet the bar has open. */
private enum class Sheet { NONE, IDENTITY, UPDATES, VAULT, AGENTS, QR, DEVICES, MEDIA, MODERATION, SOUND, JOIN, POLL, EVENT, STICKERS, LOCK }

@Composable
fun DeskWindow(ui: DeskUi = remember { DeskUi() }) {
    // Read once per composition; if the client cannot answer, the window treats itself as not yet
    // configured and shows setup.
    var configured by remember { mutableStateOf(runCatching { Desk.client.isConfigured() }.getOrDefault(false)) }
    if (!configured) {
        // The early return skips everything below, including the lock overlay, until setup flips
        // the flag and the window recomposes.
        SetupPane { configured = true }
        return
    }
    // Runs once when the main window first appears; a failed subscribe is swallowed, and the
    // priming and the Orbit watch below still run.
    LaunchedEffect(Unit) {
        // Each change to a room reaches the notices and makes the window read again.
        runCatching {
            Desk.client.subscribe(object : SpaceObserver {
                override fun onSpaceChanged(spaceId: String) {
                    Notify.spaceChanged(spaceId)
                    // Bumping from the observer changes the revision, so every remember keyed on
                    // tick reads again on the next frame.
                    ui.bump()
                }
            })
        }
        // Notify stays silent on the first change it sees in a room: see each room once now.
        Desk.rooms().forEach { Notify.spaceChanged(it.id) }
        OrbitWatch.notify = { text, title -> ui.toast = "$title: $text" }
        OrbitWatch.onChecked = { ui.bump() }
        // Passes the effect's own coroutine scope to the watcher.
        OrbitWatch.start(this)
    }
    // Restarts whenever the active room changes, which cancels the previous loop; the first beat
    // comes only after the delay, because a room click sends its own beat at once. 4 * 60_000 ms
    // is 240,000 ms, so a beat every four minutes.
    LaunchedEffect(ui.activeSpaceId) {
        // "Around now" lapses without a beat, so an open room is told again every few minutes.
        while (true) {
            delay(PRESENCE_BEAT_MS)
            ui.notePresenceOpen(ui.activeSpaceId)
        }
    }
    // Reading the revision here makes the window recompose on each bump and gives the remember
    // keys below their trigger.
    val tick = ui.revision
    var sheet by remember { mutableStateOf(Sheet.NONE) }
    var orbitOpen by remember { mutableStateOf(false) }
    var homeOpen by remember { mutableStateOf(true) }
    // Delegates to ui.activeChannelId, so choosing a channel here is seen by anything else that
    // reads DeskUi.
    var channelId by ui::activeChannelId
    val rooms = remember(tick) { Desk.rooms() }
    // Null when no room is chosen or the chosen room has since been hidden, because Desk.rooms()
    // leaves out vaulted rooms.
    val room = rooms.firstOrNull { it.id == ui.activeSpaceId }
    val channels = remember(tick, room?.id) { room?.let { Desk.channels(it.id) }.orEmpty() }
    // When channelId is null, for example right after switching rooms, the room's first channel is
    // shown, while channelId itself stays null.
    val channel = channels.firstOrNull { it.id == channelId } ?: channels.firstOrNull()

    Column(Modifier.fillMaxSize()) {
        TopBar(ui, room) { sheet = it }
        if (DeskLock.banner) LockBanner()
        HorizontalDivider()
        Row(Modifier.weight(1f)) {
            Column(Modifier.width(220.dp).fillMaxHeight().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Rooms", fontWeight = FontWeight.SemiBold)
                LazyColumn(Modifier.weight(1f)) {
                    items(rooms, key = { it.id }) { r ->
                        RoomRow(r, r.id == room?.id) {
                            // The order matters: endPresence and adoptDevices both read
                            // activeSpaceId, so leave the old room first, then switch, then beat
                            // to the new room and load its devices.
                            ui.endPresence()
                            ui.activeSpaceId = r.id
                            channelId = null
                            ui.notePresenceOpen(r.id)
                            ui.adoptDevices()
                        }
                    }
                }
                // Selecting the new room and bumping makes the rooms list read again, so it
                // appears.
                NewNameField("New room") { name ->
                    runCatching { Desk.client.createSpace(name) }
                        .onSuccess { ui.activeSpaceId = it.spaceId; ui.bump() }
                        .onFailure { ui.toast = it.sentence() }
                }
                TextButton(onClick = { sheet = Sheet.JOIN }) { Text("Scan or paste to join a room") }
            }
            if (room != null) {
                Column(Modifier.width(250.dp).fillMaxHeight().padding(8.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(room.name, fontWeight = FontWeight.SemiBold)
                    FlowRow {
                        TextButton(onClick = { homeOpen = !homeOpen }) { Text("Home") }
                        TextButton(onClick = { sheet = Sheet.QR }) { Text("Invite") }
                        TextButton(onClick = { ui.adoptDevices(); sheet = Sheet.DEVICES }) { Text("Devices") }
                        // Presence is ended before clearing activeSpaceId, since endPresence reads
                        // that id; clearing it then hides the room column.
                        TextButton(onClick = {
                            runCatching { Desk.client.setVaulted(room.id, true) }
                                .onSuccess { ui.endPresence(); ui.activeSpaceId = ""; ui.bump() }
                                .onFailure { ui.toast = it.sentence() }
                        }) { Text("Hide") }
                    }
                    // Bold follows the resolved channel, so the fallback first channel is shown
                    // bold even while channelId is null.
                    for (ch in channels) {
                        Text("# " + ch.name, Modifier.fillMaxWidth().clickable { channelId = ch.id }.padding(4.dp),
                            fontWeight = if (ch.id == channel?.id) FontWeight.Bold else FontWeight.Normal)
                    }
                    // createChannel returns the new channel's id, which becomes the shown channel.
                    NewNameField("New channel") { name ->
                        runCatching { Desk.client.createChannel(room.id, name) }
                            .onSuccess { channelId = it; ui.bump() }
                            .onFailure { ui.toast = it.sentence() }
                    }
                    VoiceRooms(room, ui)
                    // The tile callback opens the media browser sheet.
                    if (homeOpen) SpaceHomeTiles(room, ui, tick, ui::bump) { sheet = Sheet.MEDIA }
                }
                if (channel != null) {
                    Messages(room, channel, ui, Modifier.weight(1f)) { sheet = it }
                }
            }
            if (orbitOpen) {
                OrbitPanel(ui, Modifier.width(320.dp).fillMaxHeight())
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { orbitOpen = !orbitOpen }) { Text(if (orbitOpen) "Close Orbit" else "Orbit") }
            // A click on the toast clears it, which hides the line.
            if (ui.toast.isNotEmpty()) {
                Text(ui.toast, modifier = Modifier.padding(8.dp).clickable { ui.toast = "" })
            }
        }
    }

    val locked = DeskLock.state.value.locked
    // Reruns each time the lock state changes; on unlock, an invite held while locked is taken and
    // joined under my display name.
    LaunchedEffect(locked) {
        if (!locked) DeskLock.takeHeldInvite()?.let { code ->
            runCatching { JoinRoomAction(Desk.client.displayName(), code)() }.onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() }
        }
    }
    val close = { sheet = Sheet.NONE }
    // Sheets draw above the window and the lock, so none is drawn while locked.
    if (!locked) when (sheet) {
        Sheet.IDENTITY -> IdentityDialog(ui, ui::bump, close)
        Sheet.UPDATES -> UpdatesDialog(ui, close)
        // The hidden list is read once each time this sheet enters composition; the item callback
        // closes the sheet and bumps.
        Sheet.VAULT -> DeskSheet("Vault", close) {
            val hidden = remember { runCatching { Desk.client.vaultedSpaces() }.getOrDefault(emptyList()) }
            if (hidden.isEmpty()) Text("No hidden rooms")
            LazyColumn(content = VaultDialogItems(hidden, ui) { close(); ui.bump() })
        }
        Sheet.AGENTS -> AgentsDialog(rooms, room?.id) { close(); ui.bump() }
        Sheet.QR -> room?.let { RoomQrDialog(it, ui, close) }
        Sheet.DEVICES -> DeskSheet("Devices · ${room?.name.orEmpty()}", close) { RoomDevicesList(ui.devices) }
        Sheet.MEDIA -> room?.let { MediaBrowserDialog(it, close) }
        Sheet.MODERATION -> room?.let { ModerationSheet(it, ui, close) }
        Sheet.SOUND -> SoundSheet(close)
        Sheet.JOIN -> NameDialog("Join a room", "Invite code or link", run = { pasted ->
            runCatching {
                // A paste that yields no invite code fails with this message, which becomes the
                // failed Result handed back to the dialog.
                val code = InviteLink.code(pasted) ?: throw IllegalArgumentException("That is not an invite code or link.")
                JoinRoomAction(Desk.client.displayName(), code)()
            }.onSuccess { ui.bump() }
        }, done = close)
        // "Lunch? pizza, sushi ,," gives question "Lunch?" and options [pizza, sushi]. Text with
        // no '?' becomes the whole text plus "?" with no options, since substringAfter returns ""
        // and the empty piece is filtered out.
        Sheet.POLL -> if (room != null && channel != null) NameDialog("New poll", "Question? option, option, ...", run = { text ->
            val question = text.substringBefore('?').trim() + "?"
            val options = text.substringAfter('?', "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            DeskMore.sendText(room.id, channel.id, PollKit.encodePoll(question, options)).onSuccess { ui.bump() }
        }, done = close)
        // "Launch @ Friday 6pm" gives title "Launch" and time "Friday 6pm"; without an '@' the
        // whole text is the title and the time is empty.
        Sheet.EVENT -> if (room != null && channel != null) NameDialog("New event", "Title @ when", run = { text ->
            DeskMore.sendText(room.id, channel.id, PollKit.encodeEvent(text.substringBefore('@').trim(), text.substringAfter('@', "").trim()))
                .onSuccess { ui.bump() }
        }, done = close)
        Sheet.STICKERS -> if (room != null && channel != null) {
            val messages = remember(tick, room.id, channel.id) { Desk.messages(room.id, channel.id) }
            StickerTrayDialog(room.id, channel.id, messages, { ui.toast = it }) { close(); ui.bump() }
        }
        Sheet.LOCK -> LockSettingsSheet(close)
        Sheet.NONE -> {}
    }
    // The lock overlay comes last, so it draws above the window and the photo viewer, and it is
    // drawn whether or not the lock is on.
    if (!locked) PhotoViewerHost()
    LockOverlay()
}

@Composable
private fun TopBar(ui: DeskUi, room: SpaceView?, open: (Sheet) -> Unit) {
    // Missed calls are counted again on every revision; a failed calls read counts as none.
    val missed = remember(ui.revision) { CallsSeen.missedCount(runCatching { Desk.client.calls() }.getOrDefault(emptyList())) }
    FlowRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalArrangement = Arrangement.Center) {
        TextButton(onClick = { open(Sheet.IDENTITY) }) { Text("My code & contacts") }
        TextButton(onClick = { open(Sheet.UPDATES) }) { Text("Updates") }
        TextButton(onClick = { open(Sheet.VAULT) }) { Text("Vault") }
        TextButton(onClick = { open(Sheet.AGENTS) }) { Text("Agents") }
        if (room != null) TextButton(onClick = { open(Sheet.MODERATION) }) { Text("Moderation") }
        TextButton(onClick = { open(Sheet.SOUND) }) { Text("Sound") }
        // Marking calls seen and bumping recounts them, so the label turns to "No missed calls".
        TextButton(onClick = { CallsSeen.markSeen(); ui.bump() }) { Text(if (missed > 0) "Missed calls: $missed" else "No missed calls") }
        TextButton(onClick = { open(Sheet.LOCK) }) { Text("App Lock") }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Share presence")
            // Order matters: notePresenceOpen checks ui.sharePresence, so the state is set to true
            // before the beat. Turning it off leaves the active room at once.
            Switch(ui.sharePresence, {
                DeskPrefs.sharePresence = it
                ui.sharePresence = it
                if (it) ui.notePresenceOpen(ui.activeSpaceId) else ui.endPresence()
            })
        }
    }
}

/** The room's voice rooms: who is in, join or leave, and the refusal when joining can't be done. */
@Composable
private fun VoiceRooms(room: SpaceView, ui: DeskUi) {
    val voice = remember(ui.revision, room.id) { Desk.voiceRooms(room.id) }
    Text("Voice", fontWeight = FontWeight.SemiBold)
    for (v in voice) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("🎙️ ${v.name}" + if (v.occupants.isEmpty()) "" else " · " + v.occupants.joinToString(", ", transform = ::VoiceOccupantName),
                Modifier.weight(1f))
            if (DeskVoice.joinedRoomId == v.id) {
                TextButton(onClick = { DeskVoice.leave(); ui.bump() }) { Text("Leave") }
            } else {
                TextButton(onClick = { DeskVoice.join(room.id, v); ui.bump() }) { Text("Join") }
            }
        }
    }
    NewNameField("New voice room") { name ->
        runCatching { Desk.client.voiceRoomCreate(room.id, name) }.onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() }
    }
    // A click on the refusal clears it.
    DeskVoice.refusal?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.clickable { DeskVoice.refusal = null }) }
}

/** The channel's messages, threads folded when the channel says so, and the composer. */
@Composable
private fun Messages(room: SpaceView, channel: ChannelView, ui: DeskUi, modifier: Modifier, open: (Sheet) -> Unit) {
    val tick = ui.revision
    // Keyed on room and channel, so each channel starts from its saved collapse choice and a
    // pending reply is dropped on switching.
    var collapsed by remember(room.id, channel.id) { mutableStateOf(DeskPrefs.collapsing(room.id, channel.id)) }
    var replyTo by remember(room.id, channel.id) { mutableStateOf<MessageView?>(null) }
    val messages = remember(tick, room.id, channel.id) { Desk.messages(room.id, channel.id) }
    // Marks are keyed on the messages list itself, so they are read again whenever the messages
    // are.
    val marks = remember(messages) { DeskMore.marks(room.id, channel.id, messages.map { it.id }) }
    val albums = remember(messages) { buildAlbums(messages) }
    val pinned = remember(tick, room.id, channel.id) { Desk.pinned(room.id, channel.id) }
    // Read once per change, not once per message: the quick row comes from my recent emoji.
    val quick = remember(tick) { EmojiCatalogDesk.quick().take(4) }
    // The channel shown is read up to its newest message.
    LaunchedEffect(room.id, channel.id, messages.lastOrNull()?.id) {
        // The bump re-reads the messages, but the newest id is unchanged, so this effect does not
        // fire again until a new message arrives.
        runCatching { Desk.client.markReadIn(room.id, channel.id) }.onSuccess { ui.bump() }
    }
    Column(modifier.fillMaxHeight().padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("# " + channel.name, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            if (pinned.isNotEmpty()) Text("📌 ${pinned.size} pinned", style = MaterialTheme.typography.labelSmall)
            // The toggle is offered only once at least OFFER_AT threads can be folded.
            if (ThreadCollapse.collapsible(messages, marks).size >= ThreadCollapse.OFFER_AT) {
                TextButton(onClick = {
                    collapsed = !collapsed
                    DeskPrefs.setCollapsing(room.id, channel.id, collapsed)
                }) { Text(if (collapsed) "Expand threads" else "Collapse threads") }
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(ThreadCollapse.shown(messages, marks, collapsed), key = { it.id }) { m ->
                val role = albums[m.id]
                // Album members are skipped, because the album's first message draws the whole
                // group.
                if (role !is AlbumRole.Member) {
                    // A message with no marks counts as zero replies.
                    MessageRow(m, room, channel, ui, role, marks[m.id]?.replyCount?.toInt() ?: 0, quick) { replyTo = m }
                }
            }
        }
        // A click on the banner cancels the reply.
        replyTo?.let { Text("Replying in the thread of: " + it.body.take(60), style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.clickable { replyTo = null }) }
        FlowRow(verticalArrangement = Arrangement.Center) {
            TextButton(onClick = { sendPicked(room, channel, ui, photo = true) }) { Text("Photo") }
            TextButton(onClick = { sendPicked(room, channel, ui, photo = false) }) { Text("File") }
            TextButton(onClick = { open(Sheet.STICKERS) }) { Text("Sticker") }
            TextButton(onClick = { open(Sheet.POLL) }) { Text("Poll") }
            TextButton(onClick = { open(Sheet.EVENT) }) { Text("Event") }
            VoiceNoteRecorder(room.id, channel.id, { ui.toast = it }, ui::bump)
        }
        // The reply root is captured before sending, so the thread target cannot change mid-send.
        NewNameField("Message", "Send") { body ->
            val root = replyTo
            runCatching {
                if (root == null) Desk.client.sendMessageIn(room.id, channel.id, body)
                else Desk.client.sendThreadReply(room.id, channel.id, marks[root.id]?.inThreadOf?.ifEmpty { null } ?: root.id, body, root.id)
            }.onSuccess { replyTo = null; ui.bump() }.onFailure { ui.toast = it.sentence() }
        }
    }
}

@Composable
private fun MessageRow(m: MessageView, room: SpaceView, channel: ChannelView, ui: DeskUi, role: AlbumRole?, replies: Int, quick: List<String>, onReply: () -> Unit) {
    // Kept per row, so the picker or report dialog belongs to the message that opened it.
    var picking by remember { mutableStateOf(false) }
    var reporting by remember { mutableStateOf(false) }
    val fg = MaterialTheme.colorScheme.onSurface
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // For example "author · 14:05 · 📌 · 3 replies"; the pin and reply parts appear only when
        // they apply.
        Text(m.author + " · " + timeLabel(m.sentAt) + (if (m.pinned) " · 📌" else "") + (if (replies > 0) " · $replies replies" else ""),
            style = MaterialTheme.typography.labelSmall)
        when {
            // An album of one falls through to the single-message cases.
            role is AlbumRole.First && role.group.size > 1 -> AlbumBubble(role.group)
            isSticker(m) -> StickerView(m) { ui.toast = it }
            m.kind == MessageKind.VOICE -> VoiceNoteBubble(m, fg)
            m.kind == MessageKind.FILE -> FileAttachment(m, ui, fg)
            m.kind == MessageKind.PHOTO -> Text("🖼 Photo", Modifier.clickable { PhotoViewer.open(listOf(m.attachmentPath)) })
            m.kind == MessageKind.VIDEO -> Text("🎬 Video", Modifier.clickable { openLocally(File(m.attachmentPath)) })
            else -> Text(m.body)
        }
        PollChoices(m, room, channel, ui)
        // Reactions that PollKit treats as markers are hidden, so poll or RSVP choices do not show
        // as emoji chips.
        val chips = m.reactions.filterNot { PollKit.isMarkerReaction(it.emoji) }
        FlowRow(verticalArrangement = Arrangement.Center) {
            for (r in chips) {
                TextButton(onClick = { react(room, channel, m, r.emoji, ui) }) { Text("${r.emoji} ${r.count}") }
            }
            for (e in quick) {
                TextButton(onClick = { react(room, channel, m, e, ui) }) { Text(e) }
            }
            TextButton(onClick = { picking = true }) { Text("+") }
            TextButton(onClick = onReply) { Text("Reply") }
            TextButton(onClick = {
                runCatching { Desk.client.pinMessage(room.id, channel.id, m.id) }.onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() }
            }) { Text("Pin") }
            TextButton(onClick = { reporting = true }) { Text("Report") }
        }
    }
    if (reporting) {
        NameDialog("Report this message", "Why are you reporting it?", run = { reason ->
            DeskMore.reportCase(room.id, channel.id, m.id, reason).onSuccess {
                ui.toast = "Reported. Case ${it.reportId}" +
                    if (TernContact.open(TernContact.reportUrl(it))) "" else " · no mail app here to send it to Tern"
            }
        }, done = { reporting = false })
    }
    if (picking) {
        EmojiPickerDialog(onPick = { react(room, channel, m, it, ui); picking = false }, onClose = { picking = false })
    }
}

/** A poll's options or an event's answers, with the counts and my choice; a press chooses. */
@Composable
private fun PollChoices(m: MessageView, room: SpaceView, channel: ChannelView, ui: DeskUi) {
    val poll = PollKit.poll(m.body)
    // A body is read as an event only when it is not a poll.
    val isEvent = poll == null && PollKit.isEvent(m.body)
    if (poll == null && !isEvent) return
    // 'v' marks a poll vote and 'r' an RSVP; the same kind goes to tally and choose, so counts and
    // presses stay matched.
    val kind = if (poll != null) 'v' else 'r'
    val choices = poll?.options ?: PollKit.rsvpChoices
    val tally = PollKit.tally(m, choices.size, kind)
    FlowRow {
        choices.forEachIndexed { i, label ->
            TextButton(onClick = {
                PollKit.choose(room.id, channel.id, m, if (kind == 'v') PollKit.voteKey(i) else PollKit.rsvpKey(i), kind)
                    .onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() }
            }) { Text((if (tally.mine == i) "● " else "") + "$label ${tally.counts[i]}") }
        }
    }
}

private fun react(room: SpaceView, channel: ChannelView, m: MessageView, emoji: String, ui: DeskUi) {
    Desk.react(room.id, channel.id, m.id, emoji)
        .onSuccess { ui.bump() }
        .onFailure { ui.toast = it.sentence() }
}

/** Pick and send: photos (one or more) cleaned to JPEG as PhotoClean cleans them, or any file as a file. */
private fun sendPicked(room: SpaceView, channel: ChannelView, ui: DeskUi, photo: Boolean) {
    // Multi-selection is allowed only for photos; a file send takes one file.
    val fc = JFileChooser().apply { isMultiSelectionEnabled = photo }
    if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) return
    runCatching {
        if (photo) {
            // One runCatching wraps the loop, so the first picture that fails stops the rest;
            // pictures already sent stay sent and one toast reports the failure.
            for (f in fc.selectedFiles) {
                val jpeg = PhotoClean.clean(f, "image/jpeg") ?: error("${f.name} could not be read as a picture.")
                Desk.client.sendAttachmentIn(room.id, channel.id, "image/jpeg", jpeg, 0L)
            }
        } else {
            val f = fc.selectedFile
            // The file is read whole into memory, and a type the system cannot probe is sent as
            // application/octet-stream.
            Desk.client.sendFileIn(room.id, channel.id, f.name, Files.probeContentType(f.toPath()) ?: "application/octet-stream", f.readBytes())
        }
    }.onSuccess { ui.bump() }.onFailure { ui.toast = it.sentence() }
}

/** The sound devices as Java Sound sees them, and the OS's own sound settings. */
@Composable
private fun SoundSheet(onClose: () -> Unit) {
    var noSettings by remember { mutableStateOf(false) }
    DeskSheet("Sound", onClose, 520, 480) {
        Text("Microphones", fontWeight = FontWeight.SemiBold)
        SoundDevices.inputs().ifEmpty { listOf("None found") }.forEach { Text(it) }
        Text("Speakers", fontWeight = FontWeight.SemiBold)
        SoundDevices.outputs().ifEmpty { listOf("None found") }.forEach { Text(it) }
        Text("Call engine: " + (SoundDevices.engineLine() ?: "not running"))
        // The error line shows when opening the settings returned false, and it clears on the next
        // press that succeeds.
        TextButton(onClick = { noSettings = !SoundDevices.openSoundSettings() }) { Text("Open sound settings") }
        if (noSettings) Text("The sound settings can't be opened from here.", color = MaterialTheme.colorScheme.error)
    }
}

@Composable
private fun RoomRow(r: SpaceView, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Avatar(r.name, Desk.avatarPath(r.avatarRef), 28)
        Column(Modifier.padding(start = 6.dp)) {
            Text(r.name, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            Text(r.preview, style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
    HorizontalDivider()
}

/** First start: the name the others will see. */
@Composable
private fun SetupPane(done: () -> Unit) {
    // Holds the last setup failure as a sentence; empty means none.
    var error by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(48.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Welcome to Tern", style = MaterialTheme.typography.headlineSmall)
        NewNameField("Your name", "Start") { name ->
            runCatching { Desk.client.setup(name) }.onSuccess { DeskLock.onSetupFinished(); done() }.onFailure { error = it.sentence() }
        }
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
    }
}

/** A one-line field with a button that hands over its trimmed text and clears it. */
@Composable
internal fun NewNameField(label: String, action: String = "Add", onSubmit: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(text, { text = it }, Modifier.weight(1f, fill = false), label = { Text(label) }, singleLine = true)
        // Blank text is ignored; the field clears right after onSubmit returns, whether the action
        // succeeded or not.
        TextButton(onClick = { if (text.isNotBlank()) { onSubmit(text.trim()); text = "" } }) { Text(action) }
    }
}

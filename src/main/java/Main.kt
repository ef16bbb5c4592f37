import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import java.io.File
import uniffi.tern_mobile.SpaceView

/** The data folder: the first argument, else one in the user's home. */
fun dataDir(args: Array<String>): File =
    File(args.firstOrNull { it.isNotBlank() && !it.startsWith("--") } ?: File(System.getProperty("user.home"), ".tern-desk").path)

fun main(args: Array<String>) {
    Desk.open(dataDir(args))
    application {
        Window(onCloseRequest = ::exitApplication, title = "Tern", state = rememberWindowState(width = 1100.dp, height = 720.dp)) {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) { DeskWindow() }
            }
        }
    }
}

/** The main window: first-start setup, then the rooms, the chosen room's channels and the messages. */
@Composable
fun DeskWindow() {
    var configured by remember { mutableStateOf(runCatching { Desk.client.isConfigured() }.getOrDefault(false)) }
    if (!configured) {
        SetupPane { configured = true }
        return
    }
    var tick by remember { mutableIntStateOf(0) }
    var roomId by remember { mutableStateOf<String?>(null) }
    var channelId by remember { mutableStateOf<String?>(null) }
    var toast by remember { mutableStateOf("") }
    val rooms = remember(tick) { Desk.rooms() }
    val room = rooms.firstOrNull { it.id == roomId }
    Row(Modifier.fillMaxSize()) {
        Column(Modifier.width(220.dp).fillMaxHeight().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Rooms", fontWeight = FontWeight.SemiBold)
            LazyColumn(Modifier.weight(1f)) {
                items(rooms, key = { it.id }) { r ->
                    RoomRow(r, r.id == roomId) { roomId = r.id; channelId = null }
                }
            }
            NewNameField("New room") { name ->
                runCatching { Desk.client.createSpace(name) }
                    .onSuccess { roomId = it.spaceId; tick++ }
                    .onFailure { toast = it.sentence() }
            }
        }
        if (room != null) {
            val channels = remember(tick, room.id) { Desk.channels(room.id) }
            val channel = channels.firstOrNull { it.id == channelId } ?: channels.firstOrNull()
            Column(Modifier.width(200.dp).fillMaxHeight().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(room.name, fontWeight = FontWeight.SemiBold)
                for (ch in channels) {
                    Text("# " + ch.name, Modifier.fillMaxWidth().clickable { channelId = ch.id }.padding(4.dp),
                        fontWeight = if (ch.id == channel?.id) FontWeight.Bold else FontWeight.Normal)
                }
                NewNameField("New channel") { name ->
                    runCatching { Desk.client.createChannel(room.id, name) }
                        .onSuccess { channelId = it; tick++ }
                        .onFailure { toast = it.sentence() }
                }
            }
            if (channel != null) {
                Column(Modifier.weight(1f).fillMaxHeight().padding(8.dp)) {
                    val messages = remember(tick, room.id, channel.id) { Desk.messages(room.id, channel.id) }
                    LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                        items(messages, key = { it.id }) { m ->
                            Column(Modifier.padding(vertical = 4.dp)) {
                                Text(m.author + " · " + timeLabel(m.sentAt), style = MaterialTheme.typography.labelSmall)
                                Text(m.body)
                            }
                        }
                    }
                    NewNameField("Message", "Send") { body ->
                        runCatching { Desk.client.sendMessageIn(room.id, channel.id, body) }
                            .onSuccess { tick++ }
                            .onFailure { toast = it.sentence() }
                    }
                }
            }
        }
    }
    if (toast.isNotEmpty()) {
        Text(toast, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(8.dp).clickable { toast = "" })
    }
}

@Composable
private fun RoomRow(r: SpaceView, selected: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(6.dp)) {
        Text(r.name, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        Text(r.preview, style = MaterialTheme.typography.labelSmall, maxLines = 1)
    }
    HorizontalDivider()
}

/** First start: the name the others will see. */
@Composable
private fun SetupPane(done: () -> Unit) {
    var error by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(48.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Welcome to Tern", style = MaterialTheme.typography.headlineSmall)
        NewNameField("Your name", "Start") { name ->
            runCatching { Desk.client.setup(name) }.onSuccess { done() }.onFailure { error = it.sentence() }
        }
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
    }
}

/** A one-line field with a button that hands over its trimmed text and clears it. */
@Composable
private fun NewNameField(label: String, action: String = "Add", onSubmit: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(text, { text = it }, Modifier.weight(1f, fill = false), label = { Text(label) }, singleLine = true)
        TextButton(onClick = { if (text.isNotBlank()) { onSubmit(text.trim()); text = "" } }) { Text(action) }
    }
}

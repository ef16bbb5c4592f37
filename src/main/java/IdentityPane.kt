/*
 * Builds the desktop Compose screens for sharing this computer's identity card, checking a pasted
 * card, keeping the local contact list, sharing a room invite as a QR, and listing a room's
 * devices with trust marks. IdentityDialog holds all of its state in remembered Compose state. A
 * pasted string goes through DeskMore.preview, and an identity result stored in `scanned` opens
 * PastedCardDialog. Its success callback clears the paste and increments `tick`, which makes the
 * contact list be read again. Rename and forget work the same way through `naming` and
 * `forgetting`, while QrImage and SecurityCodeText are shared display pieces.
 */
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.awt.Toolkit
import java.awt.datatransfer.StringSelection

import uniffi.tern_mobile.CardKind
import uniffi.tern_mobile.ContactTrust
import uniffi.tern_mobile.ContactView
import uniffi.tern_mobile.TernException
import uniffi.tern_mobile.RoomIdentity
import uniffi.tern_mobile.ScannedCard
import uniffi.tern_mobile.SpaceView

/**
 * Replaces the system clipboard contents through AWT; passing null as owner means no callback runs
 * when something else later takes the clipboard.
 */
private fun copy(text: String) {
    Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(text), null)
}

/** A QR code for [text], drawn at twice [size] and shown at [size] dp. */
@Composable
fun QrImage(text: String, size: Int = 220) {
    // Keyed only on text, so the bitmap is drawn once per distinct text and kept across
    // recompositions; at the default 220 it is drawn 440 pixels wide and shown in a 220 dp box,
    // giving a denser image.
    val bitmap = remember(text) { Qr.bitmap(text, size * 2) }
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = "QR code",
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White),
        )
    } else {
        // No bitmap could be drawn: fall back to a line of text.
        Text("The QR code could not be drawn; use the text below.", fontSize = 12.sp)
    }
}

/** The security code, selectable, on a tinted box. */
@Composable
fun SecurityCodeText(code: String) {
    // The selection container lets the user highlight and copy the code by hand; monospace and
    // wide letter spacing keep the characters aligned for reading aloud.
    SelectionContainer {
        Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.primaryContainer) {
            Text(
                text = code,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                fontFamily = FontFamily.Monospace,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            )
        }
    }
}

@Composable
fun IdentityDialog(ui: DeskUi, bump: () -> Unit, onClose: () -> Unit) {
    // Read once when the dialog enters composition and never refreshed while it stays open; null
    // means no identity exists, and the left column then shows only a notice in place of the QR
    // and code.
    val mine = remember { DeskMore.myCard() }
    // Bumped whenever the contact list changes, so it is read again.
    var tick by remember { mutableIntStateOf(0) }
    // Each increment of tick after an add, rename or forget makes the next recomposition call
    // DeskMore.contacts again instead of reusing the remembered list.
    val contacts = remember(tick) { DeskMore.contacts() }
    // The raw pasted text is kept after a successful preview because PastedCardDialog adds the
    // contact from this raw string, not from the parsed card.
    var pasted by remember { mutableStateOf("") }
    var pasteError by remember { mutableStateOf<String?>(null) }
    // A non-null value here is what opens PastedCardDialog below; setting it back to null closes
    // it.
    var scanned by remember { mutableStateOf<ScannedCard?>(null) }
    // Seeded from the saved preference once; afterwards the switch handler keeps this, the
    // preference and DeskUi in step.
    var presence by remember { mutableStateOf(DeskPrefs.sharePresence) }
    // Each of these holds the contact whose rename or forget dialog is open, or null when none is.
    var naming by remember { mutableStateOf<ContactView?>(null) }
    var forgetting by remember { mutableStateOf<ContactView?>(null) }

    // The sheet has a fixed 820 by 680 size and splits into two equal-weight columns, each
    // scrolling on its own.
    DeskSheet(title = "My code & contacts", onClose = onClose, width = 820, height = 680) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // ── Left: my code. ────────────────────────────────────────────
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (mine == null) {
                    Text("This computer doesn't have an identity yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    // The QR and the copy button both use mine.card, so scanning and pasting carry
                    // the same text.
                    QrImage(mine.card)
                    Text(mine.displayName, style = MaterialTheme.typography.titleMedium)
                    SecurityCodeText(mine.fingerprint)
                    TextButton(onClick = { copy(mine.card) }) { Text("Copy to clipboard") }
                    Text(
                        "This code is safe to share. It carries your name and a public key — " +
                            "nothing that lets anyone read your messages or join your rooms. To invite " +
                            "someone to a room, use that room's own invite code instead.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }

                HorizontalDivider()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Show when I'm around", modifier = Modifier.weight(1f))
                    // Order of updates: local state so the switch redraws, the stored preference,
                    // the live DeskUi flag, then either announcing presence in the active space or
                    // ending it, and finally bump so the caller can refresh.
                    Switch(checked = presence, onCheckedChange = {
                        presence = it
                        DeskPrefs.sharePresence = it
                        ui.sharePresence = it
                        if (it) ui.notePresenceOpen(ui.activeSpaceId) else ui.endPresence()
                        bump()
                    })
                }
                Text(
                    "When on, people in your rooms can see you have the room open right now. " +
                        "Nothing is recorded — no last-seen, no history — and turning this off makes " +
                        "you invisible immediately.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }

            // ── Right: someone else's code, and the people I know. ───────
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text("Add someone", fontWeight = FontWeight.SemiBold)

                // Every edit clears pasteError, so a message from an earlier check never sits
                // under different text.
                OutlinedTextField(
                    value = pasted,
                    onValueChange = { pasted = it; pasteError = null },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Paste their code here") },
                    maxLines = 4,
                    minLines = 2,
                )
                // Enabled only for non-blank text. preview returns a Result, and getOrThrow
                // rethrows its failure; only a TernException is caught, its message shown, and the
                // click ends there. Otherwise the card kind decides the outcome: for example,
                // pasting a room invite yields ROOM_INVITE and only sets an error pointing to the
                // join flow. As a result, this button only ever passes IDENTITY cards on to
                // PastedCardDialog.
                Button(
                    onClick = {
                        val card = try {
                            DeskMore.preview(pasted).getOrThrow()
                        } catch (e: TernException) {
                            pasteError = e.message
                            return@Button
                        }
                        when (card.kind) {
                            CardKind.IDENTITY -> scanned = card
                            // With an empty room name the message drops the quoted name rather
                            // than showing empty quotes.
                            CardKind.ROOM_INVITE -> pasteError =
                                if (card.name.isNotEmpty())
                                    "That's a room code for \"${card.name}\" — use \"Scan or paste to join a room\" for those."
                                else
                                    "That's a room code — use \"Scan or paste to join a room\" for those."
                            else -> pasteError =
                                "This wasn't anyone's Tern code. Ask for their \"My code\" number and try again."
                        }
                    },
                    enabled = pasted.isNotBlank(),
                ) { Text("Check this code") }

                pasteError?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }

                Text(
                    "Checking in person — reading the security code aloud, or scanning it with a " +
                        "phone — is the strong way. A code someone sent you in a chat proves nothing " +
                        "about who sent it.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )

                HorizontalDivider()
                Text("People you've checked", fontWeight = FontWeight.SemiBold)
                // The empty-list hint and the loop below are not exclusive branches; with no
                // contacts the loop simply draws nothing.
                if (contacts.isEmpty()) {
                    Text(
                        "Nobody yet. Add someone's code and you'll be able to tell, in any room you " +
                            "share, whether the person under that name is really them.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }
                // Each row acts on its contact through the fingerprint, which is what rename and
                // forget pass to DeskMore.
                for (c in contacts) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // The petname is the local name this computer chose, shown above the
                            // fingerprint that actually identifies the key.
                            Text(c.petname, fontSize = 14.sp)
                            Text(c.fingerprint, color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp, fontFamily = FontFamily.Monospace)
                            // Show the name their card gave when it differs from ours.
                            if (c.claimedName.isNotEmpty() && c.claimedName != c.petname) {
                                Text("Their card said “${c.claimedName}”",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                            }
                        }
                        TextButton(onClick = { naming = c }) { Text("Rename") }
                        TextButton(onClick = { forgetting = c }) { Text("Forget") }
                    }
                    HorizontalDivider()
                }
                Text(
                    "This list never leaves this computer. Tern has no directory: nobody can look " +
                        "you up, and you can't look anyone up either.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
        }
    }

    // onDone clears the dialog and the paste box, re-reads contacts through tick and calls bump;
    // onCancel closes the dialog but keeps the pasted text so it can be edited and checked again.
    scanned?.let { card ->
        PastedCardDialog(
            card = card,
            raw = pasted,
            ui = ui,
            onDone = { scanned = null; pasted = ""; tick++; bump() },
            onCancel = { scanned = null },
        )
    }

    // NameDialog is given the current petname as its starting value and a run step that renames by
    // fingerprint; done closes it and increments tick so the new name shows in the list.
    naming?.let { c ->
        NameDialog(
            title = "Rename ${c.petname}",
            label = "What do you want to call them?",
            initial = c.petname,
            run = { DeskMore.renameContact(c.fingerprint, it) },
            done = { naming = null; tick++ },
        )
    }

    // Confirming forgets by fingerprint, then calls ui.adoptDevices, the same call made after
    // adding a contact, before closing and re-reading the list. Dismissing by tapping outside or
    // pressing Keep only clears `forgetting` and changes nothing.
    forgetting?.let { c ->
        AlertDialog(
            onDismissRequest = { forgetting = null },
            confirmButton = {
                Button(onClick = {
                    DeskMore.forgetContact(c.fingerprint)
                    ui.adoptDevices()
                    forgetting = null
                    tick++
                }) { Text("Forget") }
            },
            dismissButton = { TextButton(onClick = { forgetting = null }) { Text("Keep") } },
            title = { Text("Forget ${c.petname}?") },
            text = {
                Text(
                    "This removes what you learned from checking their key: the device marks for " +
                        "them, anywhere they appear. In a room you still share, and on good " +
                        "authority, their name goes back to being unknown. Nothing in any room " +
                        "changes — nobody else even knows you checked.",
                )
            },
        )
    }
}

/** Names a pasted person's card and adds it, or offers to join the room a pasted invite is for. */
@Composable
private fun PastedCardDialog(
    card: ScannedCard,
    raw: String,
    ui: DeskUi,
    onDone: () -> Unit,
    onCancel: () -> Unit,
) {
    // Default to what the card called itself.
    var petname by remember { mutableStateOf(card.name) }
    // Holds the message from a refused or failed action; it stays until another press replaces it,
    // since editing the name does not clear it.
    var error by remember { mutableStateOf<String?>(null) }
    // Chooses between the add-person branch and the join-room branch for both the buttons and the
    // body; IdentityDialog itself only passes IDENTITY cards.
    val isPerson = card.kind == CardKind.IDENTITY

    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            if (isPerson) {
                // Requires a non-blank name, so a card with an empty name keeps this disabled
                // until one is typed. When card.keyChanged is true, pressing it only sets an error
                // naming the already saved fingerprint, and the dialog stays open. Otherwise
                // addContact receives the raw pasted text with the chosen name; a TernException
                // shows its message and leaves the dialog open. Only after a successful add does
                // it call adoptDevices and then onDone.
                Button(
                    enabled = petname.isNotBlank(),
                    onClick = {
                        // A changed key is refused before anything is added.
                        if (card.keyChanged) {
                            error = "This says it's ${card.name}, but a name isn't checked by anything. " +
                                "The person you really meant doesn't have that code (${card.existingFingerprint}). " +
                                "Check with them before you add this one."
                            return@Button
                        }
                        try { DeskMore.addContact(raw, petname, null).getOrThrow() } catch (e: TernException) {
                            // Returning here skips adoptDevices and onDone, so nothing outside the
                            // dialog is refreshed after a failed add.
                            error = e.message; return@Button
                        }
                        ui.adoptDevices()
                        onDone()
                    },
                ) { Text(if (card.known) "Update entry" else "Add") }
            } else {
                // Builds a JoinRoomAction from the client's display name and the invite code and
                // invokes it at once; onDone runs only if no TernException was thrown.
                Button(onClick = {
                    try {
                        JoinRoomAction(Desk.client.displayName(), card.inviteCode)()
                        onDone()
                    } catch (e: TernException) {
                        error = e.message
                    }
                }) { Text("Ask to join") }
            }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text("Cancel") } },
        title = { Text(if (isPerson) "Add this person" else "Join this room") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                if (isPerson) {
                    // The fingerprint is shown first because it, not the claimed name, is what
                    // identifies the key.
                    SecurityCodeText(card.fingerprint)
                    Text("Their card says “${card.name}”. That name isn't checked by anything — " +
                        "the code above is.", fontSize = 13.sp)
                    // A known card also relabels the confirm button to "Update entry".
                    if (card.known) {
                        Text("You already have this person saved.", color = Color(0xFF1E7A4D), fontSize = 13.sp)
                    }
                    // The same warning appears here before any press and again as the error when
                    // the add button is pressed.
                    if (card.keyChanged) {
                        Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.errorContainer) {
                            Text(
                                "This doesn't have the code (${card.existingFingerprint}) you already have for " +
                                    "this name. Someone else may hold this name here. Check with " +
                                    "them in person before adding it — a lost phone looks exactly like this.",
                                modifier = Modifier.padding(10.dp),
                                fontSize = 12.sp,
                                color = MaterialTheme.colorScheme.onErrorContainer,
                            )
                        }
                    }
                    // Starts from the name the card gave itself and may be edited freely before
                    // saving.
                    OutlinedTextField(
                        value = petname,
                        onValueChange = { petname = it },
                        label = { Text("Call them") },
                        singleLine = true,
                    )
                    Text(
                        "Saving this changes nothing for them. It's a note on this computer so you " +
                            "can recognise their key later.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                } else {
                    // ifEmpty supplies a generic heading when the invite carries no room name.
                    Text(card.name.ifEmpty { "A room" }, style = MaterialTheme.typography.titleMedium)
                    Text(card.inviteCode, fontFamily = FontFamily.Monospace)
                    Text(
                        "This is a room's invite code — a house key, not a person. Joining asks the " +
                            "room to let you in; you won't read anything until they do.",
                        fontSize = 12.sp,
                    )
                }
                // Shared by both branches, so add and join failures appear in the same spot.
                error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
            }
        },
    )
}

/** Share a room's invite link as a QR, so someone can scan it in. */
@Composable
fun RoomQrDialog(room: SpaceView, ui: DeskUi, onClose: () -> Unit) {
    // The link is built once from the invite code, and this one string is encoded in the QR, shown
    // as text and copied by the button.
    val link = InviteLink.url(room.inviteCode)
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text("Done") } },
        dismissButton = {
            TextButton(onClick = { copy(link) }) { Text("Copy link") }
        },
        title = { Text("Room code · ${room.name}") },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // At size 240 the QR is drawn 480 pixels wide and shown in a 240 dp box.
                QrImage(link, size = 240)
                // Both the room name and the link sit in selection containers so either can be
                // copied by hand as well.
                SelectionContainer { Text(room.name, fontWeight = FontWeight.Bold) }
                SelectionContainer {
                    Text(link, fontFamily = FontFamily.Monospace, fontSize = 11.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Text(
                    "Anyone who scans or photographs this can ask to join ${room.name} — share it " +
                        "like a house key. This is not your personal code.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        },
    )
}

/** Each device in a room, with a mark for how far this computer trusts its key. */
@Composable
fun RoomDevicesList(ids: List<RoomIdentity>) {
    for (id in ids) {
        // Branch order decides the mark: the two agent checks come before any trust check, so an
        // agent whose trust is VERIFIED still gets the robot mark. For example, isAgent true with
        // agentVerified false gives the warning text whatever its trust value is.
        val (mark, tint, why) = when {
            // An agent either has a certificate that verifies here, naming its owning key, or it is treated as unknown.
            id.isAgent && id.agentVerified -> Triple(
                "🤖", MaterialTheme.colorScheme.primary,
                "An assistant, delegated by the key ${id.agentOwnerCode}. Its certificate verifies and covers this room.",
            )
            // Reached for agents whose certificate does not verify; they get the agent mark with a
            // caution tint and the advice to treat them as unknown.
            id.isAgent -> Triple(
                "🤖", Color(0xFFB4661A),
                "Claims to be an assistant, but its certificate does not verify here. Treat it as unknown.",
            )
            // The non-agent cases are matched in turn: ME, VERIFIED, KEY_CHANGED, with every other
            // trust value falling through to the unchecked mark.
            id.trust == ContactTrust.ME -> Triple("💻", MaterialTheme.colorScheme.primary, "This device.")
            id.trust == ContactTrust.VERIFIED -> Triple("✅", Color(0xFF1E7A4D), "You checked this key — it's ${id.contactName}.")
            id.trust == ContactTrust.KEY_CHANGED -> Triple(
                "⚠️", Color(0xFFB4661A),
                "Security code changed. This can mean ${id.contactName} reinstalled Tern or got a new device. " +
                    "It can also mean someone else. Check another way before you trust it.",
            )
            else -> Triple("❔", MaterialTheme.colorScheme.onSurfaceVariant,
                "You haven't checked this key. That's normal — add their code when you next see them.")
        }
        // Each device row shows the mark on the left and, on the right, the claimed name, the
        // fingerprint, and the reason text in the tint chosen above.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(mark, fontSize = 16.sp)
            Column {
                // Agents get an "AI" tag after their name.
                Text(
                    if (id.isAgent) "${id.claimedName} · AI" else id.claimedName,
                    fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                )
                Text(id.fingerprint, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp, fontFamily = FontFamily.Monospace)
                Text(why, color = tint, fontSize = 11.sp)
            }
        }
    }
}

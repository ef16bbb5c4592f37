import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files

import javax.imageio.ImageIO

import uniffi.tern_mobile.CardKind
import uniffi.tern_mobile.ContactTrust
import uniffi.tern_mobile.ModAppealStatus
import uniffi.tern_mobile.ModGround
import uniffi.tern_mobile.ModOutcome
import uniffi.tern_mobile.ModStatus
import uniffi.tern_mobile.TernClient

// ============================================================================
//  SMOKE MODE: real clients, real assertions
// ============================================================================

fun paritySmoke(spaceId: String, channelId: String) {
    // Runs every desk check in order against real clients and stops at the first failure with an
    // IllegalStateException. Later steps reuse earlier results (sent, report, png, home), so
    // reordering steps can break them.
    val c = Desk.client
    val sent = c.sendMessageIn(spaceId, channelId, "smoke: something to report")
    // Report: a neutral sentence and a prefilled Report-to-Tern mail.
    val report = DeskMore.reportCase(
        spaceId, channelId, sent.id, "smoke report"
    ).getOrElse { throw IllegalStateException("report refused: " + sentence(it)) }
    val mail = TernContact.reportUrl(report)
    check(
        mail.startsWith("mailto:${TernContact.ABUSE}?subject=") &&
            mail.contains(report.reportId)
    ) { "report-to-Tern mail malformed: $mail" }
    // Only the first 8 characters of the report id are printed.
    println("   report: filed (${report.queue}/${report.priority}); report to Tern mail carries report ${report.reportId.take(8)}")
    // Decide with reason grounds, read back, reverse.
    DeskMore.decide(
        spaceId, report.reportId, ModOutcome.DISMISS, ModGround.TERMS,
        "house-rules", "Smoke check: nothing wrong here."
    ).exceptionOrNull()?.let { throw IllegalStateException("decide refused: " + sentence(it)) }
    // first throws NoSuchElementException if the case is missing from the list, so a lost report
    // fails the run here as well.
    val decided = DeskMore.cases(spaceId).first { it.reportId == report.reportId }
    check(decided.status == ModStatus.DISMISSED) { "decision not recorded" }
    DeskMore.reverse(
        spaceId, report.reportId, "Smoke check: reversing the dismissal."
    ).exceptionOrNull()?.let { throw IllegalStateException("reverse refused: " + sentence(it)) }
    val reversed = DeskMore.cases(spaceId).first { it.reportId == report.reportId }
    check(reversed.status == ModStatus.RESTORED) {
        "reverse did not land: ${reversed.status}"
    }
    println("   moderation: dismissed with reasons, then reversed (status ${statusLabel(reversed.status)})")
    // Appeal round trip: the reporter of a dismissed report sees it under
    // About me, files an appeal, and the decider answers it.
    val appealReport = DeskMore.reportCase(
        spaceId, channelId, sent.id, "second smoke report"
    ).getOrElse { throw IllegalStateException("second report refused: " + sentence(it)) }
    // getOrThrow rethrows the failure itself, without the sentence wrapping used elsewhere.
    DeskMore.decide(
        spaceId, appealReport.reportId, ModOutcome.DISMISS, ModGround.TERMS,
        "house-rules", "Smoke check: dismissed to appeal."
    ).getOrThrow()
    // The case is looked up through the reporter's own list (About me), not the moderator list, to
    // prove the reporter can see it.
    val mineCase = Desk.myCases(spaceId).firstOrNull {
        it.reportId == appealReport.reportId
    } ?: throw IllegalStateException("the case is not under About me")
    // Only a dismissed report offers its reporter an appeal, which is why the second report is
    // dismissed first.
    check(mineCase.iCanAppeal) { "the reporter of a dismissed report is not offered an appeal" }
    DeskMore.appeal(
        spaceId, appealReport.reportId, "Smoke appeal: please look again."
    ).exceptionOrNull()?.let { throw IllegalStateException("appeal refused: " + sentence(it)) }
    val appealed = DeskMore.cases(spaceId).first { it.reportId == appealReport.reportId }
    check(appealed.appealStatus == ModAppealStatus.FILED) { "appeal not filed" }
    DeskMore.answerAppeal(
        spaceId, appealReport.reportId, false, "Smoke check: the dismissal stands."
    ).exceptionOrNull()?.let { throw IllegalStateException("answer refused: " + sentence(it)) }
    val answered = DeskMore.cases(spaceId).first { it.reportId == appealReport.reportId }
    // Answering with false keeps the dismissal, so the recorded appeal status must be UPHELD.
    check(answered.appealStatus == ModAppealStatus.UPHELD) { "appeal answer not recorded" }
    println("   appeal: about me lists it, appeal filed, answered (upheld)")
    // Transparency: populated JSON lines, no message text.
    val log = DeskMore.log(spaceId)
    val export = DeskMore.export(spaceId).getOrElse {
        throw IllegalStateException("export refused: " + sentence(it))
    }
    // Blank lines are dropped so a trailing newline does not count as an empty JSON line.
    val lines = export.lines().filter { it.isNotBlank() }
    check(
        log.isNotEmpty() && lines.isNotEmpty() &&
            lines.all { it.startsWith("{") && it.contains("tern.moderation.transparency/v1") }
    ) { "transparency export empty or not JSON lines" }
    // "something to report" is the reported message's body; the export
    // must not carry it.
    check(!export.contains("something to report")) { "export leaked message text" }
    println("   transparency: ${log.size} log rows, export ${lines.size} JSON lines, no message text")
    // Triage: with no model on the desk, either a hint with a caveat or a
    // refusal with a sentence.
    DeskMore.triage(spaceId, report.reportId).fold(
        onSuccess = {
            check(it.caveat.isNotBlank()) { "triage came back without its caveat" }
            check(!it.usedModel) { "the desk claims a model it does not have" }
            println("   triage: no model on the desk, caveat present (${it.state})")
        },
        onFailure = { println("   triage: refused with a sentence (${sentence(it).take(60)})") }
    )
    // Contact links: the destinations, exactly.
    check(
        TernContact.mailto(TernContact.ABUSE, "Report abuse on Tern") ==
            "mailto:${TernContact.ABUSE}?subject=Report%20abuse%20on%20Tern"
    ) { "abuse mailto malformed" }
    println("   contact: ${TernContact.ABUSE} and ${TernContact.FEEDBACK} mailto links")
    // Own card code: a QR that really decodes to the card.
    val card = DeskMore.myCard() ?: throw IllegalStateException("no identity card")
    check(card.card.isNotBlank() && card.fingerprint.isNotBlank()) { "identity card empty" }
    val qr = Qr.image(card.card)
    // This reads the whole image as ARGB ints, row by row, with scansize equal to the width. That
    // is the layout RGBLuminanceSource expects for a width by height buffer.
    val pixels = qr.getRGB(0, 0, qr.width, qr.height, null, 0, qr.width)
    // The image is a clean render, so it is read as a pure code: searched for as if photographed,
    // some cards' codes failed to be found.
    val decoded = QRCodeReader().decode(
        BinaryBitmap(
            HybridBinarizer(
                RGBLuminanceSource(qr.width, qr.height, pixels)
            )
        ),
        mapOf(DecodeHintType.PURE_BARCODE to true),
    ).text
    // The decode must return the exact card string. A QR that scans to anything else fails here.
    check(decoded == card.card) { "QR does not decode to the card" }
    check(DeskMore.preview(card.card).getOrThrow().kind == CardKind.IDENTITY) {
        "own card does not preview as an identity"
    }
    println("   my code: ${card.card.length}-char card, security code ${card.fingerprint}, QR ${qr.width}px decodes back")
    // Contacts: add by pasted card, rename, forget.
    val friendDir = Files.createTempDirectory("terndesk-smoke-friend").toString()
    val friend = TernClient(friendDir)
    friend.setup("smoke friend")
    val friendCard = friend.myIdentityCard()
    friend.close()
    File(friendDir).deleteRecursively()
    val added = DeskMore.addContact(friendCard.card, "Friend", null)
        .getOrElse { throw IllegalStateException("add contact refused: " + sentence(it)) }
    DeskMore.renameContact(added.fingerprint, "Best friend").getOrThrow()
    check(
        DeskMore.contacts().any { it.fingerprint == added.fingerprint && it.petname == "Best friend" }
    ) { "rename did not land" }
    // After forget, the list must hold no entry with that fingerprint. Renaming alone would leave
    // one.
    DeskMore.forgetContact(added.fingerprint).getOrThrow()
    check(DeskMore.contacts().none { it.fingerprint == added.fingerprint }) { "forget did not land" }
    println("   contacts: added by pasted card, renamed, forgotten")
    // Device management: this room's devices, with this one marked.
    val devices = DeskMore.devices(spaceId)
    check(devices.any { it.trust == ContactTrust.ME }) { "device list does not show this device (${devices.size} rows)" }
    println("   devices: ${devices.size} in the room's group, this device marked")
    // Room invite: the QR carries a pasteable link; the pasted form
    // reads back to the same bare code.
    val invited = Desk.rooms().first { it.id == spaceId }
    val link = InviteLink.url(invited.inviteCode)
    check(InviteLink.code(link) == invited.inviteCode) { "full link did not parse" }
    check(InviteLink.code("https://www.invites.example/join#${invited.inviteCode}") == invited.inviteCode) { "www link did not parse" }
    check(InviteLink.code("tern://join#${invited.inviteCode}") == invited.inviteCode) { "tern:// link did not parse" }
    // A join link on any other host must give null, not the code after '#'.
    check(InviteLink.code("https://evil.example/join#${invited.inviteCode}") == null) { "a foreign link was accepted" }
    // A bare code passes through unchanged, so a pasted code and a pasted link both work.
    check(InviteLink.code(invited.inviteCode) == invited.inviteCode) { "bare code did not pass" }
    check(Qr.image(link).width > 0) { "room QR not drawn" }
    println("   invite: room QR carries $link; link, www, tern:// and bare code all read back")
    // Channel rename.
    c.createChannel(spaceId, "smoke-topic")
    val smokeChan = Desk.channels(spaceId).first { it.name == "smoke-topic" }
    Desk.renameChannel(spaceId, smokeChan.id, "smoke-renamed")
        .exceptionOrNull()?.let { throw IllegalStateException("rename refused: " + sentence(it)) }
    check(Desk.channels(spaceId).any { it.id == smokeChan.id && it.name == "smoke-renamed" }) {
        "channel rename not listed"
    }
    println("   channel rename: #smoke-topic is now #smoke-renamed")
    // Presence sharing switch: persists and reads back.
    val wasPresence = DeskPrefs.sharePresence
    DeskPrefs.sharePresence = false
    // The check reads both the in-memory value and the properties file on disk, so a switch that
    // only changes memory fails.
    check(!DeskPrefs.sharePresence && File(Desk.dataDirPath, "desk-prefs.properties").readText().contains("sharePresence=false")) { "presence switch not persisted" }
    // Puts back the user's previous presence choice after the check.
    DeskPrefs.sharePresence = wasPresence
    println("   presence: switch persists off/on on this computer")
    // Media browser: a photo lands in the room grid.
    val photo = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
    val pngOut = ByteArrayOutputStream()
    ImageIO.write(photo, "png", pngOut)
    val png = pngOut.toByteArray()
    // The 8×8 PNG encoded above is sent as a photo, and the same bytes are reused later for the
    // status photo.
    c.sendAttachmentIn(spaceId, channelId, "image/png", png, 0L)
    check(DeskMore.media(spaceId).isNotEmpty()) { "media browser empty after a photo" }
    println("   media: ${DeskMore.media(spaceId).size} photo(s) in the room grid")
    // Emoji: the bundled table, search, and recents.
    check(EmojiCatalogDesk.all.size == EmojiTableDesk.COUNT) { "emoji table parsed ${EmojiCatalogDesk.all.size} of ${EmojiTableDesk.COUNT}" }
    check(EmojiCatalogDesk.search("thumbs").any { it.emoji == "👍" } && EmojiCatalogDesk.search("party").any { it.emoji == "🎉" }) { "emoji search misses" }
    Desk.react(spaceId, channelId, sent.id, "🎉").getOrThrow()
    check(DeskMore.recentEmoji().any { it.emoji == "🎉" }) { "recents did not record the reaction" }
    println("   emoji: ${EmojiCatalogDesk.all.size} emoji, search works, recents record use")
    // Pins: pin a real message and read the list back.
    c.pinMessage(spaceId, channelId, sent.id)
    val other = c.sendMessageIn(spaceId, channelId, "second pin")
    c.pinMessage(spaceId, channelId, other.id)
    // At least two pinned messages must be listed after pinning this one.
    check(Desk.pinned(spaceId, channelId).size >= 2) { "pinned list has ${Desk.pinned(spaceId, channelId).size}" }
    println("   pins: ${Desk.pinned(spaceId, channelId).size} pinned messages listed")
    // Message collapse: replies hide under their root.
    val root = c.sendMessageIn(spaceId, channelId, "thread root")
    val replies = ThreadCollapse.OFFER_AT
    // This sends five replies to the root, and the same count is printed with the result.
    repeat(replies) { c.sendThreadReply(spaceId, channelId, root.id, "reply $it", null) }
    val messages = Desk.messages(spaceId, channelId)
    val marks = DeskMore.marks(spaceId, channelId, messages.map { it.id })
    val collapsed = ThreadCollapse.collapsible(messages, marks)
    val shownAfter = ThreadCollapse.shown(messages, marks, true)
    check(shownAfter.any { it.id == root.id }) { "collapse hid the root" }
    // Collapsed replies plus shown messages must cover the whole channel, so the collapsed count
    // equals messages minus shown.
    check(collapsed.size == messages.size - shownAfter.size) { "collapse count mismatch" }
    println("   threads: ${collapsed.size} replies collapse under their root (offered at $replies)")
    // Polls and events: create, vote (latest wins), RSVP, tally, Space Home.
    val pollBody = PollKit.encodePoll("Lunch?", listOf("Pizza", "Salad"))
    val pollMsg = c.sendMessageIn(spaceId, channelId, pollBody)
    // Re-read the message before each vote so the latest state is used.
    PollKit.choose(spaceId, channelId, paritySmokeReread(spaceId, channelId, pollMsg.id), PollKit.voteKey(1), 'v').getOrThrow()
    PollKit.choose(spaceId, channelId, paritySmokeReread(spaceId, channelId, pollMsg.id), PollKit.voteKey(0), 'v').getOrThrow()
    // The 2 is the number of options in "Lunch?", and 'v' picks vote keys, so this tally ignores
    // RSVP marks.
    val t = PollKit.tally(paritySmokeReread(spaceId, channelId, pollMsg.id), 2, 'v')
    check(PollKit.poll(pollMsg.body)?.options == listOf("Pizza", "Salad") && t.mine == 0 && t.total == 1) { "poll vote wrong: $t" }
    // Event with RSVP choices.
    val evBody = PollKit.encodeEvent("Picnic", "Sat 1 pm")
    val evMsg = c.sendMessageIn(spaceId, channelId, evBody)
    PollKit.choose(spaceId, channelId, paritySmokeReread(spaceId, channelId, evMsg.id), PollKit.rsvpKey(0), 'r').getOrThrow()
    // The 3 is the number of RSVP choices, and 'r' keeps RSVP marks apart from poll votes on the
    // same channel.
    val rsvp = PollKit.tally(paritySmokeReread(spaceId, channelId, evMsg.id), 3, 'r')
    check(rsvp.mine == 0) { "RSVP not recorded" }
    // Home is read after the poll is posted so latestPoll can see it. The channel count check
    // later reuses this same read.
    val home = Desk.home(spaceId) ?: throw IllegalStateException("no space home")
    check(home.latestPoll?.question == "Lunch?") { "space home does not see the poll" }
    println("   polls/events: vote changed to one choice, RSVP going, Space Home shows the poll")
    // Statuses: a photo update runs through.
    val photoFile = java.io.File.createTempFile("smoke-status", ".png")
    photoFile.writeBytes(png)
    DeskMore.photoStatus(spaceId, photoFile, "")
        .exceptionOrNull()?.let { throw IllegalStateException("photo status refused: " + sentence(it)) }
    // A photo status is one with isText false and a non-empty attachment path.
    check(Desk.statuses(spaceId).any { !it.isText && it.attachmentPath.isNotEmpty() }) { "photo status not listed" }
    println("   status: photo update posted and listed")
    // Space Home.
    check(home.channels.size == Desk.channels(spaceId).size) { "space home channels mismatch" }
    println("   space home: ${home.channels.size} channel tiles, media ${home.photoCount} photo(s)")
}

/**
 * The smoke mode (`--smoke`): sets the client up if it is not, makes a room in the data folder and
 * runs [paritySmoke] on it. 0 when every check passes, 1 with the check that failed.
 */
fun smokeMode(): Int = try {
    if (!Desk.client.isConfigured()) Desk.client.setup("Smoke")
    val spaceId = Desk.client.createSpace("Smoke").spaceId
    println("smoke: room $spaceId in ${Desk.dataDirPath}")
    paritySmoke(spaceId, Desk.channels(spaceId).first().id)
    println("smoke: passed")
    0
} catch (e: Throwable) {
    println("smoke: FAILED: ${sentence(e)}")
    1
}

/** Re-reads one message of the channel by id. */
private fun paritySmokeReread(spaceId: String, channelId: String, id: String) =
    Desk.messages(spaceId, channelId).first { it.id == id }

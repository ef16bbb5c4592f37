/*
 * Shows a room's moderation sheet, with three sections: the queue of reported cases with decision
 * controls, the cases about me with appeal forms, and the moderation log. The three lists are read
 * from DeskMore and Desk inside remember(tick), so they are read once and read again only when
 * tick changes. Every action reports through the shared done callback, which bumps tick on success
 * so all three lists are reread, or puts the failure's sentence into the note line at the top.
 * CaseRow holds one case's draft ground, rule and facts, and the two appeal forms keep their own
 * text and choice, passing them upward only on submit.
 */
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uniffi.tern_mobile.ModAppealStatus
import uniffi.tern_mobile.ModCase
import uniffi.tern_mobile.ModGround
import uniffi.tern_mobile.ModOutcome
import uniffi.tern_mobile.SpaceView

/**
 * The room's moderation: the queue with its decisions, reversals, triage and appeal answers; my
 * own reports with their appeals; the log, the transparency export and the contact links.
 */
@Composable
fun ModerationSheet(room: SpaceView, ui: DeskUi, onClose: () -> Unit) {
    // tick is the refresh counter, and each increment invalidates the three remembered reads
    // below.
    var tick by remember { mutableIntStateOf(0) }
    // note holds the last failure sentence or confirmation, and success through done does not
    // clear it.
    var note by remember { mutableStateOf("") }
    val cases = remember(tick) { DeskMore.cases(room.id) }
    val mine = remember(tick) { Desk.myCases(room.id) }
    val log = remember(tick) { DeskMore.log(room.id) }
    // done accepts any Result, so decide, reverse, appeal and answerAppeal can share it; only
    // success or failure matters, never the value.
    val done: (Result<*>) -> Unit = { r -> r.onSuccess { tick++ }.onFailure { note = it.sentence() } }
    DeskSheet("Moderation · ${room.name}", onClose, 760, 680) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (note.isNotEmpty()) Text(note)
            Text("Queue", fontWeight = FontWeight.SemiBold)
            if (cases.isEmpty()) Text("Nothing reported")
            // key(c.reportId) ties each CaseRow's remembered drafts to its report, so after a
            // refresh reorders or shrinks the queue, each draft stays with its own case instead of
            // moving to a neighbour.
            for (c in cases) key(c.reportId) { CaseRow(room.id, c, done) { note = it } }
            HorizontalDivider()
            Text("About me", fontWeight = FontWeight.SemiBold)
            for (c in mine) {
                // The appeal status is its enum name lowercased, so FILED reads "filed".
                Text("“${c.excerpt}” · ${statusLabel(c.status)} · appeal ${c.appealStatus.name.lowercase()}")
                for (l in c.statement) Text("${l.label}: ${l.value}")
                // The form appears only when iCanAppeal; its text goes to DeskMore.appeal, and the
                // result goes through done.
                if (c.iCanAppeal) AppealNoteForm { text -> done(DeskMore.appeal(room.id, c.reportId, text)) }
            }
            HorizontalDivider()
            Text("Log", fontWeight = FontWeight.SemiBold)
            for (e in log) Text("${timeLabel(e.at)} · ${e.kind} · ${e.summary}")
            FlowRow {
                // On success the export goes to the clipboard; either way the outcome lands in
                // note, and tick is left alone.
                TextButton(onClick = {
                    DeskMore.export(room.id).onSuccess { copyToClipboard(it); note = "Transparency export copied" }
                        .onFailure { note = it.sentence() }
                }) { Text("Copy transparency export") }
                // ContactAbuseReport and ContactFeedback are passed as the click handlers
                // themselves, not called here.
                TextButton(onClick = ContactAbuseReport) { Text("Report abuse to Tern") }
                TextButton(onClick = ContactFeedback) { Text("Send feedback") }
            }
        }
    }
}

/**
 * Shows one queued case. When iCanAct is set, it lets the moderator pick a ground, edit the rule
 * and facts, apply any outcome, reverse, triage, or answer a filed appeal.
 */
@Composable
private fun CaseRow(spaceId: String, c: ModCase, done: (Result<*>) -> Unit, say: (String) -> Unit) {
    // The drafts are remembered without keys, so they survive refreshes. Ground starts at TERMS
    // and rule starts from matchedRule; a later change to c.matchedRule is not picked up.
    val ground = remember { mutableStateOf(ModGround.TERMS) }
    val rule = remember { mutableStateOf(c.matchedRule) }
    val facts = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text("“${c.excerpt}” by ${c.author} · ${c.reasonText}")
        Text("${statusLabel(c.status)} · ${c.queue} · ${c.priority}")
        if (c.iCanAct) {
            FlowRow {
                // There is one button per ModGround, and the selected one gets a leading dot,
                // working as a radio group.
                for (g in ModGround.entries) {
                    TextButton(onClick = { ground.value = g }) { Text((if (ground.value == g) "● " else "") + g.name.lowercase()) }
                }
            }
            OutlinedTextField(rule.value, { rule.value = it }, label = { Text("Rule") }, singleLine = true)
            OutlinedTextField(facts.value, { facts.value = it }, label = { Text("Facts") })
            FlowRow {
                // There is one button per ModOutcome, labelled with its name lowercased and then
                // capitalised. Each button sends the current ground, rule and facts together.
                for (o in ModOutcome.entries) {
                    TextButton(onClick = { done(DeskMore.decide(spaceId, c.reportId, o, ground.value, rule.value, facts.value)) }) {
                        Text(o.name.lowercase().replaceFirstChar(Char::uppercase))
                    }
                }
                // Reverse sends only the facts draft, not the ground or rule.
                TextButton(onClick = { done(DeskMore.reverse(spaceId, c.reportId, facts.value)) }) { Text("Reverse") }
                // Triage's result is shown through say rather than done, so tick is unchanged and
                // the lists are not reread.
                TextButton(onClick = {
                    DeskMore.triage(spaceId, c.reportId).onSuccess { say("Triage: " + it.note + "\n" + it.caveat) }
                        .onFailure { say(it.sentence()) }
                }) { Text("Triage") }
            }
            // Answering appears only for a filed appeal, and only inside the iCanAct branch.
            if (c.appealStatus == ModAppealStatus.FILED) {
                Text("Appeal: " + c.appealNote)
                AppealAnswerForm { grant, why -> done(DeskMore.answerAppeal(spaceId, c.reportId, grant, why)) }
            }
        }
        HorizontalDivider()
    }
}

/**
 * The appeal text lives in this form's own remembered state; AppealNoteChanged and
 * AppealNoteSubmit build the handlers from it.
 */
@Composable
private fun AppealNoteForm(submit: (String) -> Unit) {
    val note = remember { mutableStateOf("") }
    OutlinedTextField(note.value, AppealNoteChanged(note), label = { Text("Why this decision was wrong") })
    TextButton(onClick = AppealNoteSubmit(submit, note)) { Text("Appeal") }
}

/**
 * grant starts at false, so Uphold is marked at first. Both buttons mark the current choice with a
 * dot, and the submit handler is built from the grant and facts states.
 */
@Composable
private fun AppealAnswerForm(submit: (Boolean, String) -> Unit) {
    val grant: MutableState<Boolean> = remember { mutableStateOf(false) }
    val facts = remember { mutableStateOf("") }
    FlowRow {
        TextButton(onClick = AppealAnswerAllowGrant(grant)) { Text((if (grant.value) "● " else "") + "Grant") }
        TextButton(onClick = AppealAnswerDenyGrant(grant)) { Text((if (!grant.value) "● " else "") + "Uphold") }
    }
    OutlinedTextField(facts.value, AppealAnswerFactsChanged(facts), label = { Text("Facts") })
    TextButton(onClick = AppealAnswerSubmit(submit, grant, facts)) { Text("Answer appeal") }
}

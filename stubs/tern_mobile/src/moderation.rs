// Part of the tern_mobile stand-in: moderation (the queue, decisions and reversals, appeals, the
// log and the transparency export, triage).
//
// A report is a `case` line in the room's <relay>/rooms/<roomId>/cases.rec, appended by
// reportMessage; messages_extra.rs documents the fields it writes (id msg channel author
// author_name reporter reporter_name reason excerpt status appeal_status queue priority matched
// created). This module builds the ModCase views of those lines and adds, on the same lines:
//   case  outcome ground rule facts decided_by decided_by_name decided_at
//                                         a decision (remove | dismiss, illegal | terms); status
//                                         becomes removed | dismissed
//         reversed_by reversed_by_name reversed_at reverse_facts superseded
//                                         a reversal; status becomes restored
//         appeal_note appeal_by appeal_by_name appeal_at
//                                         an appeal by the reporter; appeal_status becomes filed
//         answer answered_by answered_by_name answered_at same_person
//                                         its answer; appeal_status becomes upheld | granted (a
//                                         grant also makes the status removed)
// and one `log` line per action, oldest first:
//   log   id kind at by by_name report summary outcome ground rule queue priority status appeal
//         kind: decision | reversal | appeal | appeal-answer
// A removal marks the message `deleted` with `removed_case=<case id>` in its channel file, so a
// reversal puts back exactly what moderation took down.

use crate::client::{Client, Me};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{
    MemberRole, ModAppealStatus, ModCase, ModGround, ModLogEntry, ModOutcome, ModStatementLine, ModStatus, ModTriageHint,
    SidecarState,
};
use crate::wire::{CORE, NOT_ALLOWED, Res, fail, to_buf};

/// The schema tag on every line of the transparency export.
pub const TRANSPARENCY_SCHEMA: &str = "tern.moderation.transparency/v1";

fn is_moderator(room: &Doc, me: &Me) -> bool {
    room.find("member", "id", &me.id).is_some_and(|m| MemberRole::from_word(m.get("role")) != MemberRole::Member)
}

/// The person a record names under `key` (a member id): their current name in the room, else the
/// name stored beside it as `<key>_name`.
fn name_of(room: &Doc, rec: &Rec, key: &str) -> String {
    if rec.get(key).is_empty() {
        return String::new();
    }
    match room.find("member", "id", rec.get(key)) {
        Some(m) if !m.get("name").is_empty() => m.get("name").into(),
        _ => rec.get(&format!("{key}_name")).into(),
    }
}

fn word_of_outcome(o: ModOutcome) -> &'static str {
    match o {
        ModOutcome::Remove => "remove",
        ModOutcome::Dismiss => "dismiss",
    }
}

fn word_of_ground(g: ModGround) -> &'static str {
    match g {
        ModGround::Illegal => "illegal",
        ModGround::Terms => "terms",
    }
}

/// A string as a JSON string literal.
fn json_str(s: &str) -> String {
    let mut out = String::from("\"");
    for c in s.chars() {
        match c {
            '"' => out.push_str("\\\""),
            '\\' => out.push_str("\\\\"),
            '\n' => out.push_str("\\n"),
            '\r' => out.push_str("\\r"),
            '\t' => out.push_str("\\t"),
            c if (c as u32) < 0x20 => out.push_str(&format!("\\u{:04x}", c as u32)),
            c => out.push(c),
        }
    }
    out.push('"');
    out
}

fn unknown_report<T>(report_id: &str) -> Res<T> {
    fail(CORE, format!("This room has no report with the id “{report_id}”."))
}

/// Trimmed facts, refusing when there are none.
fn need_facts(facts: &str, what: &str) -> Res<String> {
    let t = facts.trim();
    if t.is_empty() {
        return fail(CORE, format!("{what} needs the facts it rests on."));
    }
    Ok(t.into())
}

/// The statement of reasons of a case: the decision, its reversal, the appeal and its answer.
fn statement_of(room: &Doc, case: &Rec) -> Vec<ModStatementLine> {
    let mut out = Vec::new();
    let mut line = |label: &str, value: String| {
        if !value.is_empty() {
            out.push(ModStatementLine { label: label.into(), value });
        }
    };
    if case.has("decided_at") {
        line("Decision", if case.get("outcome") == "remove" { "Removed" } else { "Dismissed" }.into());
        line("Ground", if case.get("ground") == "illegal" { "Illegal content" } else { "Against the room's terms" }.into());
        line("Rule", case.get("rule").into());
        line("Facts", case.get("facts").into());
        line("Decided by", name_of(room, case, "decided_by"));
        line("Automated", "No: a person decided".into());
    }
    if case.has("reversed_at") {
        line("Reversed by", name_of(room, case, "reversed_by"));
        line("Reversal facts", case.get("reverse_facts").into());
    }
    if case.has("appeal_at") {
        line("Appeal", case.get("appeal_note").into());
    }
    if case.has("answered_at") {
        let word = if case.get("appeal_status") == "granted" { "Granted" } else { "Upheld" };
        line("Appeal answer", format!("{word}: {}", case.get("answer")));
        line("Answered by", name_of(room, case, "answered_by"));
    }
    out
}

fn status_of(word: &str) -> ModStatus {
    match word {
        "removed" => ModStatus::Removed,
        "dismissed" => ModStatus::Dismissed,
        "restored" => ModStatus::Restored,
        _ => ModStatus::Open,
    }
}

fn appeal_of(word: &str) -> ModAppealStatus {
    match word {
        "filed" => ModAppealStatus::Filed,
        "upheld" => ModAppealStatus::Upheld,
        "granted" => ModAppealStatus::Granted,
        _ => ModAppealStatus::None,
    }
}

/// A case line as `me` sees it. The reported author isn't told who reported them.
fn case_view(me: &Me, room: &Doc, case: &Rec) -> ModCase {
    let status = status_of(case.get("status"));
    let appeal_status = appeal_of(case.get("appeal_status"));
    let moderator = is_moderator(room, me);
    let mine_to_report = case.get("reporter") == me.id;
    ModCase {
        report_id: case.get("id").into(),
        channel_id: case.get("channel").into(),
        channel_name: room.find("channel", "id", case.get("channel")).map(|c| c.get("name")).unwrap_or("").into(),
        message_id: case.get("msg").into(),
        author: name_of(room, case, "author"),
        reporter: if moderator || mine_to_report { name_of(room, case, "reporter") } else { String::new() },
        excerpt: case.get("excerpt").into(),
        reason_text: case.get("reason").into(),
        queue: case.get("queue").into(),
        priority: case.get("priority").into(),
        matched_rule: case.get("matched").into(),
        filed_at: case.num("created"),
        status,
        appeal_status,
        statement: statement_of(room, case),
        decided_by: name_of(room, case, "decided_by"),
        decided_at: case.num("decided_at"),
        superseded: case.num("superseded").max(0) as u32,
        appeal_note: case.get("appeal_note").into(),
        appeal_by: name_of(room, case, "appeal_by"),
        reviewed_by_same_person: case.flag("same_person"),
        i_can_act: moderator,
        i_can_appeal: mine_to_report && status == ModStatus::Dismissed && appeal_status == ModAppealStatus::None,
        about_me: case.get("author") == me.id,
        mine_to_report,
    }
}

/// Appends the log record of an action on `case` (as the case stands after it).
fn log_action(doc: &mut Doc, kind: &str, by: &Me, case: &Rec, summary: &str) -> Res<()> {
    doc.push(
        Rec::new("log")
            .with("id", util::new_id(12)?)
            .with("kind", kind)
            .with("at", util::now_ms())
            .with("by", &by.id)
            .with("by_name", &by.name)
            .with("report", case.get("id"))
            .with("summary", summary)
            .with("outcome", case.get("outcome"))
            .with("ground", case.get("ground"))
            .with("rule", case.get("rule"))
            .with("queue", case.get("queue"))
            .with("priority", case.get("priority"))
            .with("status", case.get("status"))
            .with("appeal", case.get("appeal_status")),
    );
    Ok(())
}

impl Client {
    fn mod_cases_path(&self, space_id: &str) -> std::path::PathBuf {
        self.room_dir(space_id).join("cases.rec")
    }

    /// The room, refusing unless `me` is one of its admins or moderators.
    fn mod_room(&self, me: &Me, space_id: &str) -> Res<Doc> {
        let room = self.room(me, space_id)?;
        if !is_moderator(&room, me) {
            return fail(NOT_ALLOWED, "Only the room's admins and moderators can do that.");
        }
        Ok(room)
    }

    /// Every report in a room, open ones first (oldest first), then the decided ones (latest
    /// decision first). Admins and moderators only.
    pub fn moderation_cases(&self, space_id: &str) -> Res<Vec<ModCase>> {
        let me = self.me()?;
        let room = self.mod_room(&me, space_id)?;
        let doc = store::load(&self.mod_cases_path(space_id))?;
        let mut out: Vec<ModCase> = doc.all("case").map(|c| case_view(&me, &room, c)).collect();
        out.sort_by(|a, b| {
            let (ao, bo) = (a.status == ModStatus::Open, b.status == ModStatus::Open);
            bo.cmp(&ao).then(if ao { a.filed_at.cmp(&b.filed_at) } else { b.decided_at.cmp(&a.decided_at) })
        });
        Ok(out)
    }

    /// The cases about me: the reports I filed and the reports on my messages, newest first.
    pub fn my_moderation(&self, space_id: &str) -> Res<Vec<ModCase>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let doc = store::load(&self.mod_cases_path(space_id))?;
        let mut out: Vec<ModCase> = doc
            .all("case")
            .filter(|c| c.get("reporter") == me.id || c.get("author") == me.id)
            .map(|c| case_view(&me, &room, c))
            .collect();
        out.sort_by(|a, b| b.filed_at.cmp(&a.filed_at));
        Ok(out)
    }

    /// Marks the reported message removed by this case, or puts it back if this case removed it.
    fn mod_set_removed(&self, space_id: &str, case: &Rec, removed: bool) -> Res<()> {
        if !crate::client::safe_id(case.get("channel")) {
            return Ok(());
        }
        store::update(&self.channel_path(space_id, case.get("channel")), |chan| {
            if let Some(m) = chan.find_mut("msg", "id", case.get("msg")) {
                if removed && !m.flag("deleted") {
                    m.set("deleted", 1);
                    m.set("removed_case", case.get("id"));
                } else if !removed && m.get("removed_case") == case.get("id") {
                    m.unset("deleted");
                    m.unset("removed_case");
                }
            }
            Ok(())
        })
    }

    /// One read-modify-write of a case and the log: `f` changes the case and returns the log
    /// entry's kind and summary; the case is handed back as it now stands.
    fn mod_change_case(&self, space_id: &str, report_id: &str, me: &Me, f: impl FnOnce(&mut Rec) -> Res<(&'static str, String)>) -> Res<Rec> {
        store::update(&self.mod_cases_path(space_id), |doc| {
            let Some(case) = doc.find_mut("case", "id", report_id) else { return unknown_report(report_id) };
            let (kind, summary) = f(case)?;
            let case = case.clone();
            log_action(doc, kind, me, &case, &summary)?;
            Ok(case)
        })
    }

    /// A moderator's decision on an open report; a removal takes the message down.
    pub fn act_on_report(&self, space_id: &str, report_id: &str, outcome: ModOutcome, ground: ModGround, rule: &str, facts: &str) -> Res<()> {
        let me = self.me()?;
        self.mod_room(&me, space_id)?;
        let facts = need_facts(facts, "A decision")?;
        let rule = rule.trim();
        let case = self.mod_change_case(space_id, report_id, &me, |case| {
            if case.get("status") != "open" && !case.get("status").is_empty() {
                return fail(CORE, "This report has already been decided; reverse the decision to change it.");
            }
            let removed = outcome == ModOutcome::Remove;
            case.set("status", if removed { "removed" } else { "dismissed" });
            case.set("outcome", word_of_outcome(outcome));
            case.set("ground", word_of_ground(ground));
            case.set("rule", rule);
            case.set("facts", &facts);
            case.set("decided_by", &me.id);
            case.set("decided_by_name", &me.name);
            case.set("decided_at", util::now_ms());
            let what = if removed { "Removed" } else { "Dismissed" };
            let on = if ground == ModGround::Illegal { "as illegal content" } else { "under the room's terms" };
            let rule_part = if rule.is_empty() { String::new() } else { format!(" (rule: {rule})") };
            Ok(("decision", format!("{what} {on}{rule_part}.")))
        })?;
        if outcome == ModOutcome::Remove {
            self.mod_set_removed(space_id, &case, true)?;
        }
        Ok(())
    }

    /// Withdraws a decision: the case becomes restored and a removed message comes back.
    pub fn reverse_moderation_decision(&self, space_id: &str, report_id: &str, facts: &str) -> Res<()> {
        let me = self.me()?;
        self.mod_room(&me, space_id)?;
        let facts = need_facts(facts, "A reversal")?;
        let case = self.mod_change_case(space_id, report_id, &me, |case| {
            if !matches!(case.get("status"), "removed" | "dismissed") {
                return fail(CORE, "Only a decided report can have its decision reversed.");
            }
            case.set("status", "restored");
            case.set("reversed_by", &me.id);
            case.set("reversed_by_name", &me.name);
            case.set("reversed_at", util::now_ms());
            case.set("reverse_facts", &facts);
            case.set("superseded", case.num("superseded") + 1);
            Ok(("reversal", "Decision reversed; the case is restored.".into()))
        })?;
        self.mod_set_removed(space_id, &case, false)
    }

    /// The reporter of a dismissed report asks for it to be looked at again.
    pub fn file_moderation_appeal(&self, space_id: &str, report_id: &str, note: &str) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let note = note.trim();
        if note.is_empty() {
            return fail(CORE, "An appeal needs a note saying why the report should be looked at again.");
        }
        self.mod_change_case(space_id, report_id, &me, |case| {
            if case.get("reporter") != me.id {
                return fail(NOT_ALLOWED, "Only the member who filed a report can appeal its decision.");
            }
            if case.get("status") != "dismissed" {
                return fail(NOT_ALLOWED, "Only a dismissed report can be appealed.");
            }
            if !matches!(case.get("appeal_status"), "" | "none") {
                return fail(NOT_ALLOWED, "This report has already been appealed.");
            }
            case.set("appeal_status", "filed");
            case.set("appeal_note", note);
            case.set("appeal_by", &me.id);
            case.set("appeal_by_name", &me.name);
            case.set("appeal_at", util::now_ms());
            Ok(("appeal", "Appeal filed against the dismissal.".into()))
        })?;
        Ok(())
    }

    /// A moderator answers a filed appeal: a grant overturns the dismissal and removes the
    /// message, an uphold keeps the dismissal.
    pub fn resolve_moderation_appeal(&self, space_id: &str, report_id: &str, grant: bool, facts: &str) -> Res<()> {
        let me = self.me()?;
        self.mod_room(&me, space_id)?;
        let facts = need_facts(facts, "An answer to an appeal")?;
        let case = self.mod_change_case(space_id, report_id, &me, |case| {
            if case.get("appeal_status") != "filed" {
                return fail(CORE, "This report has no open appeal to answer.");
            }
            case.set("same_person", (case.get("decided_by") == me.id) as u8);
            case.set("appeal_status", if grant { "granted" } else { "upheld" });
            case.set("answer", &facts);
            case.set("answered_by", &me.id);
            case.set("answered_by_name", &me.name);
            case.set("answered_at", util::now_ms());
            if grant {
                case.set("status", "removed");
                case.set("outcome", "remove");
                case.set("superseded", case.num("superseded") + 1);
            }
            let summary = if grant { "Appeal granted: the dismissal is overturned and the message removed." } else { "Appeal upheld: the dismissal stands." };
            Ok(("appeal-answer", summary.into()))
        })?;
        if grant {
            self.mod_set_removed(space_id, &case, true)?;
        }
        Ok(())
    }

    /// Every moderation action in a room, oldest first. Admins and moderators only.
    pub fn moderation_log(&self, space_id: &str) -> Res<Vec<ModLogEntry>> {
        let me = self.me()?;
        let room = self.mod_room(&me, space_id)?;
        let doc = store::load(&self.mod_cases_path(space_id))?;
        Ok(doc
            .all("log")
            .map(|l| ModLogEntry {
                id: l.get("id").into(),
                kind: l.get("kind").into(),
                at: l.num("at"),
                by: name_of(&room, l, "by"),
                report_id: l.get("report").into(),
                summary: l.get("summary").into(),
            })
            .collect())
    }

    /// The room's decisions (first decisions, reversals and appeal answers) as JSON lines, one a
    /// decision: no message, reason or facts text and no names. Admins and moderators only.
    pub fn transparency_export(&self, space_id: &str) -> Res<String> {
        let me = self.me()?;
        self.mod_room(&me, space_id)?;
        let doc = store::load(&self.mod_cases_path(space_id))?;
        let mut out = String::new();
        for l in doc.all("log").filter(|l| l.get("kind") != "appeal") {
            let mut line = format!("{{\"schema\":{},\"room\":{}", json_str(TRANSPARENCY_SCHEMA), json_str(space_id));
            for (key, field) in [("id", "id"), ("kind", "kind"), ("report", "report"), ("outcome", "outcome"), ("ground", "ground"), ("rule", "rule"),
                ("queue", "queue"), ("priority", "priority"), ("status", "status"), ("appeal", "appeal")]
            {
                line.push_str(&format!(",{}:{}", json_str(key), json_str(l.get(field))));
            }
            line.push_str(&format!(",\"at\":{},\"automated\":false}}\n", l.num("at")));
            out.push_str(&line);
        }
        Ok(out)
    }

    /// A triage note on a report. No model runs on this device, so the note is put together from
    /// the room's own records, says so, and leaves the decision to a person.
    pub fn moderation_ai_note(&self, space_id: &str, report_id: &str, model_path: &str) -> Res<ModTriageHint> {
        let me = self.me()?;
        let room = self.mod_room(&me, space_id)?;
        let doc = store::load(&self.mod_cases_path(space_id))?;
        let Some(case) = doc.find("case", "id", report_id) else { return unknown_report(report_id) };
        let view = case_view(&me, &room, case);
        let same_msg = doc.all("case").filter(|c| c.get("msg") == case.get("msg")).count();
        let still_open = doc.all("case").filter(|c| c.get("msg") == case.get("msg") && c.get("status") == "open").count();
        let earlier = doc
            .all("case")
            .filter(|c| c.get("id") != report_id && c.get("author") == case.get("author") && c.get("status") == "removed")
            .count();
        let or_none = |s: &str| if s.is_empty() { "none".to_string() } else { s.to_string() };
        let mut note = format!(
            "Report in #{}, queue {}, priority {}, matched rule {}. {same_msg} report(s) on this message, {still_open} still open. \
             The author has {earlier} other message(s) removed in this room.",
            view.channel_name,
            or_none(&view.queue),
            or_none(&view.priority),
            or_none(&view.matched_rule),
        );
        if !view.reason_text.is_empty() {
            note.push_str(&format!(" The reporter wrote: {}", view.reason_text));
        }
        let model = model_path.trim();
        let (state, caveat) = if !model.is_empty() && std::path::Path::new(model).is_file() {
            (SidecarState::EngineUnavailable, "This device can't run the triage model, so no model read this report: the note only lists the room's own records. A person decides.")
        } else {
            (SidecarState::ModelNotInstalled, "No triage model is installed on this device, so no model read this report: the note only lists the room's own records. A person decides.")
        };
        Ok(ModTriageHint {
            report_id: report_id.into(),
            note,
            caveat: caveat.into(),
            generated_by: "room records (no model)".into(),
            fully_supported: true,
            unsupported: Vec::new(),
            used_model: false,
            state,
            queue: view.queue,
            priority: view.priority,
            matched_rule: view.matched_rule,
        })
    }
}

method!(uniffi_tern_mobile_fn_method_ternclient_moderation_cases(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.moderation_cases(&space_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_my_moderation(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.my_moderation(&space_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_act_on_report(c, space_id: String, report_id: String, outcome: ModOutcome, ground: ModGround, rule: String, facts: String) -> () {
    c.act_on_report(&space_id, &report_id, outcome, ground, &rule, &facts)
});

method!(uniffi_tern_mobile_fn_method_ternclient_reverse_moderation_decision(c, space_id: String, report_id: String, facts: String) -> () {
    c.reverse_moderation_decision(&space_id, &report_id, &facts)
});

method!(uniffi_tern_mobile_fn_method_ternclient_file_moderation_appeal(c, space_id: String, report_id: String, note: String) -> () {
    c.file_moderation_appeal(&space_id, &report_id, &note)
});

method!(uniffi_tern_mobile_fn_method_ternclient_resolve_moderation_appeal(c, space_id: String, report_id: String, grant: bool, facts: String) -> () {
    c.resolve_moderation_appeal(&space_id, &report_id, grant, &facts)
});

method!(uniffi_tern_mobile_fn_method_ternclient_moderation_log(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.moderation_log(&space_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_transparency_export(c, space_id: String) -> Vec<u8> {
    Ok(c.transparency_export(&space_id)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_moderation_ai_note(c, space_id: String, report_id: String, model_path: String) -> Vec<u8> {
    Ok(to_buf(&c.moderation_ai_note(&space_id, &report_id, &model_path)?))
});

// Part of the tern_mobile stand-in: the household board (tasks, subscriptions, trip, shopping), the
// suggestions plain rules draw from the room's messages, and the weekly digest. No model: what the
// board suggests and the digest sums up come from the rules below (see GENERATED_BY).
//
// Files it reads or writes besides those of client.rs:
//   <relay>/rooms/<roomId>/board.rec   (shared by the room's members)
//     entry      id kind text detail when amount currency cadence src_chan src_msg sugg by by_id at
//                via_agent done done_by   (kind: task | subscription | trip | shopping; done_by:
//                                          percent-encoded names, comma-separated)
//     dismissed  id by at                 (a suggestion someone dismissed)
//
// A suggestion's id is derived from its message, sentence and kind, so it stays the same from one
// read of the board to the next; confirming one adds an entry with sugg=<id>, dismissing one adds
// a `dismissed` line, and either way it is not suggested again. Neither is a sentence whose text
// the board already holds under the same kind, nor one of a posted digest (a message that ends as
// the digest's text does).
//
// The rules, per sentence of a text message (first that matches):
//   subscription  an amount (€ $ £ or EUR USD GBP CHF) and a cadence word (month, year, week,
//                 subscription, renews); the name is the word before "subscription" / "renews",
//                 else the first capitalised word
//   trip          flight, hotel, train to, trip to, booked, booking, check-in, airbnb, boarding
//   shopping      "need to buy", "buy some", "pick up some", "get some", "shopping list:"
//   task          "todo:", "to do:", "don't forget to", "remember to", "can someone", "could
//                 someone", "someone needs to", "we need to", "we have to", "we should"
//   shopping      "we need", "we're out of", "we are out of", "running out of"
// The digest covers the past week: its messages and people, decisions ("decided", "agreed",
// "let's go with", "settled on"), questions no one else answered after in that channel, the
// tasks suggested in that week, and the board's open entries.

use crate::client::Client;
use crate::memory::{Text, WEEK_MS, clip, find_word, has_word, sentences, tidy};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{AgentDecisionView, AgentMode, BoardEntry, BoardKind, BoardSuggestion, HouseholdBoard, WeeklyDigest};
use crate::wire::{CORE, Res, fail, to_buf};
use std::path::PathBuf;

const GENERATED_BY: &str = "Plain rules over this room's messages, on this computer (no model)";
const DIGEST_CAP: &str = "household.digest";

impl BoardKind {
    fn word(self) -> &'static str {
        match self {
            BoardKind::Task => "task",
            BoardKind::Subscription => "subscription",
            BoardKind::Trip => "trip",
            BoardKind::Shopping => "shopping",
        }
    }
    fn from_word(s: &str) -> BoardKind {
        BoardKind::ALL.iter().copied().find(|k| k.word() == s).unwrap_or(BoardKind::Task)
    }
    fn capability(self) -> String {
        format!("household.{}", self.word())
    }
}

/// What a rule draws from one sentence.
struct Draft {
    kind: BoardKind,
    text: String,
    when: String,
    amount: i64,
    currency: String,
    cadence: String,
}

fn draft(kind: BoardKind, text: String, when: String) -> Option<Draft> {
    (!text.is_empty()).then_some(Draft { kind, text, when, amount: 0, currency: String::new(), cadence: String::new() })
}

const WEEKDAYS: &[&str] = &["monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"];

/// A time phrase in the sentence (lower-cased), or "".
fn when_of(lower: &str) -> String {
    for w in ["tonight", "today", "tomorrow", "this weekend", "next weekend", "this week", "next week"] {
        if has_word(lower, w) {
            return w.into();
        }
    }
    for d in WEEKDAYS {
        for pre in ["by ", "on ", "next ", "this ", ""] {
            let p = format!("{pre}{d}");
            if has_word(lower, &p) {
                return p;
            }
        }
    }
    String::new()
}

/// The words after a cue, up to where a time, a reason or the sentence's end begins.
fn object_after(sentence: &str, at: usize) -> String {
    let rest = &sentence[at..];
    let lower = rest.to_ascii_lowercase();
    let mut end = rest.len();
    for stop in [" by ", " before ", " on ", " for ", " at the ", " tomorrow", " today", " tonight", " this ", " next ", " please", "?", "!", ";"] {
        if let Some(i) = lower.find(stop) {
            end = end.min(i);
        }
    }
    tidy(&rest[..end])
}

/// The amount in minor units and the currency code of the first sum in the sentence.
fn money(s: &str) -> Option<(i64, String)> {
    let chars: Vec<char> = s.chars().collect();
    let sym = |c: char| match c {
        '€' => Some("EUR"),
        '$' => Some("USD"),
        '£' => Some("GBP"),
        _ => None,
    };
    let number = |start: usize| -> Option<(i64, usize)> {
        let (mut j, mut whole, mut digits) = (start, 0i64, 0);
        while j < chars.len() && chars[j].is_ascii_digit() && digits < 12 {
            whole = whole * 10 + chars[j].to_digit(10)? as i64;
            j += 1;
            digits += 1;
        }
        if digits == 0 {
            return None;
        }
        let mut cents = 0;
        if j + 1 < chars.len() && matches!(chars[j], '.' | ',') && chars[j + 1].is_ascii_digit() {
            cents = chars[j + 1].to_digit(10)? as i64 * 10;
            j += 2;
            if j < chars.len() && chars[j].is_ascii_digit() {
                cents += chars[j].to_digit(10)? as i64;
                j += 1;
            }
        }
        Some((whole * 100 + cents, j))
    };
    let skip_spaces = |mut j: usize| {
        while j < chars.len() && chars[j] == ' ' {
            j += 1;
        }
        j
    };
    let mut i = 0;
    while i < chars.len() {
        if let Some(cur) = sym(chars[i]) {
            if let Some((minor, _)) = number(skip_spaces(i + 1)) {
                return Some((minor, cur.into()));
            }
        } else if chars[i].is_ascii_digit() && (i == 0 || !chars[i - 1].is_alphanumeric()) {
            if let Some((minor, end)) = number(i) {
                let j = skip_spaces(end);
                if let Some(cur) = chars.get(j).and_then(|c| sym(*c)) {
                    return Some((minor, cur.into()));
                }
                let code: String = chars[j.min(chars.len())..].iter().take(3).collect::<String>().to_ascii_uppercase();
                let after = chars.get(j + 3).is_some_and(|c| c.is_alphanumeric());
                if ["EUR", "USD", "GBP", "CHF"].contains(&code.as_str()) && !after {
                    return Some((minor, code));
                }
                i = end;
                continue;
            }
        }
        i += 1;
    }
    None
}

fn cadence_of(lower: &str) -> &'static str {
    if lower.contains("month") || has_word(lower, "mo") {
        "monthly"
    } else if lower.contains("year") || lower.contains("annual") {
        "yearly"
    } else if lower.contains("week") {
        "weekly"
    } else {
        ""
    }
}

/// The name of what is subscribed to: the word before "subscription" / "renews", else the first
/// capitalised word that is not just how a sentence starts.
fn subscription_name(sentence: &str) -> String {
    let words: Vec<&str> = sentence.split_whitespace().map(|w| w.trim_matches(|c: char| !c.is_alphanumeric())).collect();
    for (i, w) in words.iter().enumerate() {
        let l = w.to_ascii_lowercase();
        if i > 0 && (l == "subscription" || l == "renews" || l == "membership") {
            return tidy(words[i - 1]);
        }
    }
    const STARTERS: &[&str] = &["The", "Our", "My", "We", "I", "It", "This", "That", "Just", "So"];
    words
        .iter()
        .find(|w| w.chars().next().is_some_and(|c| c.is_uppercase()) && !STARTERS.contains(w))
        .map(|w| w.to_string())
        .unwrap_or_else(|| "Subscription".into())
}

fn suggest(sentence: &str) -> Option<Draft> {
    let lower = sentence.to_ascii_lowercase();
    let when = when_of(&lower);
    if let Some((amount, currency)) = money(sentence) {
        let cadence = cadence_of(&lower);
        if !cadence.is_empty() || lower.contains("subscription") || lower.contains("renews") {
            return Some(Draft {
                kind: BoardKind::Subscription,
                text: subscription_name(sentence),
                when,
                amount,
                currency,
                cadence: cadence.into(),
            });
        }
    }
    const TRIP: &[&str] = &["flight", "flights", "hotel", "train to", "trip to", "booked", "booking", "check-in", "airbnb", "boarding"];
    if TRIP.iter().any(|w| has_word(&lower, w)) {
        return draft(BoardKind::Trip, tidy(&clip(sentence, 80)), when);
    }
    let cue = |cues: &[&str]| cues.iter().find_map(|c| find_word(&lower, c).map(|i| i + c.len()));
    if let Some(at) = cue(&["need to buy ", "buy some ", "pick up some ", "get some ", "shopping list: ", "shopping list:"]) {
        return draft(BoardKind::Shopping, object_after(sentence, at), String::new());
    }
    const TASK: &[&str] = &[
        "todo: ", "todo:", "to do: ", "to-do: ", "don't forget to ", "dont forget to ", "remember to ", "can someone ",
        "could someone ", "someone needs to ", "someone has to ", "we need to ", "we have to ", "we should ",
    ];
    if let Some(at) = cue(TASK) {
        return draft(BoardKind::Task, object_after(sentence, at), when);
    }
    if let Some(at) = cue(&["we need ", "we're out of ", "we are out of ", "running out of "]) {
        return draft(BoardKind::Shopping, object_after(sentence, at), String::new());
    }
    None
}

fn entry_view(r: &Rec) -> BoardEntry {
    BoardEntry {
        id: r.get("id").into(),
        kind: BoardKind::from_word(r.get("kind")),
        text: r.get("text").into(),
        detail: r.get("detail").into(),
        when_text: r.get("when").into(),
        amount_minor: r.num("amount"),
        currency: r.get("currency").into(),
        cadence: r.get("cadence").into(),
        source_channel: r.get("src_chan").into(),
        source_message_id: r.get("src_msg").into(),
        added_by: r.get("by").into(),
        added_at: r.num("at"),
        via_agent: r.flag("via_agent"),
        done: r.flag("done"),
        done_by: r.get("done_by").split(',').filter(|s| !s.is_empty()).filter_map(util::pct_decode).collect(),
    }
}

fn money_text(amount: i64, currency: &str) -> String {
    format!("{}.{:02} {currency}", amount / 100, amount % 100)
}

/// One line of an entry for the digest.
fn entry_line(e: &BoardEntry) -> String {
    let mut s = e.text.clone();
    if e.amount_minor > 0 {
        s += &format!(" · {}", money_text(e.amount_minor, &e.currency));
    }
    for extra in [&e.cadence, &e.when_text, &e.detail] {
        if !extra.is_empty() {
            s += &format!(" · {extra}");
        }
    }
    s
}

impl Client {
    fn board_path(&self, room: &str) -> PathBuf {
        self.room_dir(room).join("board.rec")
    }

    /// What the rules suggest from the room's messages, newest first (at most 20), less what was
    /// dismissed or is on the board already.
    fn board_suggestions(&self, space_id: &str, texts: &[Text], board: &Doc) -> Vec<BoardSuggestion> {
        let mut out: Vec<BoardSuggestion> = Vec::new();
        for t in texts.iter().rev().filter(|t| !t.body.ends_with(&format!("({GENERATED_BY}.)"))) {
            for (n, s) in sentences(&t.body).iter().enumerate() {
                let Some(d) = suggest(s) else { continue };
                let id = util::hex(&util::sha256(format!("board-suggestion\n{space_id}\n{}\n{n}\n{}", t.id, d.kind.word()).as_bytes())[..12]);
                let known = board.all("dismissed").any(|r| r.get("id") == id)
                    || board.all("entry").any(|r| {
                        r.get("sugg") == id || (r.get("kind") == d.kind.word() && r.get("text").to_lowercase() == d.text.to_lowercase())
                    })
                    || out.iter().any(|o| o.kind == d.kind && o.text.to_lowercase() == d.text.to_lowercase());
                if known {
                    continue;
                }
                out.push(BoardSuggestion {
                    id,
                    kind: d.kind,
                    capability: d.kind.capability(),
                    text: d.text,
                    detail: String::new(),
                    when_text: d.when,
                    amount_minor: d.amount,
                    currency: d.currency,
                    cadence: d.cadence,
                    source_channel: t.chan.clone(),
                    source_message_id: t.id.clone(),
                    source_author: t.author.clone(),
                    source_at: t.at,
                    evidence: clip(s, 140),
                });
                if out.len() >= 20 {
                    return out;
                }
            }
        }
        out
    }

    pub fn household_board(&self, space_id: &str) -> Res<HouseholdBoard> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let board = store::load(&self.board_path(space_id))?;
        let entries: Vec<BoardEntry> = board.all("entry").map(entry_view).collect();
        let of = |k: BoardKind| entries.iter().filter(|e| e.kind == k).cloned().collect::<Vec<_>>();
        let texts = self.room_texts(space_id, &room)?;
        Ok(HouseholdBoard {
            space_id: space_id.into(),
            tasks: of(BoardKind::Task),
            subscriptions: of(BoardKind::Subscription),
            trip: of(BoardKind::Trip),
            shopping: of(BoardKind::Shopping),
            suggestions: self.board_suggestions(space_id, &texts, &board),
            generated_by: GENERATED_BY.into(),
        })
    }

    #[allow(clippy::too_many_arguments)]
    pub fn board_add(&self, space_id: &str, kind: BoardKind, text: &str, detail: &str, when: &str, amount: i64, currency: &str, cadence: &str) -> Res<BoardEntry> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let one_line = |s: &str| s.trim().replace(['\n', '\r', '\t'], " ");
        let text = one_line(text);
        if text.is_empty() {
            return fail(CORE, "Say what to add: the text is empty.");
        }
        if text.chars().count() > 200 {
            return fail(CORE, "That is too long for the board (at most 200 characters).");
        }
        if amount < 0 {
            return fail(CORE, "An amount can't be negative.");
        }
        let rec = Rec::new("entry")
            .with("id", util::new_id(8)?)
            .with("kind", kind.word())
            .with("text", text)
            .with("detail", one_line(detail))
            .with("when", one_line(when))
            .with("amount", amount)
            .with("currency", one_line(currency).to_uppercase())
            .with("cadence", one_line(cadence))
            .with("by", &me.name)
            .with("by_id", &me.id)
            .with("at", util::now_ms());
        store::update(&self.board_path(space_id), |doc| {
            doc.push(rec.clone());
            Ok(())
        })?;
        Ok(entry_view(&rec))
    }

    /// A person confirms a suggestion: it passes the agent gate (the kill switch) under its
    /// capability and, when allowed, goes on the board marked as the assistant's.
    pub fn board_confirm(&self, space_id: &str, suggestion_id: &str) -> Res<AgentDecisionView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let texts = self.room_texts(space_id, &room)?;
        let board = store::load(&self.board_path(space_id))?;
        let Some(s) = self.board_suggestions(space_id, &texts, &board).into_iter().find(|s| s.id == suggestion_id) else {
            return no_suggestion();
        };
        let d = self.agent_gate(space_id, &s.capability, "board.confirm", &s.text, "", true)?;
        if !d.allowed {
            return Ok(d);
        }
        let id = util::new_id(8)?;
        store::update(&self.board_path(space_id), |doc| {
            if doc.all("entry").any(|r| r.get("sugg") == s.id) {
                return Ok(());
            }
            doc.push(
                Rec::new("entry")
                    .with("id", &id)
                    .with("kind", s.kind.word())
                    .with("text", &s.text)
                    .with("detail", &s.detail)
                    .with("when", &s.when_text)
                    .with("amount", s.amount_minor)
                    .with("currency", &s.currency)
                    .with("cadence", &s.cadence)
                    .with("src_chan", &s.source_channel)
                    .with("src_msg", &s.source_message_id)
                    .with("sugg", &s.id)
                    .with("by", &me.name)
                    .with("by_id", &me.id)
                    .with("at", util::now_ms())
                    .with("via_agent", 1),
            );
            Ok(())
        })?;
        Ok(d)
    }

    pub fn board_dismiss(&self, space_id: &str, suggestion_id: &str) -> Res<()> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let texts = self.room_texts(space_id, &room)?;
        let board = store::load(&self.board_path(space_id))?;
        if !self.board_suggestions(space_id, &texts, &board).iter().any(|s| s.id == suggestion_id) {
            return no_suggestion();
        }
        store::update(&self.board_path(space_id), |doc| {
            doc.push(Rec::new("dismissed").with("id", suggestion_id).with("by", &me.id).with("at", util::now_ms()));
            Ok(())
        })
    }

    pub fn board_set_done(&self, space_id: &str, entry_id: &str, done: bool) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        store::update(&self.board_path(space_id), |doc| {
            let Some(r) = doc.find_mut("entry", "id", entry_id) else { return no_entry(entry_id) };
            let mut by = entry_view(r).done_by;
            if done && !by.contains(&me.name) {
                by.push(me.name.clone());
            }
            if !done {
                by.clear();
            }
            r.set("done", done as u8);
            r.set("done_by", by.iter().map(|n| util::pct_encode(n)).collect::<Vec<_>>().join(","));
            Ok(())
        })
    }

    pub fn board_remove(&self, space_id: &str, entry_id: &str) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        store::update(&self.board_path(space_id), |doc| {
            let before = doc.recs.len();
            doc.recs.retain(|r| !(r.kind == "entry" && r.get("id") == entry_id));
            if doc.recs.len() == before {
                return no_entry(entry_id);
            }
            Ok(())
        })
    }

    /// The past week of the room, by the rules in the header.
    pub fn household_digest(&self, space_id: &str) -> Res<WeeklyDigest> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let room_name = room.one("room").map(|r| r.get("name").to_string()).unwrap_or_default();
        let end = util::now_ms();
        let start = end - WEEK_MS;
        let all = self.room_texts(space_id, &room)?;
        let week: Vec<&Text> = all.iter().filter(|t| t.at >= start && t.at <= end).collect();

        let mut people: Vec<(String, usize)> = Vec::new();
        for t in &week {
            match people.iter_mut().find(|p| p.0 == t.author) {
                Some(p) => p.1 += 1,
                None => people.push((t.author.clone(), 1)),
            }
        }
        people.sort_by(|a, b| b.1.cmp(&a.1));
        let active_people: Vec<String> = people.into_iter().map(|p| p.0).collect();

        let mut decisions = Vec::new();
        let mut open_questions = Vec::new();
        for t in &week {
            for s in sentences(&t.body) {
                let lower = s.to_ascii_lowercase();
                if ["decided", "agreed", "let's go with", "lets go with", "settled on"].iter().any(|w| find_word(&lower, w).is_some()) {
                    decisions.push(format!("{}: {}", t.author, clip(&s, 140)));
                } else if s.ends_with('?') && !week.iter().any(|o| o.chan == t.chan && o.at > t.at && o.from != t.from) {
                    open_questions.push(format!("{}: {}", t.author, clip(&s, 140)));
                }
            }
        }

        let board = store::load(&self.board_path(space_id))?;
        let entries: Vec<BoardEntry> = board.all("entry").map(entry_view).collect();
        let open = |k: BoardKind| entries.iter().filter(|e| e.kind == k && !e.done).map(entry_line).collect::<Vec<_>>();
        let action_items: Vec<String> = self
            .board_suggestions(space_id, &all, &board)
            .into_iter()
            .filter(|s| s.kind == BoardKind::Task && s.source_at >= start)
            .map(|s| if s.when_text.is_empty() { s.text } else { format!("{} · {}", s.text, s.when_text) })
            .collect();
        let subscriptions: Vec<String> = entries.iter().filter(|e| e.kind == BoardKind::Subscription).map(entry_line).collect();

        let n = week.len();
        let k = active_people.len();
        let headline = format!(
            "This week in {room_name}: {n} message{} from {k} {}",
            if n == 1 { "" } else { "s" },
            if k == 1 { "person" } else { "people" }
        );
        let mut text = headline.clone();
        let sections: [(&str, &Vec<String>); 8] = [
            ("Decisions", &decisions),
            ("Open questions", &open_questions),
            ("Action items", &action_items),
            ("Open tasks", &open(BoardKind::Task)),
            ("Subscriptions", &subscriptions),
            ("Trip", &open(BoardKind::Trip)),
            ("Shopping", &open(BoardKind::Shopping)),
            ("Who spoke", &active_people),
        ];
        for (title, lines) in sections {
            if !lines.is_empty() {
                text += &format!("\n\n{title}\n{}", lines.iter().map(|l| format!("• {l}")).collect::<Vec<_>>().join("\n"));
            }
        }
        text += &format!("\n\n({GENERATED_BY}.)");
        Ok(WeeklyDigest {
            space_id: space_id.into(),
            headline,
            period_start: start,
            period_end: end,
            message_count: n as u32,
            decisions,
            open_questions,
            action_items,
            open_tasks: open(BoardKind::Task),
            subscriptions,
            trip: open(BoardKind::Trip),
            shopping_open: open(BoardKind::Shopping),
            as_text: text,
            generated_by: GENERATED_BY.into(),
            active_people,
        })
    }

    /// Posts the digest to the room's default channel, as the person, once the digest
    /// capability passes the agent gate: in suggest mode it never does; otherwise the click is
    /// the person's confirmation.
    pub fn board_post_digest(&self, space_id: &str) -> Res<AgentDecisionView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let mode = self.agent_policy(space_id)?.capabilities.into_iter().find(|c| c.id == DIGEST_CAP).map(|c| c.mode);
        let digest = self.household_digest(space_id)?;
        let d = self.agent_gate(space_id, DIGEST_CAP, "digest.post", &digest.headline, "", mode.is_some_and(|m| m != AgentMode::Suggest))?;
        if d.allowed {
            let default = room.one("room").map(|r| r.get("default").to_string()).unwrap_or_default();
            let chan = match room.find("channel", "id", &default) {
                Some(_) => default,
                None => match room.one("channel") {
                    Some(c) => c.get("id").to_string(),
                    None => return fail(CORE, "This room has no channel to post the digest in."),
                },
            };
            self.send_message_in(space_id, &chan, &digest.as_text)?;
        }
        Ok(d)
    }
}

fn no_suggestion<T>() -> Res<T> {
    fail(CORE, "That suggestion isn't on the board any more.")
}

fn no_entry<T>(id: &str) -> Res<T> {
    fail(CORE, format!("The board has no entry with the id “{id}”."))
}

// ---- exports ----

method!(uniffi_tern_mobile_fn_method_ternclient_household_board(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.household_board(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_board_add(
    c,
    space_id: String,
    kind: BoardKind,
    text: String,
    detail: String,
    when_text: String,
    amount_minor: i64,
    currency: String,
    cadence: String,
) -> Vec<u8> {
    Ok(to_buf(&c.board_add(&space_id, kind, &text, &detail, &when_text, amount_minor, &currency, &cadence)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_board_confirm(c, space_id: String, suggestion_id: String) -> Vec<u8> {
    Ok(to_buf(&c.board_confirm(&space_id, &suggestion_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_board_dismiss(c, space_id: String, suggestion_id: String) -> () {
    c.board_dismiss(&space_id, &suggestion_id)
});

method!(uniffi_tern_mobile_fn_method_ternclient_board_set_done(c, space_id: String, entry_id: String, done: bool) -> () {
    c.board_set_done(&space_id, &entry_id, done)
});

method!(uniffi_tern_mobile_fn_method_ternclient_board_remove(c, space_id: String, entry_id: String) -> () { c.board_remove(&space_id, &entry_id) });

method!(uniffi_tern_mobile_fn_method_ternclient_household_digest(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.household_digest(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_board_post_digest(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.board_post_digest(&space_id)?)) });

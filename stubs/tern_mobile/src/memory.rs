// Part of the tern_mobile stand-in: memory (what the assistant keeps about you, and what it notices
// in a room's messages), tasks (signed mandates; standing ones are checked on a cadence), the age
// lane, and a question to the assistant. No language model is behind this core: noticing and the
// standing checks are plain rules over the room's own messages, and what would need a model says
// that none is installed (SidecarState, used_model). board.rs uses the text helpers below.
//
// Files it reads or writes besides those of client.rs:
//   <dataDir>/memory.rec
//     item     id class statement source confidence learned confirm_only minor by evidence created
//              confirmed                     (learned: accepted from noticing; confirmed: last time
//                                             a person confirmed it, ms)
//     declined id                            (a noticed statement found not accurate: its id, which
//                                             reflectNow no longer offers)
//   <dataDir>/mandates.rec
//     preview  fp space goal classes refs standing created
//                                            (what mandateIssue may sign; kept PREVIEW_KEEP_MS)
//     mandate  id space goal classes refs fp digest seal standing created expires every next last
//              checks last_ok last_summary runs status result revoked_at
//              (status live | revoked; past `expires` a live one reads as expired; seal: SHA-256 of
//               the identity secret, the id and the fingerprint, the stand-in's signature)
//     check    mandate goal at ok verified summary cost reported
//              (reported=1 once a mandateTick handed it on)
//   lists (classes, refs) are percent-encoded items, comma-separated.
//
// The rules: a statement about a child, and the classes people, health and finances, are
// confirm-only, and only preferences and routines are ever noticed (never a sentence that touches
// health, money or another person). A task's pack is the memory of the classes it names, less
// what is about a child, plus the messages it names by reference. A standing check looks for the
// goal's words in the room's messages since the last check (the past week on the first one).

use crate::client::{Client, Me};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{
    AgeMemberView, AgeStatusView, AgentDecisionView, MandateCheckView, MandatePreviewView, MandateRunView, MandateView,
    MemoryItemView, NoticedView, SidecarAnswer, SidecarState,
};
use crate::wire::{CORE, NOT_ALLOWED, Res, fail, to_buf};
use std::path::PathBuf;

/// The memory classes: name, whether noticing may propose it, whether it is confirm-only.
const CLASSES: &[(&str, bool, bool)] = &[
    ("preferences", true, false),
    ("routines", true, false),
    ("household", false, false),
    ("people", false, true),
    ("health", false, true),
    ("finances", false, true),
];

/// The capability memory writes are logged under in the agents' action log.
const MEMORY_CAP: &str = "memory";
const STATED: &str = "you told me, on this computer";

const PROVIDER: &str = "none";
const MODEL_ID: &str = "no model installed";
const NO_MODEL: &str = "plain rules on this computer (no model)";
const TOKEN_CEILING: u64 = 200_000;
const HOUR_MS: i64 = 60 * 60 * 1000;
const DAY_MS: i64 = 24 * HOUR_MS;
pub const WEEK_MS: i64 = 7 * DAY_MS;
const TASK_MS: i64 = 2 * HOUR_MS;
const STANDING_MS: i64 = 90 * DAY_MS;
/// A standing task is checked daily, the first time on the next tick after it is signed.
const EVERY_MS: i64 = DAY_MS;
const PREVIEW_KEEP_MS: i64 = HOUR_MS;

// ---- text helpers (board.rs uses them too) ----

/// One text message of a room, as the rules read it.
pub struct Text {
    pub chan: String,
    pub chan_name: String,
    pub id: String,
    pub from: String,
    pub author: String,
    pub at: i64,
    pub body: String,
}

/// The sentences of a text: split after . ! ? followed by a space or the end, and at line breaks.
/// Each keeps its closing mark.
pub fn sentences(body: &str) -> Vec<String> {
    let mut out = Vec::new();
    let mut cur = String::new();
    let mut it = body.chars().peekable();
    while let Some(c) = it.next() {
        if c == '\n' || c == '\r' {
            push_sentence(&mut out, &mut cur);
            continue;
        }
        cur.push(c);
        if matches!(c, '.' | '!' | '?') && it.peek().is_none_or(|n| n.is_whitespace()) {
            push_sentence(&mut out, &mut cur);
        }
    }
    push_sentence(&mut out, &mut cur);
    out
}

fn push_sentence(out: &mut Vec<String>, cur: &mut String) {
    let s = cur.trim();
    if s.chars().any(|c| c.is_alphanumeric()) {
        out.push(s.replace('’', "'"));
    }
    cur.clear();
}

/// Where `pat` starts in `hay` (both ASCII-lowercased) at the start of a word.
pub fn find_word(hay: &str, pat: &str) -> Option<usize> {
    let mut from = 0;
    while let Some(i) = hay[from..].find(pat) {
        let at = from + i;
        if at == 0 || !hay[..at].chars().next_back().is_some_and(|c| c.is_alphanumeric()) {
            return Some(at);
        }
        from = at + pat.len().max(1);
    }
    None
}

/// Whether `word` stands as a whole word in `hay` (ASCII-lowercased).
pub fn has_word(hay: &str, word: &str) -> bool {
    let mut from = 0;
    while let Some(at) = find_word(&hay[from..], word).map(|i| from + i) {
        let end = at + word.len();
        if !hay[end..].chars().next().is_some_and(|c| c.is_alphanumeric()) {
            return true;
        }
        from = end;
    }
    false
}

/// At most `n` characters of `s`, with an ellipsis when cut.
pub fn clip(s: &str, n: usize) -> String {
    if s.chars().count() <= n { s.to_string() } else { s.chars().take(n).collect::<String>().trim_end().to_string() + "…" }
}

/// `s` with its first letter upper-case and trailing punctuation and spaces removed.
pub fn tidy(s: &str) -> String {
    let t = s.trim().trim_end_matches(|c: char| matches!(c, '.' | '!' | '?' | ',' | ';' | ':') || c.is_whitespace());
    let mut c = t.chars();
    match c.next() {
        Some(f) => f.to_uppercase().collect::<String>() + c.as_str(),
        None => String::new(),
    }
}

fn list_enc(items: &[String]) -> String {
    items.iter().map(|s| util::pct_encode(s)).collect::<Vec<_>>().join(",")
}

fn list_dec(s: &str) -> Vec<String> {
    s.split(',').filter(|x| !x.is_empty()).filter_map(util::pct_decode).collect()
}

impl Client {
    /// Every text message of a room, oldest first: not deleted, not a system notice, not empty.
    pub fn room_texts(&self, space_id: &str, room: &Doc) -> Res<Vec<Text>> {
        let mut out = Vec::new();
        for ch in room.all("channel") {
            let chan = store::load(&self.channel_path(space_id, ch.get("id")))?;
            for m in chan.all("msg") {
                if m.flag("deleted") || m.flag("system") || m.get("body").trim().is_empty() {
                    continue;
                }
                let author = match room.find("member", "id", m.get("from")) {
                    Some(x) if !x.get("name").is_empty() => x.get("name").to_string(),
                    _ => m.get("name").to_string(),
                };
                out.push(Text {
                    chan: ch.get("id").into(),
                    chan_name: ch.get("name").into(),
                    id: m.get("id").into(),
                    from: m.get("from").into(),
                    author,
                    at: m.num("at"),
                    body: m.get("body").into(),
                });
            }
        }
        out.sort_by_key(|t| t.at);
        Ok(out)
    }
}

// ---- memory ----

fn class_of(name: &str) -> Res<(&'static str, bool, bool)> {
    match CLASSES.iter().find(|c| c.0 == name.trim()) {
        Some(c) => Ok(*c),
        None => fail(CORE, format!("There is no memory class “{}”.", name.trim())),
    }
}

fn clean_statement(s: &str) -> Res<String> {
    let t = s.trim().replace(['\n', '\r', '\t'], " ");
    if t.is_empty() {
        return fail(CORE, "There is nothing to remember: the statement is empty.");
    }
    if t.chars().count() > 500 {
        return fail(CORE, "That is too long to remember (at most 500 characters).");
    }
    Ok(t)
}

fn item_view(r: &Rec, now: i64) -> MemoryItemView {
    let confidence = r.num("confidence").clamp(0, 100) as u8;
    let learned = r.flag("learned");
    let since = if r.num("confirmed") > 0 { r.num("confirmed") } else { r.num("created") };
    // What was noticed fades a point a week since a person last confirmed it.
    let effective = if learned { (confidence as i64 - (now - since).max(0) / WEEK_MS).max(0) as u8 } else { confidence };
    MemoryItemView {
        id: r.get("id").into(),
        memory_class: r.get("class").into(),
        statement: r.get("statement").into(),
        source_ref: r.get("source").into(),
        confidence,
        effective_confidence: effective,
        learned,
        confirm_only: r.flag("confirm_only"),
        created_by: r.get("by").into(),
        evidence: r.get("evidence").into(),
        created_ms: r.num("created"),
        last_confirmed_ms: r.num("confirmed"),
    }
}

/// A noticed statement's id: the same statement has the same id whenever it is noticed.
fn noticed_id(statement: &str) -> String {
    util::hex(&util::sha256(format!("tern-noticed:{}", statement.to_lowercase()).as_bytes())[..8])
}

/// Words that keep a sentence from being noticed: health, money and other people.
const SENSITIVE: &[&str] = &[
    "doctor", "allergic", "allergy", "allergies", "medication", "medicine", "pills", "diagnosed", "diagnosis", "sick", "ill",
    "pregnant", "therapy", "therapist", "hospital", "blood", "diabetes", "depression", "anxiety", "salary", "bank", "debt",
    "loan", "mortgage", "rent", "money", "paid", "pay", "owe", "credit", "invest", "wife", "husband", "son", "daughter", "mum",
    "mom", "dad", "mother", "father", "brother", "sister", "friend", "boss", "colleague", "partner", "kid", "kids", "child",
    "children", "baby", "he", "she", "his", "her", "him", "they", "their",
];

const PREFERENCES: &[&str] = &[
    "i really like ", "i like ", "i love ", "i enjoy ", "i prefer ", "i hate ", "i don't like ", "i do not like ",
    "i can't stand ", "i never ", "my favourite ", "my favorite ",
];
const ROUTINES: &[&str] = &["i usually ", "i always ", "i normally ", "i often "];

/// The clause in the second person: "I like tea" -> "You like tea".
fn second_person(clause: &str) -> String {
    let mut prev_i = false;
    let words: Vec<String> = clause
        .split_whitespace()
        .map(|w| {
            let lower = w.to_ascii_lowercase();
            let core = lower.trim_end_matches(|c: char| !c.is_alphanumeric() && c != '\'');
            let tail = &w[core.len().min(w.len())..];
            let swapped = match core {
                "i" => Some("you"),
                "i'm" => Some("you're"),
                "i've" => Some("you've"),
                "i'll" => Some("you'll"),
                "i'd" => Some("you'd"),
                "my" => Some("your"),
                "me" => Some("you"),
                "mine" => Some("yours"),
                "myself" => Some("yourself"),
                "am" => Some("are"),
                "was" if prev_i => Some("were"),
                _ => None,
            };
            prev_i = core == "i";
            match swapped {
                Some(s) => format!("{s}{tail}"),
                None => w.to_string(),
            }
        })
        .collect();
    tidy(&words.join(" "))
}

/// What one of my own sentences says about me, if a rule sees anything: (class, statement).
fn notice(sentence: &str) -> Option<(&'static str, String)> {
    let lower = sentence.to_ascii_lowercase();
    if SENSITIVE.iter().any(|w| has_word(&lower, w)) || sentence.contains(['€', '$', '£']) {
        return None;
    }
    for (class, pats) in [("routines", ROUTINES), ("preferences", PREFERENCES)] {
        for p in pats {
            if let Some(i) = find_word(&lower, p) {
                if lower[i + p.len()..].chars().filter(|c| c.is_alphanumeric()).count() >= 2 {
                    return Some((class, second_person(&sentence[i..])));
                }
            }
        }
    }
    if has_word(&lower, "every") && (has_word(&lower, "i") || lower.starts_with("i ")) {
        return Some(("routines", second_person(sentence)));
    }
    None
}

impl Client {
    fn memory_path(&self) -> PathBuf {
        self.data.join("memory.rec")
    }

    pub fn memory_classes(&self) -> Res<Vec<String>> {
        Ok(CLASSES.iter().map(|c| c.0.to_string()).collect())
    }

    pub fn memory_items(&self) -> Res<Vec<MemoryItemView>> {
        self.me()?;
        let now = util::now_ms();
        Ok(store::load(&self.memory_path())?.all("item").map(|r| item_view(r, now)).collect())
    }

    /// A statement the person makes: kept as told (100%), confirm-only for the sensitive classes
    /// and for anything about a child. The same statement again is confirmed, not doubled.
    pub fn memory_remember(&self, class: &str, statement: &str, about_minor: bool) -> Res<AgentDecisionView> {
        self.me()?;
        let (class, _, sensitive) = class_of(class)?;
        let statement = clean_statement(statement)?;
        let confirm_only = sensitive || about_minor;
        let subject = if confirm_only { format!("{class} (kept private)") } else { format!("{class}: {statement}") };
        let d = self.agent_gate("", MEMORY_CAP, "memory.remember", &subject, "", true)?;
        if !d.allowed {
            return Ok(d);
        }
        let now = util::now_ms();
        let id = util::new_id(8)?;
        store::update(&self.memory_path(), |doc| {
            let same = doc
                .recs
                .iter_mut()
                .find(|r| r.kind == "item" && r.get("class") == class && r.get("statement").to_lowercase() == statement.to_lowercase());
            let rec = match same {
                Some(r) => r,
                None => {
                    doc.push(Rec::new("item").with("id", &id).with("class", class).with("statement", &statement).with("created", now));
                    doc.recs.last_mut().unwrap()
                }
            };
            rec.set("source", STATED);
            rec.set("confidence", 100);
            rec.set("learned", 0);
            rec.set("confirm_only", confirm_only as u8);
            rec.set("minor", about_minor as u8);
            rec.set("by", "you");
            rec.set("evidence", "");
            rec.set("confirmed", now);
            Ok(())
        })?;
        Ok(d)
    }

    /// A person confirms an item: it counts in full again from now.
    pub fn memory_confirm(&self, id: &str) -> Res<AgentDecisionView> {
        self.me()?;
        let Some(item) = store::load(&self.memory_path())?.find("item", "id", id).cloned() else {
            return fail(CORE, format!("There is no memory item with the id “{id}”."));
        };
        let d = self.agent_gate("", MEMORY_CAP, "memory.confirm", item.get("class"), "", true)?;
        if d.allowed {
            store::update(&self.memory_path(), |doc| {
                if let Some(r) = doc.find_mut("item", "id", id) {
                    r.set("confidence", 100);
                    r.set("confirmed", util::now_ms());
                }
                Ok(())
            })?;
        }
        Ok(d)
    }

    /// Forgetting is never gated: the item goes, wherever it came from.
    pub fn memory_forget(&self, id: &str) -> Res<()> {
        self.me()?;
        store::update(&self.memory_path(), |doc| {
            let before = doc.recs.len();
            doc.recs.retain(|r| !(r.kind == "item" && r.get("id") == id));
            if doc.recs.len() == before {
                return fail(CORE, format!("There is no memory item with the id “{id}”."));
            }
            Ok(())
        })
    }

    /// "Not now": the newest confirm-only item that no one has confirmed since it was told is set
    /// aside (not kept); says which, or None when none waits.
    pub fn dismiss_remember(&self) -> Res<Option<String>> {
        self.me()?;
        store::update(&self.memory_path(), |doc| {
            let waiting = doc
                .recs
                .iter()
                .enumerate()
                .filter(|(_, r)| r.kind == "item" && r.flag("confirm_only") && r.num("confirmed") == r.num("created"));
            let Some(i) = waiting.max_by_key(|(_, r)| r.num("created")).map(|(i, _)| i) else { return Ok(None) };
            let r = doc.recs.remove(i);
            Ok(Some(format!("Set aside “{}” ({}): it is not kept.", r.get("statement"), r.get("class"))))
        })
    }

    /// A noticed statement the person found not accurate is not offered again.
    pub fn decline_noticed(&self, id: &str) -> Res<()> {
        self.me()?;
        store::update(&self.memory_path(), |doc| {
            doc.upsert("declined", "id", id);
            Ok(())
        })
    }

    /// A noticed item the person accepted becomes memory, marked as noticed, confirmed now.
    pub fn memory_accept(&self, n: &NoticedView) -> Res<Vec<MemoryItemView>> {
        self.me()?;
        let (class, inferable, _) = class_of(&n.memory_class)?;
        if !inferable {
            return fail(NOT_ALLOWED, format!("{class} is never inferred; say it yourself if it should be remembered."));
        }
        let statement = clean_statement(&n.statement)?;
        let now = util::now_ms();
        let id = util::new_id(8)?;
        store::update(&self.memory_path(), |doc| {
            let known = doc.all("item").any(|r| r.get("statement").to_lowercase() == statement.to_lowercase());
            if !known {
                doc.push(
                    Rec::new("item")
                        .with("id", &id)
                        .with("class", class)
                        .with("statement", &statement)
                        .with("source", &n.source_ref)
                        .with("confidence", n.confidence.min(100))
                        .with("learned", 1)
                        .with("confirm_only", 0)
                        .with("minor", 0)
                        .with("by", "noticing")
                        .with("evidence", &n.evidence)
                        .with("created", now)
                        .with("confirmed", now),
                );
            }
            Ok(())
        })?;
        self.memory_items()
    }

    /// What my own messages in a room say about me, by the rules above, less what memory holds
    /// and what was found not accurate.
    pub fn reflect_now(&self, space_id: &str) -> Res<Vec<NoticedView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let memory = store::load(&self.memory_path())?;
        let known: Vec<String> = memory.all("item").map(|r| r.get("statement").to_lowercase()).collect();
        // (class, statement, sentence, text index, times seen)
        let texts = self.room_texts(space_id, &room)?;
        let mut found: Vec<(&str, String, String, usize, u32)> = Vec::new();
        for (i, t) in texts.iter().enumerate().filter(|(_, t)| t.from == me.id) {
            for s in sentences(&t.body) {
                let Some((class, statement)) = notice(&s) else { continue };
                let key = statement.to_lowercase();
                if known.contains(&key) || memory.find("declined", "id", &noticed_id(&statement)).is_some() {
                    continue;
                }
                match found.iter_mut().find(|f| f.1.to_lowercase() == key) {
                    Some(f) => {
                        f.2 = s;
                        f.3 = i;
                        f.4 += 1;
                    }
                    None => found.push((class, statement, s, i, 1)),
                }
            }
        }
        Ok(found
            .into_iter()
            .map(|(class, statement, sentence, i, n)| {
                let t = &texts[i];
                let more = if n > 1 { format!(", and {} more time(s)", n - 1) } else { String::new() };
                NoticedView {
                    id: noticed_id(&statement),
                    memory_class: class.into(),
                    statement,
                    source_ref: format!("msg:{space_id}/{}/{}", t.chan, t.id),
                    confidence: (50 + 15 * (n.min(3) - 1)) as u8,
                    evidence: format!("You wrote “{}” in #{}{more}", clip(&sentence, 140), t.chan_name),
                }
            })
            .collect())
    }
}

// ---- tasks (mandates) ----

fn classes_of(list: &[String]) -> Res<Vec<String>> {
    for c in list {
        class_of(c)?;
    }
    Ok(CLASSES.iter().filter(|c| list.iter().any(|x| x.trim() == c.0)).map(|c| c.0.to_string()).collect())
}

fn mandate_fingerprint(space: &str, goal: &str, classes: &[String], refs: &[String], standing: bool, text: &str) -> String {
    let canon = format!(
        "tern-mandate/v1\nspace={space}\ngoal={goal}\nclasses={}\nrefs={}\nstanding={standing}\nprovider={PROVIDER}\nmodel={MODEL_ID}\nceiling={TOKEN_CEILING}\nexpires_in={}\n\n{text}",
        list_enc(classes),
        list_enc(refs),
        if standing { STANDING_MS } else { TASK_MS },
    );
    util::hex(&util::sha256(canon.as_bytes()))
}

/// The words a standing check looks for: the goal's words of four letters or more, less the
/// ones that only ask.
fn keywords(goal: &str) -> Vec<String> {
    const SKIP: &[&str] = &[
        "tell", "when", "what", "where", "which", "about", "with", "from", "this", "that", "there", "have", "will", "watch",
        "keep", "know", "someone", "anything", "anyone", "please", "mention", "mentions", "message", "messages", "room",
        "let", "look", "out", "check", "notify", "alert", "says", "said", "something", "if", "any", "new", "news",
    ];
    let mut out: Vec<String> = Vec::new();
    for w in goal.split(|c: char| !c.is_alphanumeric()) {
        let w = w.to_lowercase();
        if w.chars().count() >= 4 && !SKIP.contains(&w.as_str()) && !out.contains(&w) {
            out.push(w);
        }
    }
    out
}

fn mandate_status(r: &Rec, now: i64) -> &'static str {
    match r.get("status") {
        "revoked" => "revoked",
        _ if now >= r.num("expires") => "expired",
        _ => "live",
    }
}

fn mandate_view(r: &Rec, now: i64) -> MandateView {
    let checks = r.num("checks") as u32;
    let runs = r.num("runs");
    let cost_line = if checks > 0 || runs > 0 {
        format!("{checks} check(s), {runs} run(s) · {NO_MODEL} · 0 tokens")
    } else {
        String::new()
    };
    MandateView {
        id: r.get("id").into(),
        goal: r.get("goal").into(),
        provider: PROVIDER.into(),
        model_id: MODEL_ID.into(),
        created_ms: r.num("created"),
        expires_ms: r.num("expires"),
        token_ceiling: TOKEN_CEILING,
        tokens_used: 0,
        standing: r.flag("standing"),
        pack_digest: r.get("digest").into(),
        model_calls: 0,
        tokens_in: 0,
        tokens_out: 0,
        verifier_tokens: 0,
        tool_calls: 0,
        elapsed_ms: 0,
        cost_line,
        status: mandate_status(r, now).into(),
        result: r.get("result").into(),
        every_ms: r.num("every"),
        next_check_ms: r.num("next"),
        last_check_ms: r.num("last"),
        check_count: checks,
        last_check_ok: r.flag("last_ok"),
        last_check_summary: r.get("last_summary").into(),
    }
}

impl Client {
    fn mandates_path(&self) -> PathBuf {
        self.data.join("mandates.rec")
    }

    /// The stand-in's signature over a mandate: SHA-256 of the identity secret, its id and its
    /// fingerprint.
    fn mandate_seal(&self, id: &str, fp: &str) -> Res<String> {
        let doc = store::load(&self.identity_path())?;
        let secret = doc.one("identity").map(|r| r.get("secret").to_string()).unwrap_or_default();
        Ok(util::hex(&util::sha256(format!("tern-mandate-seal\n{secret}\n{id}\n{fp}").as_bytes())))
    }

    /// The exact text a task may see: memory of the named classes (never what is about a child),
    /// then each referenced message ("msg:<room>/<channel>/<message>") of this room.
    fn mandate_pack(&self, me: &Me, space_id: &str, classes: &[String], refs: &[String]) -> Res<(String, u32)> {
        let mut lines = Vec::new();
        for r in store::load(&self.memory_path())?.all("item") {
            if classes.iter().any(|c| c == r.get("class")) && !r.flag("minor") {
                lines.push(format!("{}: {}", r.get("class"), r.get("statement")));
            }
        }
        let room = self.room(me, space_id)?;
        for rf in refs {
            let found = rf.strip_prefix("msg:").and_then(|x| x.split_once('/')).filter(|(s, _)| *s == space_id).and_then(|(_, rest)| {
                let (chan, msg) = rest.split_once('/')?;
                room.find("channel", "id", chan)?;
                let doc = store::load(&self.channel_path(space_id, chan)).ok()?;
                let m = doc.find("msg", "id", msg).filter(|m| !m.flag("deleted"))?;
                let author = room.find("member", "id", m.get("from")).map(|x| x.get("name")).unwrap_or(m.get("name"));
                Some(format!("message from {author}: {}", m.get("body").replace('\n', " ")))
            });
            match found {
                Some(l) => lines.push(l),
                None => return fail(CORE, format!("“{rf}” isn't a message of this room.")),
            }
        }
        let n = lines.len() as u32;
        Ok((lines.join("\n"), n))
    }

    pub fn mandate_preview(&self, space_id: &str, goal: &str, classes: &[String], refs: &[String], standing: bool) -> Res<MandatePreviewView> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let goal = goal.trim().replace(['\n', '\r', '\t'], " ");
        if goal.is_empty() {
            return fail(CORE, "Say what the task is for: the goal is empty.");
        }
        if goal.chars().count() > 500 {
            return fail(CORE, "The goal is too long (at most 500 characters).");
        }
        let classes = classes_of(classes)?;
        let refs: Vec<String> = refs.iter().map(|r| r.trim().to_string()).filter(|r| !r.is_empty()).collect();
        let (text, count) = self.mandate_pack(&me, space_id, &classes, &refs)?;
        let fp = mandate_fingerprint(space_id, &goal, &classes, &refs, standing, &text);
        let now = util::now_ms();
        store::update(&self.mandates_path(), |doc| {
            doc.recs.retain(|r| !(r.kind == "preview" && (now - r.num("created") > PREVIEW_KEEP_MS || r.get("fp") == fp)));
            doc.push(
                Rec::new("preview")
                    .with("fp", &fp)
                    .with("space", space_id)
                    .with("goal", &goal)
                    .with("classes", list_enc(&classes))
                    .with("refs", list_enc(&refs))
                    .with("standing", standing as u8)
                    .with("created", now),
            );
            Ok(())
        })?;
        Ok(MandatePreviewView {
            fingerprint: fp,
            byte_len: text.len() as u64,
            exact_text: text,
            item_count: count,
            classes,
            provider: PROVIDER.into(),
            model_id: MODEL_ID.into(),
            token_ceiling: TOKEN_CEILING,
            expires_in_ms: if standing { STANDING_MS } else { TASK_MS },
            standing,
            transport_available: false,
        })
    }

    /// Signs what a preview showed: only a fingerprint a recent preview of this room gave, and
    /// only while the pack still reads the same.
    pub fn mandate_issue(&self, space_id: &str, fingerprint: &str) -> Res<MandateView> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let id = util::new_id(8)?;
        let seal = self.mandate_seal(&id, fingerprint)?;
        let now = util::now_ms();
        store::update(&self.mandates_path(), |doc| {
            let Some(p) = doc
                .all("preview")
                .find(|p| p.get("fp") == fingerprint && p.get("space") == space_id && now - p.num("created") <= PREVIEW_KEEP_MS)
                .cloned()
            else {
                return fail(NOT_ALLOWED, "No preview gave that fingerprint: preview the task and sign what it shows.");
            };
            let (classes, refs, standing) = (list_dec(p.get("classes")), list_dec(p.get("refs")), p.flag("standing"));
            let (text, _) = self.mandate_pack(&me, space_id, &classes, &refs)?;
            if mandate_fingerprint(space_id, p.get("goal"), &classes, &refs, standing, &text) != fingerprint {
                return fail(NOT_ALLOWED, "What the task may see changed since the preview; preview it again.");
            }
            doc.recs.retain(|r| !(r.kind == "preview" && r.get("fp") == fingerprint));
            let rec = Rec::new("mandate")
                .with("id", &id)
                .with("space", space_id)
                .with("goal", p.get("goal"))
                .with("classes", p.get("classes"))
                .with("refs", p.get("refs"))
                .with("fp", fingerprint)
                .with("digest", util::hex(&util::sha256(text.as_bytes())))
                .with("seal", &seal)
                .with("standing", standing as u8)
                .with("created", now)
                .with("expires", now + if standing { STANDING_MS } else { TASK_MS })
                .with("every", if standing { EVERY_MS } else { 0 })
                .with("next", if standing { now } else { 0 })
                .with("status", "live");
            let view = mandate_view(&rec, now);
            doc.push(rec);
            Ok(view)
        })
    }

    pub fn mandates(&self) -> Res<Vec<MandateView>> {
        self.me()?;
        let now = util::now_ms();
        let doc = store::load(&self.mandates_path())?;
        let mut out: Vec<MandateView> = doc.all("mandate").map(|r| mandate_view(r, now)).collect();
        out.reverse();
        Ok(out)
    }

    /// Cancels a task; one already revoked or expired stays as it is.
    pub fn mandate_revoke(&self, id: &str) -> Res<()> {
        self.me()?;
        let now = util::now_ms();
        store::update(&self.mandates_path(), |doc| {
            let Some(r) = doc.find_mut("mandate", "id", id) else { return no_task(id) };
            if mandate_status(r, now) == "live" {
                r.set("status", "revoked");
                r.set("revoked_at", now);
            }
            Ok(())
        })
    }

    /// Continuing a task needs a model and a way to reach it, behind the room's age lane; the
    /// stand-in has neither, so the run says why and sends nothing.
    pub fn mandate_run(&self, id: &str) -> Res<MandateRunView> {
        self.me()?;
        let now = util::now_ms();
        let Some(m) = store::load(&self.mandates_path())?.find("mandate", "id", id).cloned() else { return no_task(id) };
        let status = mandate_status(&m, now);
        if status != "live" {
            return fail(NOT_ALLOWED, format!("This task is {status}; it can't run."));
        }
        let verified = self.mandate_seal(id, m.get("fp"))? == m.get("seal");
        if !verified {
            return fail(NOT_ALLOWED, "This task's signature doesn't match what was signed; it won't run.");
        }
        let age = self.age_status(m.get("space"))?;
        let message = if !age.lane_open {
            format!("Age assurance: {}. A task with a bigger model is not available in this space until it resolves; nothing was sent.", age.why)
        } else {
            "No model is installed and this desk has no reasoning transport, so nothing was sent.".to_string()
        };
        store::update(&self.mandates_path(), |doc| {
            if let Some(r) = doc.find_mut("mandate", "id", id) {
                r.set("runs", r.num("runs") + 1);
                r.set("result", &message);
            }
            Ok(())
        })?;
        Ok(MandateRunView {
            ran: false,
            finished: false,
            message,
            proposals: Vec::new(),
            verified,
            verifier_note: "The signed pack matched its signature; no model ran, so there is nothing to verify beyond it.".into(),
            generated_by: NO_MODEL.into(),
        })
    }

    /// One standing check of mandate `m`: the goal's words in the room's messages since the last
    /// check. Never fails: a check that could not run says why.
    fn mandate_check(&self, me: &Me, m: &Rec, now: i64) -> MandateCheckView {
        let verified = self.mandate_seal(m.get("id"), m.get("fp")).is_ok_and(|s| s == m.get("seal"));
        let space = m.get("space");
        let (ok, summary) = if !verified {
            (false, "This task's signature doesn't match what was signed; nothing was checked.".to_string())
        } else {
            match self.room(me, space).and_then(|room| self.room_texts(space, &room)) {
                Err(e) => (false, format!("Nothing was checked: {}", e.msg)),
                Ok(texts) => {
                    let since = if m.num("last") > 0 { m.num("last") } else { m.num("created") - WEEK_MS };
                    let words = keywords(m.get("goal"));
                    let read: Vec<&Text> = texts.iter().filter(|t| t.at > since && t.at <= now).collect();
                    let hits: Vec<&&Text> = read.iter().filter(|t| words.iter().any(|w| has_word(&t.body.to_lowercase(), w))).collect();
                    let quoted = words.iter().map(|w| format!("“{w}”")).collect::<Vec<_>>().join(", ");
                    if words.is_empty() {
                        (true, "The goal names nothing to look for, so nothing matched.".to_string())
                    } else if let Some(last) = hits.last() {
                        (true, format!("{} new message(s) mention {quoted}; the latest, from {}: “{}”", hits.len(), last.author, clip(&last.body, 100)))
                    } else {
                        (true, format!("Nothing new mentions {quoted} ({} message(s) read).", read.len()))
                    }
                }
            }
        };
        MandateCheckView {
            mandate_id: m.get("id").into(),
            goal: m.get("goal").into(),
            at_ms: now,
            ok,
            verified,
            summary,
            cost_line: format!("{NO_MODEL} · 0 tokens"),
        }
    }

    /// Runs one check on the mandate at `i` of `doc` and records it (not yet reported).
    fn mandate_check_at(&self, me: &Me, doc: &mut Doc, i: usize, now: i64) {
        let c = self.mandate_check(me, &doc.recs[i], now);
        let r = &mut doc.recs[i];
        r.set("last", now);
        r.set("next", now + r.num("every").max(0));
        r.set("checks", r.num("checks") + 1);
        r.set("last_ok", c.ok as u8);
        r.set("last_summary", &c.summary);
        doc.push(
            Rec::new("check")
                .with("mandate", &c.mandate_id)
                .with("goal", &c.goal)
                .with("at", c.at_ms)
                .with("ok", c.ok as u8)
                .with("verified", c.verified as u8)
                .with("summary", &c.summary)
                .with("cost", &c.cost_line)
                .with("reported", 0),
        );
    }

    /// Checks a live standing task now, whatever its cadence; the next tick reports the check.
    pub fn mandate_check_now(&self, id: &str) -> Res<MandateView> {
        let me = self.me()?;
        let now = util::now_ms();
        store::update(&self.mandates_path(), |doc| {
            let Some(i) = doc.recs.iter().position(|r| r.kind == "mandate" && r.get("id") == id) else { return no_task(id) };
            if mandate_status(&doc.recs[i], now) != "live" || !doc.recs[i].flag("standing") {
                return fail(NOT_ALLOWED, "Only a live standing task can be checked.");
            }
            self.mandate_check_at(&me, doc, i, now);
            Ok(mandate_view(&doc.recs[i], now))
        })
    }

    /// Checks every live standing task that is due, then hands on every check not yet reported
    /// (these and any mandateCheckNow made), oldest first.
    pub fn mandate_tick(&self) -> Res<Vec<MandateCheckView>> {
        let me = self.me()?;
        let now = util::now_ms();
        store::update(&self.mandates_path(), |doc| {
            let due: Vec<usize> = (0..doc.recs.len())
                .filter(|&i| {
                    let r = &doc.recs[i];
                    r.kind == "mandate" && r.flag("standing") && mandate_status(r, now) == "live" && r.num("every") > 0 && r.num("next") <= now
                })
                .collect();
            for i in due {
                self.mandate_check_at(&me, doc, i, now);
            }
            let mut out = Vec::new();
            for r in doc.recs.iter_mut().filter(|r| r.kind == "check" && !r.flag("reported")) {
                r.set("reported", 1);
                out.push(MandateCheckView {
                    mandate_id: r.get("mandate").into(),
                    goal: r.get("goal").into(),
                    at_ms: r.num("at"),
                    ok: r.flag("ok"),
                    verified: r.flag("verified"),
                    summary: r.get("summary").into(),
                    cost_line: r.get("cost").into(),
                });
            }
            Ok(out)
        })
    }
}

fn no_task<T>(id: &str) -> Res<T> {
    fail(CORE, format!("You have no task with the id “{id}”."))
}

// ---- the age lane, and a question ----

impl Client {
    /// No device here can hold an adult claim (a computer can't produce one, and no phone
    /// platform delivers one to this core), so every member reads as unknown and the lane stays
    /// closed until one does.
    pub fn age_status(&self, space_id: &str) -> Res<AgeStatusView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let others: Vec<AgeMemberView> = room
            .all("member")
            .filter(|m| m.get("id") != me.id)
            .map(|m| AgeMemberView {
                member: m.get("name").into(),
                signal: "unknown".into(),
                detail: "No age claim from their device has reached this room.".into(),
            })
            .collect();
        let unknown = others.len() + 1;
        Ok(AgeStatusView {
            me: AgeMemberView {
                member: me.name.clone(),
                signal: "unknown".into(),
                detail: "This computer can't produce an age claim.".into(),
            },
            lane_open: false,
            lane: format!("Closed: {unknown} of {unknown} device(s) in this room hold no current adult claim."),
            restricted: false,
            why: format!("no current adult claim from {unknown} of {unknown} device(s) in this room"),
            others,
        })
    }

    /// A question to the assistant in a room's channel. Answering needs a model: with none (or
    /// one this desk can't run) the answer is empty and the note says so.
    pub fn sidecar_ask(&self, space_id: &str, channel_id: &str, question: &str, model_path: &str) -> Res<SidecarAnswer> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        if !channel_id.is_empty() {
            self.channel(&room, channel_id)?;
        }
        let model = model_path.trim();
        let (state, note) = if question.trim().is_empty() {
            (SidecarState::NothingToReplyTo, "There was no question to answer.")
        } else if !model.is_empty() && std::path::Path::new(model).is_file() {
            (SidecarState::EngineUnavailable, "This desk can't run that model, so nothing answered; nothing left this computer.")
        } else {
            (SidecarState::ModelNotInstalled, "No language model is installed on this computer, so I can't answer that yet; nothing left this computer.")
        };
        Ok(SidecarAnswer {
            question: question.trim().into(),
            answer: String::new(),
            fully_supported: false,
            unsupported: Vec::new(),
            note: note.into(),
            state,
            used_model: false,
            tokens_per_second: 0.0,
            generated_by: "no model".into(),
        })
    }
}

// ---- exports ----

method!(uniffi_tern_mobile_fn_method_ternclient_memory_items(c) -> Vec<u8> { Ok(to_buf(&c.memory_items()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_memory_classes(c) -> Vec<u8> { Ok(to_buf(&c.memory_classes()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_memory_remember(c, memory_class: String, statement: String, about_minor: bool) -> Vec<u8> {
    Ok(to_buf(&c.memory_remember(&memory_class, &statement, about_minor)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_memory_confirm(c, id: String) -> Vec<u8> { Ok(to_buf(&c.memory_confirm(&id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_memory_forget(c, id: String) -> () { c.memory_forget(&id) });

method!(uniffi_tern_mobile_fn_method_ternclient_memory_accept(c, noticed: NoticedView) -> Vec<u8> { Ok(to_buf(&c.memory_accept(&noticed)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_dismiss_remember(c) -> Vec<u8> { Ok(to_buf(&c.dismiss_remember()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_decline_noticed(c, id: String) -> () { c.decline_noticed(&id) });

method!(uniffi_tern_mobile_fn_method_ternclient_reflect_now(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.reflect_now(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_preview(c, space_id: String, goal: String, classes: Vec<String>, source_refs: Vec<String>, standing: bool) -> Vec<u8> {
    Ok(to_buf(&c.mandate_preview(&space_id, &goal, &classes, &source_refs, standing)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_issue(c, space_id: String, fingerprint: String) -> Vec<u8> {
    Ok(to_buf(&c.mandate_issue(&space_id, &fingerprint)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_mandates(c) -> Vec<u8> { Ok(to_buf(&c.mandates()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_revoke(c, id: String) -> () { c.mandate_revoke(&id) });

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_run(c, id: String) -> Vec<u8> { Ok(to_buf(&c.mandate_run(&id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_check_now(c, id: String) -> Vec<u8> { Ok(to_buf(&c.mandate_check_now(&id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_mandate_tick(c) -> Vec<u8> { Ok(to_buf(&c.mandate_tick()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_age_status(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.age_status(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_sidecar_ask(c, space_id: String, channel_id: String, question: String, model_path: String) -> Vec<u8> {
    Ok(to_buf(&c.sidecar_ask(&space_id, &channel_id, &question, &model_path)?))
});

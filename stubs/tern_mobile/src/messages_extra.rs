// Part of the tern_mobile stand-in: threads, reactions and recent emoji, pins, and reporting a
// message (the moderation case it files).
//
// Store layout this module adds (client.rs has the rest, store.rs the file format):
//
//   <relay>/rooms/<roomId>/chan-<channelId>.rec
//     msg    ... thread=<root id>      a thread reply (reply=<id> as well when it quotes one)
//            ... pinned=1 pinned_at pinned_by
//     react  msg from emoji            one line per member, message and emoji; a second press of
//                                      the same emoji removes the line. Poll votes and RSVPs are
//                                      reactions too ("vote:<i>", "rsvp:<i>", see PollKit.kt), so
//                                      Space Home counts them from these lines.
//
//   <dataDir>/emoji.rec
//     emoji  emoji count last          this client's used emoji, in order of use (the latest last; last: ms)
//
//   <relay>/rooms/<roomId>/cases.rec   the room's moderation cases, one line per report, oldest
//                                      first; reportMessage appends them, the moderation queue
//                                      (moderation.rs) reads and updates the same lines:
//     case   id             the report id (random hex)
//            msg            the reported message's id
//            channel        its channel's id
//            author         the message author's member id (author_name: their name then)
//            reporter       the reporter's member id (reporter_name: their name then)
//            reason         the reporter's words, trimmed (may be empty)
//            excerpt        the message's one-line preview when reported
//            status         open (then removed | dismissed | restored)
//            appeal_status  none (then filed | upheld | granted)
//            queue          safety | child-safety | harassment | spam | general
//            priority       urgent | high | normal | low
//            matched        the triage rule the reason matched ("" for none)
//            created        ms since the epoch
//     moderation.rs documents the fields a decision, a reversal or an appeal adds.

use crate::client::{Client, Me};
use crate::messages::{MsgCtx, preview_of};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{EmojiUse, MemberRole, MessageView, ModAppealStatus, ModCase, ModStatus, ThreadMark};
use crate::wire::{CORE, Res, fail, to_buf};

/// The message `id` of a channel file, refusing with a sentence when there is none (or it was
/// deleted).
fn find_msg<'a>(chan: &'a Doc, id: &str) -> Res<&'a Rec> {
    match chan.find("msg", "id", id) {
        Some(m) if !m.flag("deleted") => Ok(m),
        Some(_) => fail(CORE, "That message was deleted."),
        None => fail(CORE, format!("There is no message with the id “{id}” in this channel.")),
    }
}

/// The queue, priority and rule a report's reason falls under: the first rule with a word that
/// starts a word of the reason (a phrase: that the reason holds it), else the general queue.
const TRIAGE: &[(&str, &str, &str, &[&str])] = &[
    ("safety", "urgent", "threats-and-self-harm", &["kill", "threat", "suicide", "self-harm", "hurt myself", "bomb", "weapon"]),
    ("child-safety", "urgent", "minors", &["child", "minor", "underage"]),
    ("harassment", "high", "harassment-and-hate", &["harass", "bully", "hate", "slur", "abuse", "stalk", "insult"]),
    ("spam", "low", "spam-and-scams", &["spam", "scam", "phishing", "advert", "fraud"]),
];

fn triage(reason: &str) -> (&'static str, &'static str, &'static str) {
    let r = reason.to_lowercase();
    let hit = |key: &str| {
        if key.contains(' ') {
            r.contains(key)
        } else {
            r.split(|c: char| !c.is_alphanumeric() && c != '-').any(|w| w.starts_with(key))
        }
    };
    TRIAGE
        .iter()
        .find(|(_, _, _, keys)| keys.iter().any(|k| hit(k)))
        .map(|(q, p, rule, _)| (*q, *p, *rule))
        .unwrap_or(("general", "normal", ""))
}

/// A freshly filed `case` line as its reporter `me` sees it (moderation.rs builds the views of
/// the queue, with decisions and appeals).
fn filed_view(me: &Me, room: &Doc, rec: &Rec) -> ModCase {
    let role = MemberRole::from_word(room.find("member", "id", &me.id).map(|m| m.get("role")).unwrap_or(""));
    ModCase {
        report_id: rec.get("id").into(),
        channel_id: rec.get("channel").into(),
        channel_name: room.find("channel", "id", rec.get("channel")).map(|c| c.get("name")).unwrap_or("").into(),
        message_id: rec.get("msg").into(),
        author: rec.get("author_name").into(),
        reporter: rec.get("reporter_name").into(),
        excerpt: rec.get("excerpt").into(),
        reason_text: rec.get("reason").into(),
        queue: rec.get("queue").into(),
        priority: rec.get("priority").into(),
        matched_rule: rec.get("matched").into(),
        filed_at: rec.num("created"),
        status: ModStatus::Open,
        appeal_status: ModAppealStatus::None,
        statement: Vec::new(),
        decided_by: String::new(),
        decided_at: 0,
        superseded: 0,
        appeal_note: String::new(),
        appeal_by: String::new(),
        reviewed_by_same_person: false,
        i_can_act: role != MemberRole::Member,
        i_can_appeal: false,
        about_me: rec.get("author") == me.id,
        mine_to_report: true,
    }
}

impl Client {
    fn report_cases_path(&self, room: &str) -> std::path::PathBuf {
        self.room_dir(room).join("cases.rec")
    }

    fn emoji_path(&self) -> std::path::PathBuf {
        self.data.join("emoji.rec")
    }

    // ---- threads ----

    /// Posts a reply in the thread of `root_id` (the root of its thread when it is itself a
    /// reply), quoting `reply_to` when one is given.
    pub fn send_thread_reply(&self, space_id: &str, channel_id: &str, root_id: &str, body: &str, reply_to: Option<String>) -> Res<MessageView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        if body.trim().is_empty() {
            return fail(CORE, "A message can't be empty.");
        }
        let reply_to = reply_to.filter(|r| !r.is_empty());
        let mut rec = Rec::new("msg")
            .with("id", util::new_id(16)?)
            .with("from", &me.id)
            .with("name", &me.name)
            .with("at", util::now_ms())
            .with("body", body);
        let chan = store::update(&self.channel_path(space_id, channel_id), |doc| {
            let root = find_msg(doc, root_id)?;
            let root = root.opt("thread").unwrap_or_else(|| root.get("id").into());
            if let Some(r) = &reply_to {
                find_msg(doc, r)?;
                rec.set("reply", r);
            }
            rec.set("thread", root);
            doc.push(rec.clone());
            Ok(doc.clone())
        })?;
        let settings = store::load(&self.settings_path())?;
        Ok(MsgCtx { me: &me, room: &room, chan: &chan, settings: &settings }.view(&rec))
    }

    /// For each of `ids` found in the channel: the thread it belongs to and, for a root, its
    /// replies (count, the ones by others after my read receipt, the latest time, who took part).
    pub fn thread_marks(&self, space_id: &str, channel_id: &str, ids: &[String]) -> Res<Vec<ThreadMark>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let chan = store::load(&self.channel_path(space_id, channel_id))?;
        let my_read = chan.find("read", "member", &me.id).map(|r| r.num("at")).unwrap_or(0);
        let ctx_settings = Doc::default();
        let ctx = MsgCtx { me: &me, room: &room, chan: &chan, settings: &ctx_settings };
        let mut out = Vec::new();
        for id in ids {
            let Some(m) = chan.find("msg", "id", id) else { continue };
            let mut mark = ThreadMark {
                message_id: id.clone(),
                in_thread_of: m.get("thread").into(),
                reply_count: 0,
                unread: 0,
                last_reply_at: 0,
                participants: Vec::new(),
            };
            for r in chan.all("msg").filter(|r| r.get("thread") == id.as_str() && !r.flag("deleted")) {
                mark.reply_count += 1;
                mark.last_reply_at = mark.last_reply_at.max(r.num("at"));
                if r.get("from") != me.id && r.num("at") > my_read {
                    mark.unread += 1;
                }
                let who = ctx.author_name(r);
                if !mark.participants.contains(&who) {
                    mark.participants.push(who);
                }
            }
            out.push(mark);
        }
        Ok(out)
    }

    // ---- reactions and recent emoji ----

    /// Adds my `emoji` reaction to a message, or takes it back when I already have it there.
    pub fn toggle_reaction_in(&self, space_id: &str, channel_id: &str, message_id: &str, emoji: &str) -> Res<()> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let emoji = emoji.trim();
        if emoji.is_empty() || emoji.chars().count() > 64 || emoji.contains(['\n', '\r', '\t']) {
            return fail(CORE, "A reaction must be one emoji.");
        }
        let added = store::update(&self.channel_path(space_id, channel_id), |doc| {
            find_msg(doc, message_id)?;
            let before = doc.recs.len();
            doc.recs.retain(|r| !(r.kind == "react" && r.get("msg") == message_id && r.get("from") == me.id && r.get("emoji") == emoji));
            if doc.recs.len() < before {
                return Ok(false);
            }
            doc.push(Rec::new("react").with("msg", message_id).with("from", &me.id).with("emoji", emoji));
            Ok(true)
        })?;
        if added {
            self.record_emoji_use(emoji)?;
        }
        Ok(())
    }

    /// Counts one use of `emoji` in this client's recents.
    pub fn record_emoji_use(&self, emoji: &str) -> Res<()> {
        let emoji = emoji.trim();
        if emoji.is_empty() {
            return Ok(());
        }
        // The file keeps the emoji in order of use, the latest last.
        store::update(&self.emoji_path(), |doc| {
            let i = doc.recs.iter().position(|r| r.kind == "emoji" && r.get("emoji") == emoji);
            let mut r = i.map(|i| doc.recs.remove(i)).unwrap_or_else(|| Rec::new("emoji").with("emoji", emoji));
            r.set("count", r.num("count") + 1);
            r.set("last", util::now_ms());
            doc.push(r);
            Ok(())
        })
    }

    /// This client's used emoji, the most recently used first, at most `limit`.
    pub fn recent_emoji(&self, limit: u32) -> Res<Vec<EmojiUse>> {
        let doc = store::load(&self.emoji_path())?;
        Ok(doc
            .all("emoji")
            .filter(|r| !r.get("emoji").is_empty())
            .collect::<Vec<_>>()
            .into_iter()
            .rev()
            .take(limit as usize)
            .map(|r| EmojiUse { emoji: r.get("emoji").into(), count: r.num("count").max(0) as u32, last_used: r.num("last") })
            .collect())
    }

    pub fn clear_recent_emoji(&self) -> Res<()> {
        store::update(&self.emoji_path(), |doc| {
            doc.recs.retain(|r| r.kind != "emoji");
            Ok(())
        })
    }

    // ---- pins ----

    pub fn pin_message(&self, space_id: &str, channel_id: &str, message_id: &str) -> Res<()> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        store::update(&self.channel_path(space_id, channel_id), |doc| {
            find_msg(doc, message_id)?;
            let m = doc.find_mut("msg", "id", message_id).expect("found above");
            if !m.flag("pinned") {
                m.set("pinned", 1);
                m.set("pinned_at", util::now_ms());
                m.set("pinned_by", &me.id);
            }
            Ok(())
        })
    }

    /// The channel's pinned messages, the most recently pinned first.
    pub fn pinned_messages(&self, space_id: &str, channel_id: &str) -> Res<Vec<MessageView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let chan = store::load(&self.channel_path(space_id, channel_id))?;
        let settings = store::load(&self.settings_path())?;
        let ctx = MsgCtx { me: &me, room: &room, chan: &chan, settings: &settings };
        let mut pins: Vec<&Rec> = chan.all("msg").filter(|m| m.flag("pinned") && !m.flag("deleted")).collect();
        pins.sort_by_key(|m| std::cmp::Reverse(m.num("pinned_at")));
        Ok(pins.into_iter().map(|m| ctx.view(m)).collect())
    }

    // ---- reporting ----

    /// Files a report of a message as an open moderation case in the room's cases.rec.
    pub fn report_message(&self, space_id: &str, channel_id: &str, message_id: &str, reason: &str) -> Res<ModCase> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let chan = store::load(&self.channel_path(space_id, channel_id))?;
        let m = match find_msg(&chan, message_id) {
            Ok(m) => m,
            Err(e) => return fail(e.code, format!("That message can't be reported: {}", e.msg)),
        };
        let reason = reason.trim();
        let (queue, priority, rule) = triage(reason);
        let rec = Rec::new("case")
            .with("id", util::new_id(12)?)
            .with("msg", message_id)
            .with("channel", channel_id)
            .with("author", m.get("from"))
            .with("author_name", MsgCtx { me: &me, room: &room, chan: &chan, settings: &Doc::default() }.author_name(m))
            .with("reporter", &me.id)
            .with("reporter_name", &me.name)
            .with("reason", reason)
            .with("excerpt", preview_of(m))
            .with("status", "open")
            .with("appeal_status", "none")
            .with("queue", queue)
            .with("priority", priority)
            .with("matched", rule)
            .with("created", util::now_ms());
        store::update(&self.report_cases_path(space_id), |doc| {
            doc.push(rec.clone());
            Ok(())
        })?;
        Ok(filed_view(&me, &room, &rec))
    }
}

// ---- exports ----

method!(uniffi_tern_mobile_fn_method_ternclient_send_thread_reply(c, space_id: String, channel_id: String, root_message_id: String, body: String, reply_to_message_id: Option<String>) -> Vec<u8> {
    Ok(to_buf(&c.send_thread_reply(&space_id, &channel_id, &root_message_id, &body, reply_to_message_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_thread_marks(c, space_id: String, channel_id: String, message_ids: Vec<String>) -> Vec<u8> {
    Ok(to_buf(&c.thread_marks(&space_id, &channel_id, &message_ids)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_toggle_reaction_in(c, space_id: String, channel_id: String, message_id: String, emoji: String) -> () {
    c.toggle_reaction_in(&space_id, &channel_id, &message_id, &emoji)
});

method!(uniffi_tern_mobile_fn_method_ternclient_record_emoji_use(c, emoji: String) -> () { c.record_emoji_use(&emoji) });

method!(uniffi_tern_mobile_fn_method_ternclient_recent_emoji(c, limit: u32) -> Vec<u8> { Ok(to_buf(&c.recent_emoji(limit)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_clear_recent_emoji(c) -> () { c.clear_recent_emoji() });

method!(uniffi_tern_mobile_fn_method_ternclient_pin_message(c, space_id: String, channel_id: String, message_id: String) -> () {
    c.pin_message(&space_id, &channel_id, &message_id)
});

method!(uniffi_tern_mobile_fn_method_ternclient_pinned_messages(c, space_id: String, channel_id: String) -> Vec<u8> {
    Ok(to_buf(&c.pinned_messages(&space_id, &channel_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_report_message(c, space_id: String, channel_id: String, message_id: String, reason_text: String) -> Vec<u8> {
    Ok(to_buf(&c.report_message(&space_id, &channel_id, &message_id, &reason_text)?))
});

// Messages of a channel.
//
// A message is a `msg` record in the channel file (id from name at body, plus optional fields
// later rounds set: kind reply edited deleted pinned forwarded_from expires system attachment
// duration file_name file_size file_mime view_once). Reactions are `react` records (msg from
// emoji), read receipts `read` records (member at); stars are this client's own `star` records
// (msg) in its settings file.

use crate::client::{Client, Me};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{FileView, MessageKind, MessageView, QuotedMessage, ReactionView};
use crate::wire::{CORE, Res, fail};

/// The one-line preview of a message, as room and channel lists show it.
pub fn preview_of(m: &Rec) -> String {
    let body = m.get("body");
    if !body.is_empty() {
        return body.lines().next().unwrap_or("").chars().take(140).collect();
    }
    match MessageKind::from_word(m.get("kind")) {
        MessageKind::Text => String::new(),
        MessageKind::Photo => "Photo".into(),
        MessageKind::Voice => "Voice message".into(),
        MessageKind::Video => "Video".into(),
        MessageKind::File => m.opt("file_name").unwrap_or_else(|| "File".into()),
    }
}

/// What a message view is built from: the reader, the room, the channel file, the reader's
/// settings.
pub struct MsgCtx<'a> {
    pub me: &'a Me,
    pub room: &'a Doc,
    pub chan: &'a Doc,
    pub settings: &'a Doc,
}

impl MsgCtx<'_> {
    /// The author's current name in the room, else the name the message was sent under.
    pub fn author_name(&self, m: &Rec) -> String {
        match self.room.find("member", "id", m.get("from")) {
            Some(member) if !member.get("name").is_empty() => member.get("name").into(),
            _ => m.get("name").into(),
        }
    }

    /// Whether every other member has a read receipt at or after the message (false when the
    /// author is alone in the room).
    fn read_by_all(&self, m: &Rec) -> bool {
        let at = m.num("at");
        let mut others = self.room.all("member").filter(|x| x.get("id") != m.get("from")).peekable();
        others.peek().is_some()
            && others.all(|x| self.chan.find("read", "member", x.get("id")).is_some_and(|r| r.num("at") >= at))
    }

    fn reactions(&self, msg_id: &str) -> Vec<ReactionView> {
        let mut out: Vec<ReactionView> = Vec::new();
        for r in self.chan.all("react").filter(|r| r.get("msg") == msg_id) {
            let mine = r.get("from") == self.me.id;
            match out.iter_mut().find(|v| v.emoji == r.get("emoji")) {
                Some(v) => {
                    v.count += 1;
                    v.mine |= mine;
                }
                None => out.push(ReactionView { emoji: r.get("emoji").into(), count: 1, mine }),
            }
        }
        out
    }

    fn quoted(&self, reply_to: &str) -> Option<QuotedMessage> {
        if reply_to.is_empty() {
            return None;
        }
        Some(match self.chan.find("msg", "id", reply_to) {
            Some(q) if !q.flag("deleted") => QuotedMessage {
                message_id: reply_to.into(),
                author: self.author_name(q),
                body: preview_of(q),
                unavailable: false,
            },
            _ => QuotedMessage { message_id: reply_to.into(), author: String::new(), body: String::new(), unavailable: true },
        })
    }

    pub fn view(&self, m: &Rec) -> MessageView {
        let id = m.get("id");
        let kind = MessageKind::from_word(m.get("kind"));
        let deleted = m.flag("deleted");
        let expires_at = m.num("expires");
        let viewers: Vec<String> = m.get("view_once_viewers").split(',').filter(|s| !s.is_empty()).map(String::from).collect();
        MessageView {
            id: id.into(),
            author: self.author_name(m),
            body: if deleted { String::new() } else { m.get("body").into() },
            sent_at: m.num("at"),
            deleted,
            is_voice_note: kind == MessageKind::Voice,
            pending: false,
            mine: m.get("from") == self.me.id,
            read_by_all: self.read_by_all(m),
            edited: m.flag("edited"),
            reactions: self.reactions(id),
            kind,
            attachment_path: m.get("attachment").into(),
            duration_ms: m.num("duration"),
            reply_to: m.get("reply").into(),
            quoted: self.quoted(m.get("reply")),
            forwarded: !m.get("forwarded_from").is_empty(),
            forwarded_from: m.get("forwarded_from").into(),
            pinned: m.flag("pinned"),
            starred: self.settings.find("star", "msg", id).is_some(),
            expires_at,
            expired: expires_at > 0 && util::now_ms() >= expires_at,
            view_once: m.flag("view_once"),
            view_once_opened: viewers.iter().any(|v| *v == self.me.id),
            view_once_ready: m.flag("view_once") && !m.get("attachment").is_empty(),
            view_once_viewers: viewers,
            system_notice: m.flag("system"),
            file: m.opt("file_name").map(|name| FileView { name, size: m.num("file_size"), mime: m.get("file_mime").into() }),
        }
    }
}

impl Client {
    /// Every message of a channel, oldest first (the order the relay took them in).
    pub fn channel_messages(&self, space_id: &str, channel_id: &str) -> Res<Vec<MessageView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let chan = store::load(&self.channel_path(space_id, channel_id))?;
        let settings = store::load(&self.settings_path())?;
        let ctx = MsgCtx { me: &me, room: &room, chan: &chan, settings: &settings };
        Ok(chan.all("msg").map(|m| ctx.view(m)).collect())
    }

    /// Appends a text message to a channel and returns it as the others will see it.
    pub fn send_message_in(&self, space_id: &str, channel_id: &str, body: &str) -> Res<MessageView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        if body.trim().is_empty() {
            return fail(CORE, "A message can't be empty.");
        }
        let rec = Rec::new("msg")
            .with("id", util::new_id(16)?)
            .with("from", &me.id)
            .with("name", &me.name)
            .with("at", util::now_ms())
            .with("body", body);
        let chan = store::update(&self.channel_path(space_id, channel_id), |doc| {
            doc.push(rec.clone());
            Ok(doc.clone())
        })?;
        let settings = store::load(&self.settings_path())?;
        Ok(MsgCtx { me: &me, room: &room, chan: &chan, settings: &settings }.view(&rec))
    }

    /// Moves my read receipt in a channel up to its newest message.
    pub fn mark_read_in(&self, space_id: &str, channel_id: &str) -> Res<()> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        store::update(&self.channel_path(space_id, channel_id), |doc| {
            let newest = doc.all("msg").map(|m| m.num("at")).max().unwrap_or(0);
            let read = doc.upsert("read", "member", &me.id);
            if read.num("at") < newest {
                read.set("at", newest);
            }
            Ok(())
        })
    }
}

// Rooms (the bindings call them spaces) and their channels.

use crate::client::{Client, clean_name};
use crate::store::{self, Rec};
use crate::util;
use crate::views::{ChannelView, MemberRole, SpaceCreated, SpaceView};
use crate::wire::{CORE, NOT_ALLOWED, Res, fail};

/// What a channel file adds up to for one reader.
#[derive(Default)]
pub struct ChanStats {
    pub count: u32,
    pub preview: String,
    pub latest_at: i64,
    pub unread: u32,
}

impl Client {
    /// Message count, latest preview and time, and unread count (others' messages after my read
    /// receipt) of one channel.
    pub fn chan_stats(&self, me_id: &str, room: &str, channel: &str) -> Res<ChanStats> {
        let doc = store::load(&self.channel_path(room, channel))?;
        let my_read = doc.find("read", "member", me_id).map(|r| r.num("at")).unwrap_or(0);
        let mut s = ChanStats::default();
        for m in doc.all("msg").filter(|m| !m.flag("deleted")) {
            s.count += 1;
            if m.num("at") >= s.latest_at {
                s.latest_at = m.num("at");
                s.preview = crate::messages::preview_of(m);
            }
            if m.get("from") != me_id && m.num("at") > my_read {
                s.unread += 1;
            }
        }
        Ok(s)
    }

    /// The rooms this client is a member of, pinned first, then the most recent first.
    pub fn spaces(&self) -> Res<Vec<SpaceView>> {
        let Some(me) = self.me_opt()? else { return Ok(Vec::new()) };
        let settings = store::load(&self.settings_path())?;
        let online = self.relay.is_dir();
        let mut out = Vec::new();
        for (id, doc) in self.my_rooms(&me.id)? {
            let Some(room) = doc.one("room") else { continue };
            let mine = self.room_settings(&settings, &id);
            let mut total = ChanStats { latest_at: room.num("created"), ..Default::default() };
            let mut channel_count = 0;
            for ch in doc.all("channel") {
                channel_count += 1;
                let s = self.chan_stats(&me.id, &id, ch.get("id"))?;
                total.count += s.count;
                total.unread += s.unread;
                if s.count > 0 && s.latest_at >= total.latest_at {
                    total.latest_at = s.latest_at;
                    total.preview = s.preview;
                }
            }
            let role = doc.find("member", "id", &me.id).map(|m| m.get("role")).unwrap_or("");
            out.push(SpaceView {
                id: id.clone(),
                name: room.get("name").into(),
                message_count: total.count,
                preview: total.preview,
                latest_at: total.latest_at,
                online,
                invite_code: room.get("invite").into(),
                member_count: doc.all("member").count() as u32,
                avatar_ref: room.opt("avatar"),
                photo_ref: room.opt("photo"),
                unread: total.unread,
                awaiting: doc.find("member", "id", &me.id).is_some_and(|m| m.flag("awaiting")),
                mls: room.flag("mls"),
                channel_count,
                my_role: MemberRole::from_word(role),
                muted: mine.flag("muted"),
                pinned: mine.flag("pinned"),
                marked_unread: mine.flag("marked_unread"),
                vaulted: mine.flag("vaulted"),
                invite_expires_at: room.num("invite_expires"),
                invite_one_use: room.flag("invite_one_use"),
                invite_spent: room.flag("invite_spent"),
            });
        }
        out.sort_by(|a, b| b.pinned.cmp(&a.pinned).then(b.latest_at.cmp(&a.latest_at)));
        Ok(out)
    }

    /// A new room with this client as its admin, a fresh invite code and a default "general"
    /// channel.
    pub fn create_space(&self, name: &str) -> Res<SpaceCreated> {
        let me = self.me()?;
        let name = clean_name(name, "room name")?;
        let id = util::new_id(16)?;
        let invite = util::invite_code()?;
        let general = util::new_id(8)?;
        let now = util::now_ms();
        store::update(&self.room_path(&id), |doc| {
            if doc.one("room").is_some() {
                return fail(CORE, "A room with that id already exists; try again.");
            }
            doc.push(
                Rec::new("room")
                    .with("id", &id)
                    .with("name", &name)
                    .with("created", now)
                    .with("by", &me.id)
                    .with("invite", &invite)
                    .with("default", &general),
            );
            doc.push(
                Rec::new("member")
                    .with("id", &me.id)
                    .with("name", &me.name)
                    .with("role", MemberRole::Admin.word())
                    .with("joined", now)
                    .with("key", &me.key),
            );
            doc.push(Rec::new("channel").with("id", &general).with("name", "general").with("created", now).with("by", &me.id));
            Ok(())
        })?;
        Ok(SpaceCreated { space_id: id, invite_code: invite })
    }

    /// The channels of a room, in the order they were made.
    pub fn channels(&self, space_id: &str) -> Res<Vec<ChannelView>> {
        let me = self.me()?;
        let doc = self.room(&me, space_id)?;
        let default = doc.one("room").map(|r| r.get("default")).unwrap_or("");
        let mut out = Vec::new();
        for ch in doc.all("channel") {
            let s = self.chan_stats(&me.id, space_id, ch.get("id"))?;
            out.push(ChannelView {
                id: ch.get("id").into(),
                name: ch.get("name").into(),
                message_count: s.count,
                preview: s.preview,
                latest_at: if s.count > 0 { s.latest_at } else { ch.num("created") },
                unread: s.unread,
                is_default: ch.get("id") == default,
            });
        }
        Ok(out)
    }

    /// A new channel in a room (admins and moderators only); returns its id.
    pub fn create_channel(&self, space_id: &str, name: &str) -> Res<String> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let name = clean_name(name.trim().trim_start_matches('#'), "channel name")?;
        let id = util::new_id(8)?;
        store::update(&self.room_path(space_id), |doc| {
            let role = doc.find("member", "id", &me.id).map(|m| MemberRole::from_word(m.get("role")));
            if role == Some(MemberRole::Member) || role.is_none() {
                return fail(NOT_ALLOWED, "Only the room's admins and moderators can add channels.");
            }
            if doc.all("channel").any(|c| c.get("name").eq_ignore_ascii_case(&name)) {
                return fail(CORE, format!("This room already has a channel named “{name}”."));
            }
            doc.push(Rec::new("channel").with("id", &id).with("name", &name).with("created", util::now_ms()).with("by", &me.id));
            Ok(())
        })?;
        Ok(id)
    }
}

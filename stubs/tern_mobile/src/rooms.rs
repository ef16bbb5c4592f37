// Part of the tern_mobile stand-in: Space Home, my role, channel rename, invites and joining
// (room-invite cards, previewCard), the vault, and 24-hour statuses.
//
// Files it reads or writes besides room.rec and the channel files (see client.rs):
//   <relay>/rooms/<roomId>/statuses.rec  status  id from name at expires text background font
//                                                 attachment mime caption duration viewers
//                                                 (viewers: member ids, comma-separated)
//   <relay>/rooms/<roomId>/status-<id>.<ext>     a media status's bytes
//   <relay>/rooms/<roomId>/presence.rec  here      member name at   (presenceBeat; around now
//                                                                    while `at` is within AROUND_MS)
//                                        occupant  voice member name device at
//                                                  (in voice room `voice`, fresh within OCCUPANT_MS)
//   room.rec                             voice     id name created by   (a voice room)
//   <dataDir>/contacts.rec               contact   id petname claimed key added   (the contacts book)
//
// A room-invite card (one line, like the identity card of identity.rs):
//   tern-room/v1;code=<invite code>;name=<percent-encoded room name>

use crate::client::{Client, Me, clean_name};
use crate::identity::{CARD_PREFIX, fingerprint, parse_card};
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{
    CardKind, EventTile, MemberRole, MessageKind, Occupant, PollTile, ScannedCard, SpaceHome, SpaceView, StatusView,
    VoiceRoomView,
};
use crate::wire::{ALREADY_JOINED, BAD_INVITE_CODE, CORE, NOT_ALLOWED, Res, fail, to_buf};
use std::path::PathBuf;

pub const ROOM_CARD_PREFIX: &str = "tern-room/v1";
/// How long a presence beat keeps a member "around now".
pub const AROUND_MS: i64 = 10 * 60 * 1000;
/// How long a voice-room announcement keeps an occupant listed.
pub const OCCUPANT_MS: i64 = 60 * 1000;
/// How long a status lives.
pub const STATUS_MS: i64 = 24 * 60 * 60 * 1000;

const POLL: &str = "📊 ";
const EVENT: &str = "📅 ";
const WHEN: &str = "When: ";

/// A poll body in PollKit's format: the question and its options, or None.
pub fn parse_poll(body: &str) -> Option<(String, Vec<String>)> {
    let mut lines = body.split('\n');
    let question = lines.next()?.strip_prefix(POLL)?.trim().to_string();
    let mut options = Vec::new();
    for (i, l) in lines.enumerate() {
        options.push(l.strip_prefix(&format!("{}. ", i + 1))?.trim().to_string());
    }
    (!question.is_empty() && !options.is_empty()).then_some((question, options))
}

/// An event body in PollKit's format: its title and time text, or None.
pub fn parse_event(body: &str) -> Option<(String, String)> {
    let mut lines = body.split('\n');
    let title = lines.next()?.strip_prefix(EVENT)?.trim().to_string();
    let when = lines.next()?.strip_prefix(WHEN)?.trim().to_string();
    (lines.next().is_none() && !title.is_empty()).then_some((title, when))
}

/// A room-invite card for `code`.
pub fn make_room_card(code: &str, name: &str) -> String {
    format!("{ROOM_CARD_PREFIX};code={code};name={}", util::pct_encode(name))
}

/// The invite code and room name a room-invite card carries, or None when it isn't one.
pub fn parse_room_card(card: &str) -> Option<(String, String)> {
    let mut parts = card.trim().split(';');
    if parts.next() != Some(ROOM_CARD_PREFIX) {
        return None;
    }
    let (mut code, mut name) = (None, String::new());
    for p in parts {
        match p.split_once('=') {
            Some(("code", v)) if !v.is_empty() => code = Some(v.to_string()),
            Some(("name", v)) => name = util::pct_decode(v)?,
            _ => {}
        }
    }
    Some((code?, name))
}

/// An invite code as typed or pasted, for comparing: no spaces or dashes, upper case.
fn norm_code(code: &str) -> String {
    code.chars().filter(|c| !c.is_whitespace() && *c != '-').collect::<String>().to_uppercase()
}

fn no_room<T>() -> Res<T> {
    fail(BAD_INVITE_CODE, "No room has that invite code. Check it with whoever sent it, or ask them for a new one.")
}

fn role_of(doc: &Doc, me: &Me) -> MemberRole {
    MemberRole::from_word(doc.find("member", "id", &me.id).map(|m| m.get("role")).unwrap_or(""))
}

fn ids(list: &str) -> impl Iterator<Item = &str> {
    list.split(',').filter(|s| !s.is_empty())
}

impl Client {
    fn statuses_path(&self, room: &str) -> PathBuf {
        self.room_dir(room).join("statuses.rec")
    }
    fn presence_path(&self, room: &str) -> PathBuf {
        self.room_dir(room).join("presence.rec")
    }

    /// A member's current name in a room, else `fallback`.
    fn member_name(&self, room: &Doc, id: &str, fallback: &str) -> String {
        room.find("member", "id", id).map(|m| m.get("name")).filter(|n| !n.is_empty()).unwrap_or(fallback).to_string()
    }

    pub fn my_role(&self, space_id: &str) -> Res<MemberRole> {
        let me = self.me()?;
        Ok(role_of(&self.room(&me, space_id)?, &me))
    }

    /// A room's voice rooms with who is in each now.
    pub fn voice_room_list(&self, me: &Me, space_id: &str, room: &Doc) -> Res<Vec<VoiceRoomView>> {
        let presence = store::load(&self.presence_path(space_id))?;
        let now = util::now_ms();
        Ok(room
            .all("voice")
            .map(|v| VoiceRoomView {
                id: v.get("id").into(),
                name: v.get("name").into(),
                occupants: presence
                    .all("occupant")
                    .filter(|o| o.get("voice") == v.get("id") && now - o.num("at") < OCCUPANT_MS)
                    .map(|o| Occupant {
                        device: o.get("device").into(),
                        name: self.member_name(room, o.get("member"), o.get("name")),
                        is_me: o.get("member") == me.id,
                    })
                    .collect(),
            })
            .collect())
    }

    /// The room at a glance: channels, voice rooms, the latest poll and event, media counts,
    /// members and who is around.
    pub fn space_home(&self, space_id: &str) -> Res<SpaceHome> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let channels = self.channels(space_id)?;
        let (mut poll, mut event): (Option<PollTile>, Option<EventTile>) = (None, None);
        let (mut photos, mut videos, mut voices) = (0, 0, 0);
        for ch in room.all("channel") {
            let chan = store::load(&self.channel_path(space_id, ch.get("id")))?;
            let count = |msg: &str, emoji: &str| chan.all("react").filter(|r| r.get("msg") == msg && r.get("emoji") == emoji).count() as u32;
            for m in chan.all("msg").filter(|m| !m.flag("deleted")) {
                match MessageKind::from_word(m.get("kind")) {
                    MessageKind::Photo if !m.get("mime").ends_with("+sticker") => photos += 1,
                    MessageKind::Video => videos += 1,
                    MessageKind::Voice => voices += 1,
                    _ => {}
                }
                let at = m.num("at");
                if let Some((question, options)) = parse_poll(m.get("body")) {
                    if poll.as_ref().is_none_or(|p| at >= p.sent_at) {
                        let votes: Vec<u32> = (0..options.len()).map(|i| count(m.get("id"), &format!("vote:{i}"))).collect();
                        let best = votes.iter().copied().max().unwrap_or(0);
                        let leader = match votes.iter().position(|v| *v == best) {
                            Some(i) if best > 0 => options[i].clone(),
                            _ => String::new(),
                        };
                        poll = Some(PollTile {
                            message_id: m.get("id").into(),
                            channel_id: ch.get("id").into(),
                            question,
                            total_votes: votes.iter().sum(),
                            leader,
                            sent_at: at,
                        });
                    }
                } else if let Some((title, when_text)) = parse_event(m.get("body")) {
                    if event.as_ref().is_none_or(|e| at >= e.sent_at) {
                        event = Some(EventTile {
                            message_id: m.get("id").into(),
                            channel_id: ch.get("id").into(),
                            title,
                            when_text,
                            going: count(m.get("id"), "rsvp:0"),
                            sent_at: at,
                        });
                    }
                }
            }
        }
        let now = util::now_ms();
        let mut around_now: Vec<String> = Vec::new();
        for h in store::load(&self.presence_path(space_id))?.all("here") {
            let name = self.member_name(&room, h.get("member"), h.get("name"));
            if now - h.num("at") < AROUND_MS && room.find("member", "id", h.get("member")).is_some() && !around_now.contains(&name) {
                around_now.push(name);
            }
        }
        Ok(SpaceHome {
            channels,
            voice_rooms: self.voice_room_list(&me, space_id, &room)?,
            latest_poll: poll,
            latest_event: event,
            photo_count: photos,
            video_count: videos,
            voice_note_count: voices,
            member_count: room.all("member").count() as u32,
            around_now,
        })
    }

    /// Renames a channel (admins and moderators only).
    pub fn rename_channel(&self, space_id: &str, channel_id: &str, name: &str) -> Res<()> {
        let me = self.me()?;
        self.channel(&self.room(&me, space_id)?, channel_id)?;
        let name = clean_name(name.trim().trim_start_matches('#'), "channel name")?;
        store::update(&self.room_path(space_id), |doc| {
            if role_of(doc, &me) == MemberRole::Member {
                return fail(NOT_ALLOWED, "Only the room's admins and moderators can rename channels.");
            }
            if doc.all("channel").any(|c| c.get("id") != channel_id && c.get("name").eq_ignore_ascii_case(&name)) {
                return fail(CORE, format!("This room already has a channel named “{name}”."));
            }
            match doc.find_mut("channel", "id", channel_id) {
                Some(c) => Ok(c.set("name", &name)),
                None => fail(crate::wire::UNKNOWN_CHANNEL, format!("This room has no channel with the id “{channel_id}”.")),
            }
        })
    }

    /// Joins the room whose invite code is `code` (or that a room-invite card names) under `name`
    /// (my display name when blank); returns the room's id.
    pub fn join_space(&self, name: &str, code: &str) -> Res<String> {
        let me = self.me()?;
        let name = if name.trim().is_empty() { me.name.clone() } else { clean_name(name, "name")? };
        let code = parse_room_card(code).map(|(c, _)| c).unwrap_or_else(|| code.to_string());
        let wanted = norm_code(&code);
        if wanted.is_empty() {
            return no_room();
        }
        let mut found = None;
        for id in self.all_room_ids()? {
            let doc = store::load(&self.room_path(&id))?;
            if doc.one("room").is_some_and(|r| norm_code(r.get("invite")) == wanted) {
                found = Some(id);
                break;
            }
        }
        let Some(id) = found else { return no_room() };
        store::update(&self.room_path(&id), |doc| {
            let room = doc.one("room").cloned().unwrap_or_default();
            if norm_code(room.get("invite")) != wanted {
                return no_room();
            }
            if doc.find("member", "id", &me.id).is_some() {
                return fail(ALREADY_JOINED, format!("You're already in “{}”.", room.get("name")));
            }
            let expires = room.num("invite_expires");
            if expires > 0 && util::now_ms() >= expires {
                return fail(BAD_INVITE_CODE, "That invite code has expired. Ask for a new one.");
            }
            if room.flag("invite_one_use") && room.flag("invite_spent") {
                return fail(BAD_INVITE_CODE, "That invite code was for one person and has been used. Ask for a new one.");
            }
            if room.flag("invite_one_use") {
                if let Some(r) = doc.recs.iter_mut().find(|r| r.kind == "room") {
                    r.set("invite_spent", 1);
                }
            }
            doc.push(
                Rec::new("member")
                    .with("id", &me.id)
                    .with("name", &name)
                    .with("role", MemberRole::Member.word())
                    .with("joined", util::now_ms())
                    .with("key", &me.key),
            );
            Ok(())
        })?;
        Ok(id)
    }

    /// The room-invite card of a room I'm in.
    pub fn room_invite_card(&self, space_id: &str) -> Res<String> {
        let me = self.me()?;
        let doc = self.room(&me, space_id)?;
        let room = doc.one("room").cloned().unwrap_or_default();
        if room.get("invite").is_empty() {
            return fail(CORE, "This room has no invite code right now.");
        }
        Ok(make_room_card(room.get("invite"), room.get("name")))
    }

    /// What a pasted card is: a person's identity card (checked against the contacts book) or a
    /// room-invite card (known when I'm already in that room).
    pub fn preview_card(&self, card: &str) -> Res<ScannedCard> {
        if let Some((code, name)) = parse_room_card(card) {
            let known = match self.me_opt()? {
                Some(me) => self.my_rooms(&me.id)?.iter().any(|(_, d)| d.one("room").is_some_and(|r| norm_code(r.get("invite")) == norm_code(&code))),
                None => false,
            };
            return Ok(ScannedCard {
                kind: CardKind::RoomInvite,
                name,
                fingerprint: String::new(),
                invite_code: code,
                known,
                key_changed: false,
                existing_fingerprint: String::new(),
            });
        }
        if !card.trim().starts_with(CARD_PREFIX) {
            return fail(CORE, "That isn't a Tern code: neither a person's card nor a room invite.");
        }
        let info = parse_card(card)?;
        let contacts = store::load(&self.data.join("contacts.rec"))?;
        let known = contacts.all("contact").any(|c| c.get("key") == info.key);
        let other = contacts.all("contact").find(|c| {
            c.get("key") != info.key && (c.get("id") == info.id || c.get("claimed").eq_ignore_ascii_case(&info.name) || c.get("petname").eq_ignore_ascii_case(&info.name))
        });
        Ok(ScannedCard {
            kind: CardKind::Identity,
            fingerprint: fingerprint(&info.key),
            name: info.name,
            invite_code: String::new(),
            known,
            key_changed: !known && other.is_some(),
            existing_fingerprint: if known { String::new() } else { other.map(|c| fingerprint(c.get("key"))).unwrap_or_default() },
        })
    }

    /// Hides a room in the vault (or takes it out); a flag of this client's alone.
    pub fn set_vaulted(&self, space_id: &str, vaulted: bool) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        store::update(&self.settings_path(), |doc| {
            let r = doc.upsert("room", "id", space_id);
            if vaulted { r.set("vaulted", 1) } else { r.unset("vaulted") }
            Ok(())
        })
    }

    pub fn vaulted_spaces(&self) -> Res<Vec<SpaceView>> {
        Ok(self.spaces()?.into_iter().filter(|s| s.vaulted).collect())
    }

    // ---- statuses ----

    /// Adds a status to a room's list, dropping the expired ones (and their files); returns its id.
    fn post_status(&self, space_id: &str, rec: impl FnOnce(&Me, &str) -> Res<Rec>) -> Res<String> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let id = util::new_id(12)?;
        let now = util::now_ms();
        let rec = rec(&me, &id)?.with("id", &id).with("from", &me.id).with("name", &me.name).with("at", now).with("expires", now + STATUS_MS);
        store::update(&self.statuses_path(space_id), |doc| {
            doc.recs.retain(|s| {
                let live = s.kind != "status" || s.num("expires") > now;
                if !live && !s.get("attachment").is_empty() {
                    let _ = std::fs::remove_file(s.get("attachment"));
                }
                live
            });
            doc.push(rec);
            Ok(())
        })?;
        Ok(id)
    }

    pub fn post_text_status(&self, space_id: &str, text: &str, background: &str, font: &str) -> Res<String> {
        let text = text.trim();
        if text.is_empty() {
            return fail(CORE, "An update can't be empty.");
        }
        self.post_status(space_id, |_, _| Ok(Rec::new("status").with("text", text).with("background", background).with("font", font)))
    }

    pub fn post_media_status(&self, space_id: &str, mime: &str, bytes: &[u8], caption: &str, duration_ms: i64) -> Res<String> {
        if !(mime.starts_with("image/") || mime.starts_with("video/")) {
            return fail(CORE, "A photo or video update needs a picture or a video.");
        }
        if bytes.is_empty() {
            return fail(CORE, "That picture is empty.");
        }
        let ext = match mime {
            "image/jpeg" => "jpg",
            "image/png" => "png",
            "video/mp4" => "mp4",
            _ => "bin",
        };
        self.post_status(space_id, |_, id| {
            let path = self.room_dir(space_id).join(format!("status-{id}.{ext}"));
            let tmp = self.room_dir(space_id).join(format!(".status-{id}.tmp"));
            std::fs::write(&tmp, bytes)?;
            std::fs::rename(&tmp, &path)?;
            Ok(Rec::new("status")
                .with("attachment", path.display())
                .with("mime", mime)
                .with("caption", caption.trim())
                .with("duration", duration_ms.max(0)))
        })
    }

    /// A room's live statuses, newest first.
    pub fn active_statuses(&self, space_id: &str) -> Res<Vec<StatusView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let now = util::now_ms();
        let doc = store::load(&self.statuses_path(space_id))?;
        let mut out: Vec<StatusView> = doc
            .all("status")
            .filter(|s| s.num("expires") > now)
            .map(|s| StatusView {
                id: s.get("id").into(),
                author: self.member_name(&room, s.get("from"), s.get("name")),
                is_mine: s.get("from") == me.id,
                created_at: s.num("at"),
                expires_at: s.num("expires"),
                is_text: s.get("attachment").is_empty(),
                text: s.get("text").into(),
                background: s.get("background").into(),
                font: s.get("font").into(),
                attachment_path: s.get("attachment").into(),
                caption: s.get("caption").into(),
                viewers: ids(s.get("viewers")).map(|v| self.member_name(&room, v, "")).filter(|n| !n.is_empty()).collect(),
                seen_by_me: ids(s.get("viewers")).any(|v| v == me.id),
            })
            .collect();
        out.sort_by(|a, b| b.created_at.cmp(&a.created_at));
        Ok(out)
    }

    /// Records that I viewed a status (my own are not counted).
    pub fn view_status(&self, space_id: &str, status_id: &str) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        store::update(&self.statuses_path(space_id), |doc| {
            let Some(s) = doc.find_mut("status", "id", status_id).filter(|s| s.num("expires") > util::now_ms()) else {
                return fail(CORE, "That update is no longer there: updates last 24 hours.");
            };
            if s.get("from") != me.id && !ids(s.get("viewers")).any(|v| v == me.id) {
                let viewers = ids(s.get("viewers")).chain([me.id.as_str()]).collect::<Vec<_>>().join(",");
                s.set("viewers", viewers);
            }
            Ok(())
        })
    }
}

method!(uniffi_tern_mobile_fn_method_ternclient_space_home(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.space_home(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_my_role(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.my_role(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_rename_channel(c, space_id: String, channel_id: String, name: String) -> () {
    c.rename_channel(&space_id, &channel_id, &name)
});

method!(uniffi_tern_mobile_fn_method_ternclient_join_space(c, name: String, code: String) -> Vec<u8> {
    Ok(c.join_space(&name, &code)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_room_invite_card(c, space_id: String) -> Vec<u8> {
    Ok(c.room_invite_card(&space_id)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_preview_card(c, card: String) -> Vec<u8> { Ok(to_buf(&c.preview_card(&card)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_set_vaulted(c, space_id: String, vaulted: bool) -> () { c.set_vaulted(&space_id, vaulted) });

method!(uniffi_tern_mobile_fn_method_ternclient_vaulted_spaces(c) -> Vec<u8> { Ok(to_buf(&c.vaulted_spaces()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_post_text_status(c, space_id: String, text: String, background: String, font: String) -> Vec<u8> {
    Ok(c.post_text_status(&space_id, &text, &background, &font)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_post_media_status(c, space_id: String, mime: String, bytes: Vec<u8>, caption: String, duration_ms: i64) -> Vec<u8> {
    Ok(c.post_media_status(&space_id, &mime, &bytes, &caption, duration_ms)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_active_statuses(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.active_statuses(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_view_status(c, space_id: String, status_id: String) -> () { c.view_status(&space_id, &status_id) });

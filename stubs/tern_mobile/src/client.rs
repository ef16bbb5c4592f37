// The client object behind TernClient, where its files are, and the lookups every method shares.
//
// Store layout (see store.rs for the file format):
//   <dataDir>/identity.rec            identity  id name secret key created
//   <dataDir>/settings.rec            room      id muted pinned marked_unread vaulted  (this client's own flags)
//   <relay>/rooms/<roomId>/room.rec   room      id name created by invite invite_expires invite_one_use
//                                               invite_spent default avatar photo
//                                     member    id name role joined key
//                                     channel   id name created by
//   <relay>/rooms/<roomId>/chan-<channelId>.rec
//                                     msg       id from name at body [kind reply edited deleted pinned ...]
//                                     read      member at          (read receipt)
// <relay> is $TERN_RELAY_DIR, else "tern-relay" beside the data folder.

use crate::store::{self, Doc, Rec};
use crate::wire::{NOT_CONFIGURED, Res, UNKNOWN_CHANNEL, UNKNOWN_SPACE, fail};
use std::path::{Path, PathBuf};
use std::sync::Mutex;
use std::sync::atomic::AtomicBool;

pub struct Client {
    pub data: PathBuf,
    pub relay: PathBuf,
    /// Observer handles given to subscribe (released through the vtable's free on drop).
    pub observers: Mutex<Vec<u64>>,
    /// Whether the relay-watching thread has been started.
    pub watching: AtomicBool,
}

/// The configured identity of this client.
pub struct Me {
    pub id: String,
    pub name: String,
    pub key: String,
}

impl Client {
    pub fn open(data_dir: &str) -> Res<Client> {
        if data_dir.trim().is_empty() {
            return fail(crate::wire::CORE, "The data folder path is empty.");
        }
        let data = std::path::absolute(Path::new(data_dir))?;
        std::fs::create_dir_all(&data)?;
        let relay = match std::env::var_os("TERN_RELAY_DIR").filter(|v| !v.is_empty()) {
            Some(dir) => std::path::absolute(PathBuf::from(dir))?,
            None => data.parent().unwrap_or(&data).join("tern-relay"),
        };
        Ok(Client { data, relay, observers: Mutex::new(Vec::new()), watching: AtomicBool::new(false) })
    }

    // ---- paths ----

    pub fn identity_path(&self) -> PathBuf {
        self.data.join("identity.rec")
    }
    pub fn settings_path(&self) -> PathBuf {
        self.data.join("settings.rec")
    }
    pub fn rooms_dir(&self) -> PathBuf {
        self.relay.join("rooms")
    }
    pub fn room_dir(&self, room: &str) -> PathBuf {
        self.rooms_dir().join(room)
    }
    pub fn room_path(&self, room: &str) -> PathBuf {
        self.room_dir(room).join("room.rec")
    }
    pub fn channel_path(&self, room: &str, channel: &str) -> PathBuf {
        self.room_dir(room).join(format!("chan-{channel}.rec"))
    }

    // ---- identity ----

    pub fn me_opt(&self) -> Res<Option<Me>> {
        let doc = store::load(&self.identity_path())?;
        Ok(doc.one("identity").filter(|r| !r.get("id").is_empty()).map(|r| Me {
            id: r.get("id").into(),
            name: r.get("name").into(),
            key: r.get("key").into(),
        }))
    }

    /// The identity, or NotConfigured before setup.
    pub fn me(&self) -> Res<Me> {
        match self.me_opt()? {
            Some(me) => Ok(me),
            None => fail(NOT_CONFIGURED, "This device has no identity yet. Set up a display name first."),
        }
    }

    // ---- rooms ----

    /// Ids of every room folder on the relay (whether or not this client is in it).
    pub fn all_room_ids(&self) -> Res<Vec<String>> {
        let mut ids = Vec::new();
        match std::fs::read_dir(self.rooms_dir()) {
            Ok(rd) => {
                for e in rd.flatten() {
                    if let Some(n) = e.file_name().to_str() {
                        if safe_id(n) && e.path().join("room.rec").is_file() {
                            ids.push(n.to_string());
                        }
                    }
                }
            }
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => {}
            Err(e) => return Err(e.into()),
        }
        ids.sort();
        Ok(ids)
    }

    /// The rooms `member_id` belongs to, with their room files.
    pub fn my_rooms(&self, member_id: &str) -> Res<Vec<(String, Doc)>> {
        let mut out = Vec::new();
        for id in self.all_room_ids()? {
            let doc = store::load(&self.room_path(&id))?;
            if doc.find("member", "id", member_id).is_some() {
                out.push((id, doc));
            }
        }
        Ok(out)
    }

    /// A room's file, refusing with UnknownSpace unless `me` is a member of it.
    pub fn room(&self, me: &Me, space_id: &str) -> Res<Doc> {
        if safe_id(space_id) {
            let doc = store::load(&self.room_path(space_id))?;
            if doc.one("room").is_some() && doc.find("member", "id", &me.id).is_some() {
                return Ok(doc);
            }
        }
        fail(UNKNOWN_SPACE, format!("You are not in a room with the id “{space_id}”."))
    }

    /// A channel record of a room, refusing with UnknownChannel when there is none.
    pub fn channel<'a>(&self, room: &'a Doc, channel_id: &str) -> Res<&'a Rec> {
        match room.find("channel", "id", channel_id) {
            Some(c) if safe_id(channel_id) => Ok(c),
            _ => fail(UNKNOWN_CHANNEL, format!("This room has no channel with the id “{channel_id}”.")),
        }
    }

    /// This client's own flags for a room (muted, pinned, marked_unread, vaulted).
    pub fn room_settings(&self, settings: &Doc, room: &str) -> Rec {
        settings.find("room", "id", room).cloned().unwrap_or_default()
    }
}

/// Ids become folder and file names, so only plain ones are accepted.
pub fn safe_id(s: &str) -> bool {
    !s.is_empty() && s.len() <= 128 && s.bytes().all(|b| b.is_ascii_alphanumeric() || b == b'-' || b == b'_')
}

/// A display or room name: trimmed, not empty, one line.
pub fn clean_name(s: &str, what: &str) -> Res<String> {
    let t = s.trim();
    if t.is_empty() {
        return fail(crate::wire::CORE, format!("The {what} can't be empty."));
    }
    if t.chars().count() > 100 {
        return fail(crate::wire::CORE, format!("The {what} is too long (at most 100 characters)."));
    }
    Ok(t.replace(['\n', '\r', '\t'], " "))
}

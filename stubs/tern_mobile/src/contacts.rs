// Part of the tern_mobile stand-in: the contacts book, a room's devices, and presence.
//
// Files (format in store.rs; rooms.rs reads the same two files, and its previewCard reads the
// cards this book is made from):
//   <dataDir>/contacts.rec                 contact   id petname claimed key added
//       id: the member id the card named; petname: what this client calls them ("" when unnamed);
//       claimed: the name the card gave; key: the card's public key (64 hex), whose fingerprint
//       (identity::fingerprint) is the security code the desk passes to rename/forget; added: ms.
//       One entry per key.
//   <relay>/rooms/<roomId>/presence.rec    here      member name at
//       One line per member whose presence is on: member id, their name when they beat, and the
//       ms of their latest beat. presenceBeat replaces the caller's line (dropping stale `here`
//       lines, older than rooms::AROUND_MS, as it goes); presenceLeave removes it: nothing of it is
//       kept. Space Home's "around now" (rooms.rs space_home) lists the members with a fresh
//       line. Other kinds in the file (rooms.rs: `occupant` of voice rooms) are left alone.
//   A room's member record carries `key` (the member's public key, written when the member is
//   added), so a room's devices show each member's security code; without one the code is empty.

use crate::client::{Client, Me, clean_name};
use crate::identity::{CARD_PREFIX, fingerprint, parse_card};
use crate::rooms::{AROUND_MS, ROOM_CARD_PREFIX};
use crate::store::{self, Rec};
use crate::util;
use crate::views::{ContactTrust, ContactView, RoomIdentity};
use crate::wire::{CORE, Res, fail, to_buf};
use std::path::PathBuf;

/// Digits only, so a security code matches with or without its spaces.
fn code_digits(fp: &str) -> String {
    fp.chars().filter(|c| c.is_ascii_digit()).collect()
}

/// Whether a contact's key has the security code `code`.
fn has_code(r: &Rec, code: &str) -> bool {
    let want = code_digits(code);
    !want.is_empty() && code_digits(&fingerprint(r.get("key"))) == want
}

fn contact_view(r: &Rec) -> ContactView {
    ContactView {
        petname: r.get("petname").into(),
        claimed_name: r.get("claimed").into(),
        fingerprint: fingerprint(r.get("key")),
        added_at: r.num("added"),
    }
}

/// What this client calls a contact: the petname, else the name their card gave.
fn label(r: &Rec) -> String {
    r.opt("petname").unwrap_or_else(|| r.get("claimed").to_string())
}

fn no_contact<T>(code: &str) -> Res<T> {
    fail(CORE, format!("You have no contact with the security code {code}."))
}

impl Client {
    pub fn contacts_path(&self) -> PathBuf {
        self.data.join("contacts.rec")
    }

    /// Adds the person a card names, or updates their entry when their key is already in the
    /// book. `replacing` is the security code of an entry the new one takes the place of (a key
    /// that changed); without it a changed key is added beside the old one, and previewCard and
    /// roomIdentities flag it.
    pub fn add_contact(&self, card: &str, petname: Option<String>, replacing: Option<String>) -> Res<ContactView> {
        let me = self.me()?;
        if card.trim().starts_with(ROOM_CARD_PREFIX) {
            return fail(CORE, "That's a room's invite, not a person's card; use it to join the room instead.");
        }
        if !card.trim().starts_with(CARD_PREFIX) {
            return fail(CORE, "That isn't a person's Tern card.");
        }
        let info = parse_card(card)?;
        if info.id == me.id || info.key == me.key {
            return fail(CORE, "That's this device's own card.");
        }
        let petname = match petname.filter(|p| !p.trim().is_empty()) {
            Some(p) => Some(clean_name(&p, "name for this person")?),
            None => None,
        };
        store::update(&self.contacts_path(), |book| {
            if let Some(old) = replacing.filter(|r| !r.trim().is_empty()) {
                match book.recs.iter().position(|r| r.kind == "contact" && has_code(r, &old)) {
                    Some(i) if book.recs[i].get("key") != info.key => {
                        book.recs.remove(i);
                    }
                    Some(_) => {}
                    None => return no_contact(&old),
                }
            }
            if let Some(r) = book.find_mut("contact", "key", &info.key) {
                r.set("id", &info.id);
                r.set("claimed", &info.name);
                if let Some(p) = &petname {
                    r.set("petname", p);
                }
                return Ok(contact_view(r));
            }
            let rec = Rec::new("contact")
                .with("id", &info.id)
                .with("petname", petname.as_deref().unwrap_or(""))
                .with("claimed", &info.name)
                .with("key", &info.key)
                .with("added", util::now_ms());
            let view = contact_view(&rec);
            book.push(rec);
            Ok(view)
        })
    }

    pub fn rename_contact(&self, fingerprint_code: &str, petname: &str) -> Res<()> {
        let petname = clean_name(petname, "name for this person")?;
        store::update(&self.contacts_path(), |book| {
            match book.recs.iter_mut().find(|r| r.kind == "contact" && has_code(r, fingerprint_code)) {
                Some(r) => Ok(r.set("petname", &petname)),
                None => no_contact(fingerprint_code),
            }
        })
    }

    pub fn forget_contact(&self, fingerprint_code: &str) -> Res<()> {
        store::update(&self.contacts_path(), |book| {
            let before = book.recs.len();
            book.recs.retain(|r| !(r.kind == "contact" && has_code(r, fingerprint_code)));
            if book.recs.len() == before {
                return no_contact(fingerprint_code);
            }
            Ok(())
        })
    }

    /// The contacts book, by what this client calls them.
    pub fn contacts(&self) -> Res<Vec<ContactView>> {
        let book = store::load(&self.contacts_path())?;
        let mut out: Vec<&Rec> = book.all("contact").collect();
        out.sort_by_key(|r| (label(r).to_lowercase(), r.num("added")));
        Ok(out.into_iter().map(contact_view).collect())
    }

    /// The devices in a room (one per member here): this device marked Me, the others with the
    /// trust the contacts book gives their key: Verified when the key is in the book, KeyChanged
    /// when the book holds another key for that member, else Unknown. Members still waiting to be
    /// let in are left out.
    pub fn room_identities(&self, space_id: &str) -> Res<Vec<RoomIdentity>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let book = store::load(&self.contacts_path())?;
        let mut out = Vec::new();
        for m in room.all("member").filter(|m| !m.flag("awaiting")) {
            let id = m.get("id");
            let key = if id == me.id { me.key.as_str() } else { m.get("key") };
            let fp = if util::unhex(key).is_some_and(|k| k.len() == 32) { fingerprint(key) } else { String::new() };
            let (trust, contact) = if id == me.id {
                (ContactTrust::Me, String::new())
            } else if let Some(c) = book.all("contact").find(|c| !key.is_empty() && c.get("key") == key) {
                (ContactTrust::Verified, label(c))
            } else if let Some(c) = book.all("contact").find(|c| c.get("id") == id) {
                (ContactTrust::KeyChanged, label(c))
            } else {
                (ContactTrust::Unknown, String::new())
            };
            out.push(RoomIdentity {
                device_id: id.into(),
                claimed_name: m.get("name").into(),
                fingerprint: fp,
                trust,
                contact_name: contact,
                is_agent: false,
                agent_owner_code: String::new(),
                agent_verified: false,
                agent_expires_ms: 0,
            });
        }
        Ok(out)
    }

    /// This client, when it is a member of the room.
    fn presence_room(&self, space_id: &str) -> Res<Me> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        Ok(me)
    }

    /// Marks this client around in a room now.
    pub fn presence_beat(&self, space_id: &str) -> Res<()> {
        let me = self.presence_room(space_id)?;
        let now = util::now_ms();
        store::update(&self.room_dir(space_id).join("presence.rec"), |doc| {
            doc.recs.retain(|r| r.kind != "here" || (r.get("member") != me.id && now - r.num("at") < AROUND_MS));
            doc.push(Rec::new("here").with("member", &me.id).with("name", &me.name).with("at", now));
            Ok(())
        })
    }

    /// Takes this client's presence out of a room at once.
    pub fn presence_leave(&self, space_id: &str) -> Res<()> {
        let me = self.presence_room(space_id)?;
        store::update(&self.room_dir(space_id).join("presence.rec"), |doc| {
            doc.recs.retain(|r| !(r.kind == "here" && r.get("member") == me.id));
            Ok(())
        })
    }
}

// ---- exports ----

method!(uniffi_tern_mobile_fn_method_ternclient_add_contact(c, card: String, petname: Option<String>, replacing: Option<String>) -> Vec<u8> {
    Ok(to_buf(&c.add_contact(&card, petname, replacing)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_rename_contact(c, fingerprint_code: String, petname: String) -> () {
    c.rename_contact(&fingerprint_code, &petname)
});

method!(uniffi_tern_mobile_fn_method_ternclient_forget_contact(c, fingerprint_code: String) -> () { c.forget_contact(&fingerprint_code) });

method!(uniffi_tern_mobile_fn_method_ternclient_contacts(c) -> Vec<u8> { Ok(to_buf(&c.contacts()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_room_identities(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.room_identities(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_presence_beat(c, space_id: String) -> () { c.presence_beat(&space_id) });

method!(uniffi_tern_mobile_fn_method_ternclient_presence_leave(c, space_id: String) -> () { c.presence_leave(&space_id) });

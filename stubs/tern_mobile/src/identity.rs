// Identity: setup, the display name and the identity card.
//
// Card format (one line of plain text, safe for a QR code):
//   tern-card/v1;id=<member id>;name=<percent-encoded display name>;key=<public key, 64 hex>
// The fingerprint (the security code people compare) is derived from the key alone: the first
// 15 bytes of SHA-256(key bytes) as five groups of five digits, e.g. "04821 39012 77310 01562 55817".

use crate::client::{Client, clean_name};
use crate::store::{self, Rec};
use crate::util;
use crate::views::IdentityCard;
use crate::wire::{CORE, Res, fail};

pub const CARD_PREFIX: &str = "tern-card/v1";

/// What a card says about its holder.
#[allow(dead_code)]
pub struct CardInfo {
    pub id: String,
    pub name: String,
    pub key: String,
}

pub fn make_card(id: &str, name: &str, key: &str) -> String {
    format!("{CARD_PREFIX};id={id};name={};key={key}", util::pct_encode(name))
}

/// Parses a card made by make_card (for previewCard / addContact in later rounds).
#[allow(dead_code)]
pub fn parse_card(card: &str) -> Res<CardInfo> {
    let bad = || fail(CORE, "That isn't a Tern identity card.");
    let mut parts = card.trim().split(';');
    if parts.next() != Some(CARD_PREFIX) {
        return bad();
    }
    let (mut id, mut name, mut key) = (None, None, None);
    for p in parts {
        match p.split_once('=') {
            Some(("id", v)) => id = Some(v.to_string()),
            Some(("name", v)) => name = util::pct_decode(v),
            Some(("key", v)) => key = Some(v.to_string()),
            _ => {}
        }
    }
    match (id, name, key) {
        (Some(id), Some(name), Some(key)) if crate::client::safe_id(&id) && util::unhex(&key).is_some_and(|k| k.len() == 32) => {
            Ok(CardInfo { id, name, key })
        }
        _ => bad(),
    }
}

pub fn fingerprint(key_hex: &str) -> String {
    let digest = util::sha256(&util::unhex(key_hex).unwrap_or_default());
    digest[..15]
        .chunks(3)
        .map(|c| format!("{:05}", ((c[0] as u32) << 16 | (c[1] as u32) << 8 | c[2] as u32) % 100_000))
        .collect::<Vec<_>>()
        .join(" ")
}

impl Client {
    /// Creates the identity (a random member id and key pair), or renames an existing one,
    /// carrying the new name into the member records of its rooms.
    pub fn setup(&self, display_name: &str) -> Res<()> {
        let name = clean_name(display_name, "display name")?;
        let me_id = store::update(&self.identity_path(), |doc| {
            if let Some(r) = doc.recs.iter_mut().find(|r| r.kind == "identity" && !r.get("id").is_empty()) {
                r.set("name", &name);
                return Ok(r.get("id").to_string());
            }
            let id = util::new_id(16)?;
            let secret = util::random(32)?;
            // The public half is derived from the secret; no real signatures in the stand-in.
            let key = util::hex(&util::sha256(&[b"tern-key:".as_slice(), &secret].concat()));
            doc.recs.retain(|r| r.kind != "identity");
            doc.push(
                Rec::new("identity")
                    .with("id", &id)
                    .with("name", &name)
                    .with("secret", util::hex(&secret))
                    .with("key", key)
                    .with("created", util::now_ms()),
            );
            Ok(id)
        })?;
        for (room, _) in self.my_rooms(&me_id)? {
            store::update(&self.room_path(&room), |doc| {
                if let Some(m) = doc.find_mut("member", "id", &me_id) {
                    m.set("name", &name);
                }
                Ok(())
            })?;
        }
        Ok(())
    }

    pub fn is_configured(&self) -> Res<bool> {
        Ok(self.me_opt()?.is_some())
    }

    /// The display name, or "" before setup.
    pub fn display_name(&self) -> Res<String> {
        Ok(self.me_opt()?.map(|m| m.name).unwrap_or_default())
    }

    pub fn my_identity_card(&self) -> Res<IdentityCard> {
        let me = self.me()?;
        Ok(IdentityCard {
            card: make_card(&me.id, &me.name, &me.key),
            fingerprint: fingerprint(&me.key),
            display_name: me.name,
        })
    }
}

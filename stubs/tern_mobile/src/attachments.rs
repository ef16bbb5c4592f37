// Part of the stand-in for the native tern_mobile core: attachments (photos, stickers, voice notes,
// videos, files).
//
// An attachment's bytes live in the relay beside the room's channel files, so every client on the
// machine reaches them:
//   <relay>/rooms/<roomId>/files/<attachmentId>     attachmentId = random hex + an extension
//                                                   from the file name or the type ("….jpg")
// The message record (see messages.rs) gains: kind (MessageKind word: photo voice video file),
// attachment (the file's path), attachment_id, mime, duration (ms), and for a file sent as one
// file_name file_size file_mime.

use crate::client::{Client, safe_id};
use crate::messages::MsgCtx;
use crate::store::{self, Rec};
use crate::util;
use crate::views::{MessageKind, MessageView};
use crate::wire::{CORE, Res, fail};
use std::path::PathBuf;

/// The largest attachment the stand-in takes.
const MAX_BYTES: usize = 100 * 1024 * 1024;

/// The kind of message an attachment of this type makes.
fn kind_of(mime: &str) -> MessageKind {
    match mime.split('/').next().unwrap_or("") {
        "image" => MessageKind::Photo,
        "audio" => MessageKind::Voice,
        "video" => MessageKind::Video,
        _ => MessageKind::File,
    }
}

/// A file extension for a type: "image/png+sticker" gives "png", "image/jpeg" "jpg".
fn ext_of_mime(mime: &str) -> String {
    let sub = mime.split('/').nth(1).unwrap_or("").split(['+', ';']).next().unwrap_or("").trim().to_ascii_lowercase();
    match sub.as_str() {
        "jpeg" | "pjpeg" => "jpg".into(),
        "x-wav" | "wave" | "vnd.wave" => "wav".into(),
        "mpeg" if mime.starts_with("audio/") => "mp3".into(),
        "quicktime" => "mov".into(),
        "plain" => "txt".into(),
        s if !s.is_empty() && s.len() <= 8 && s.bytes().all(|b| b.is_ascii_alphanumeric()) => s.into(),
        _ => "bin".into(),
    }
}

/// The extension of a file name when it is a plain one, else the type's.
fn ext_for(name: Option<&str>, mime: &str) -> String {
    name.and_then(|n| n.rsplit_once('.'))
        .map(|(_, e)| e.to_ascii_lowercase())
        .filter(|e| !e.is_empty() && e.len() <= 8 && e.bytes().all(|b| b.is_ascii_alphanumeric()))
        .unwrap_or_else(|| ext_of_mime(mime))
}

/// Whether an attachment id is a plain file name (no separators, no "..").
fn safe_attachment_id(id: &str) -> bool {
    let stem = id.split('.').next().unwrap_or("");
    safe_id(stem) && id.len() <= 140 && !id.contains("..") && id.bytes().all(|b| b.is_ascii_alphanumeric() || b"-_.".contains(&b))
}

/// The length of a PCM WAV in milliseconds, read from its header (0 when it is not one).
fn wav_duration_ms(b: &[u8]) -> i64 {
    if b.len() < 12 || &b[0..4] != b"RIFF" || &b[8..12] != b"WAVE" {
        return 0;
    }
    let (mut i, mut byte_rate) = (12usize, 0u32);
    while i + 8 <= b.len() {
        let size = u32::from_le_bytes([b[i + 4], b[i + 5], b[i + 6], b[i + 7]]);
        match &b[i..i + 4] {
            b"fmt " if i + 20 <= b.len() => byte_rate = u32::from_le_bytes([b[i + 16], b[i + 17], b[i + 18], b[i + 19]]),
            b"data" if byte_rate > 0 => {
                let data = (size as usize).min(b.len() - i - 8);
                return data as i64 * 1000 / byte_rate as i64;
            }
            _ => {}
        }
        i += 8 + size as usize + (size as usize & 1);
    }
    0
}

impl Client {
    /// Where a room's attachments are kept.
    pub fn files_dir(&self, room: &str) -> PathBuf {
        self.room_dir(room).join("files")
    }

    /// Writes an attachment's bytes into a room's files folder under a new id; gives the id and
    /// the path. `name` (a file's own name) only lends its extension.
    pub fn store_attachment(&self, room: &str, mime: &str, name: Option<&str>, bytes: &[u8]) -> Res<(String, PathBuf)> {
        if bytes.is_empty() {
            return fail(CORE, "An attachment can't be empty.");
        }
        if bytes.len() > MAX_BYTES {
            return fail(CORE, "That attachment is too large (at most 100 MB).");
        }
        let id = format!("{}.{}", util::new_id(16)?, ext_for(name, mime));
        let dir = self.files_dir(room);
        std::fs::create_dir_all(&dir)?;
        let path = dir.join(&id);
        let tmp = dir.join(format!(".{id}.tmp"));
        let res = std::fs::write(&tmp, bytes).and_then(|_| std::fs::rename(&tmp, &path));
        if res.is_err() {
            let _ = std::fs::remove_file(&tmp);
        }
        res?;
        Ok((id, path))
    }

    /// Stores the bytes and appends the message that carries them; `file` is a file's name when
    /// it is sent as a file.
    fn send_attachment_msg(&self, space_id: &str, channel_id: &str, mime: &str, bytes: &[u8], duration_ms: i64, file: Option<&str>) -> Res<MessageView> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.channel(&room, channel_id)?;
        let mime = mime.trim();
        if !mime.contains('/') {
            return fail(CORE, format!("“{mime}” is not a file type."));
        }
        let (id, path) = self.store_attachment(space_id, mime, file, bytes)?;
        let kind = if file.is_some() { MessageKind::File } else { kind_of(mime) };
        let duration = if duration_ms > 0 { duration_ms } else { wav_duration_ms(bytes) };
        let mut rec = Rec::new("msg")
            .with("id", util::new_id(16)?)
            .with("from", &me.id)
            .with("name", &me.name)
            .with("at", util::now_ms())
            .with("body", "")
            .with("kind", kind.word())
            .with("attachment", path.display())
            .with("attachment_id", &id)
            .with("mime", mime);
        if duration > 0 {
            rec.set("duration", duration);
        }
        if let Some(name) = file {
            rec = rec.with("file_name", name).with("file_size", bytes.len()).with("file_mime", mime);
        }
        let chan = store::update(&self.channel_path(space_id, channel_id), |doc| {
            doc.push(rec.clone());
            Ok(doc.clone())
        });
        let chan = chan.inspect_err(|_| {
            let _ = std::fs::remove_file(&path);
        })?;
        let settings = store::load(&self.settings_path())?;
        Ok(MsgCtx { me: &me, room: &room, chan: &chan, settings: &settings }.view(&rec))
    }

    /// A photo, sticker ("image/png+sticker"), voice note ("audio/wav") or video into a channel.
    pub fn send_attachment_in(&self, space_id: &str, channel_id: &str, mime: &str, bytes: &[u8], duration_ms: i64) -> Res<MessageView> {
        self.send_attachment_msg(space_id, channel_id, mime, bytes, duration_ms, None)
    }

    /// A file under its own name into a channel.
    pub fn send_file_in(&self, space_id: &str, channel_id: &str, file_name: &str, mime: &str, bytes: &[u8]) -> Res<MessageView> {
        let name = file_name.rsplit(['/', '\\']).next().unwrap_or("").trim();
        if name.is_empty() || name == "." || name == ".." {
            return fail(CORE, "A file needs a name.");
        }
        if name.chars().count() > 255 || name.chars().any(char::is_control) {
            return fail(CORE, "That file name can't be used.");
        }
        let mime = if mime.trim().is_empty() { "application/octet-stream" } else { mime };
        self.send_attachment_msg(space_id, channel_id, mime, bytes, 0, Some(name))
    }

    /// The local path of an attachment in one of my rooms, or None.
    pub fn attachment_path_for(&self, attachment_id: &str) -> Res<Option<String>> {
        let Some(me) = self.me_opt()? else { return Ok(None) };
        if !safe_attachment_id(attachment_id) {
            return Ok(None);
        }
        for (room, _) in self.my_rooms(&me.id)? {
            let p = self.files_dir(&room).join(attachment_id);
            if p.is_file() {
                return Ok(Some(p.display().to_string()));
            }
        }
        Ok(None)
    }
}

method!(uniffi_tern_mobile_fn_method_ternclient_send_attachment_in(c, space_id: String, channel_id: String, mime: String, bytes: Vec<u8>, duration_ms: i64) -> Vec<u8> {
    Ok(crate::wire::to_buf(&c.send_attachment_in(&space_id, &channel_id, &mime, &bytes, duration_ms)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_send_file_in(c, space_id: String, channel_id: String, file_name: String, mime: String, bytes: Vec<u8>) -> Vec<u8> {
    Ok(crate::wire::to_buf(&c.send_file_in(&space_id, &channel_id, &file_name, &mime, &bytes)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_attachment_path_for(c, attachment_id: String) -> Vec<u8> {
    Ok(crate::wire::to_buf(&c.attachment_path_for(&attachment_id)?))
});

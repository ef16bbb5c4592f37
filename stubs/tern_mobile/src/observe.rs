// SpaceObserver: the callback table Kotlin registers, subscribe, and the thread that watches the
// relay folder and tells observers which of the client's rooms changed (its own writes and other
// clients' alike: a room changes when any file in its folder is replaced).

use crate::client::Client;
use crate::store;
use crate::wire::{Res, RustBuffer, RustCallStatus};
use std::collections::HashMap;
use std::ffi::c_void;
use std::hash::{DefaultHasher, Hash, Hasher};
use std::os::unix::fs::MetadataExt;
use std::sync::atomic::Ordering;
use std::sync::{Arc, Mutex};
use std::time::Duration;

/// UniffiVTableCallbackInterfaceSpaceObserver: onSpaceChanged, then free.
#[repr(C)]
#[derive(Clone, Copy)]
pub struct SpaceObserverVTable {
    pub on_space_changed: extern "C" fn(handle: u64, space_id: RustBuffer, out_return: *mut c_void, status: *mut RustCallStatus),
    pub free: extern "C" fn(handle: u64),
}

static VTABLE: Mutex<Option<SpaceObserverVTable>> = Mutex::new(None);

const POLL: Duration = Duration::from_millis(250);

pub fn register(vtable: &SpaceObserverVTable) {
    *VTABLE.lock().unwrap() = Some(*vtable);
}

fn vtable() -> Option<SpaceObserverVTable> {
    *VTABLE.lock().unwrap()
}

/// Calls onSpaceChanged(space_id) on one observer. Kotlin frees the id buffer.
fn notify(handle: u64, space_id: &str) {
    let Some(vt) = vtable() else { return };
    let mut status = RustCallStatus::ok();
    let mut unit = 0u8;
    (vt.on_space_changed)(handle, RustBuffer::from_vec(space_id.as_bytes().to_vec()), &mut unit as *mut u8 as *mut c_void, &mut status);
    if status.code != 0 {
        // The observer threw; its message buffer is ours to free. Nothing else to do.
        drop(std::mem::replace(&mut status.error_buf, RustBuffer::empty()).into_vec());
    }
}

/// A fingerprint of a room folder's files (name, size, change time, inode), so any replaced file
/// shows up as a change.
fn room_signature(dir: &std::path::Path) -> u64 {
    let mut entries: Vec<(String, u64, i64, i64, u64)> = Vec::new();
    if let Ok(rd) = std::fs::read_dir(dir) {
        for e in rd.flatten() {
            let name = e.file_name().to_string_lossy().into_owned();
            if !name.ends_with(".rec") || name.starts_with('.') {
                continue;
            }
            if let Ok(m) = e.metadata() {
                entries.push((name, m.len(), m.mtime(), m.mtime_nsec(), m.ino()));
            }
        }
    }
    entries.sort();
    let mut h = DefaultHasher::new();
    entries.hash(&mut h);
    h.finish()
}

/// What the watcher remembers per room: its folder signature and whether the client is in it.
struct Seen {
    sig: u64,
    member: bool,
}

fn scan(c: &Client, me_id: &str, before: &HashMap<String, Seen>) -> Res<HashMap<String, Seen>> {
    let mut now = HashMap::new();
    for id in c.all_room_ids()? {
        let sig = room_signature(&c.room_dir(&id));
        let member = match before.get(&id) {
            Some(s) if s.sig == sig => s.member,
            _ => store::load(&c.room_path(&id))?.find("member", "id", me_id).is_some(),
        };
        now.insert(id, Seen { sig, member });
    }
    Ok(now)
}

impl Client {
    /// Adds an observer; starts the watcher thread on the first subscription.
    pub fn subscribe(self: &Arc<Self>, handle: u64) -> Res<()> {
        self.observers.lock().unwrap().push(handle);
        if self.watching.swap(true, Ordering::SeqCst) {
            return Ok(());
        }
        let weak = Arc::downgrade(self);
        let mut me_id = self.me_opt()?.map(|m| m.id).unwrap_or_default();
        let mut seen = scan(self, &me_id, &HashMap::new()).unwrap_or_default();
        std::thread::Builder::new().name("tern-relay-watch".into()).spawn(move || {
            loop {
                std::thread::sleep(POLL);
                let Some(c) = weak.upgrade() else { return };
                if me_id.is_empty() {
                    // Not set up when subscribing: start watching once there is an identity.
                    me_id = c.me_opt().ok().flatten().map(|m| m.id).unwrap_or_default();
                }
                let Ok(now) = scan(&c, &me_id, &seen) else { continue };
                let mut changed: Vec<String> = now
                    .iter()
                    .filter(|(id, s)| match seen.get(*id) {
                        Some(old) => old.sig != s.sig && (s.member || old.member),
                        None => s.member,
                    })
                    .map(|(id, _)| id.clone())
                    .collect();
                changed.extend(seen.iter().filter(|(id, s)| s.member && !now.contains_key(*id)).map(|(id, _)| id.clone()));
                seen = now;
                let handles = c.observers.lock().unwrap().clone();
                for id in &changed {
                    for h in &handles {
                        notify(*h, id);
                    }
                }
            }
        })?;
        Ok(())
    }
}

impl Drop for Client {
    fn drop(&mut self) {
        if let Some(vt) = vtable() {
            for h in self.observers.get_mut().unwrap().drain(..) {
                (vt.free)(h);
            }
        }
    }
}

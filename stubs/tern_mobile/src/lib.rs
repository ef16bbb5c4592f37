// Stand-in for the native tern_mobile core.
//
// The product's core library is not available here; this crate takes its place behind the
// UniFFI (contract version 26) / JNA bindings in src/main/java/uniffi/tern_mobile, written from
// those bindings alone. It keeps its state in plain-text files: the client's own things under the
// data folder, rooms/channels/messages in a shared relay folder (see client.rs for the layout).
//
//   wire.rs      buffers, status, the serialized format, FfiArg/FfiRet and `call`
//   store.rs     the record file format, atomic writes and the lock for read-modify-write
//   views.rs     records and enums that cross to Kotlin
//   client.rs    the client, its paths and shared lookups
//   identity.rs  setup, display name, identity card
//   spaces.rs    rooms and channels
//   messages.rs  messages
//   observe.rs   SpaceObserver callbacks and the relay watcher
//   exports.rs   the exported TernClient functions
//   agents.rs    agent policy, limits, delegation, the action log, the agent's card, custody, purchases
//   attachments.rs photos, stickers, voice notes, files: bytes in the room's files folder
//   rooms.rs     Space Home, my role, channel rename, invites and joining, the vault, statuses
//   messages_extra.rs  threads, reactions and recent emoji, pins, reporting a message
//   moderation.rs the moderator queue, decisions, appeals, the log and export, triage
//   contacts.rs  the contacts book, a room's devices, presence
//   calls.rs     voice rooms and their occupants, the call state, the call log, the plan
//   memory.rs    memory and noticing, tasks and standing mandates, the age lane, a question to Orbit
//   board.rs     the household board, its suggestions, the weekly digest
//   checksums.rs generated from tern_mobile.kt

// Some wire and store helpers are there for the methods later rounds add.
#![allow(dead_code)]

#[macro_use]
mod wire;
mod checksums;
mod client;
#[macro_use]
mod exports;
mod memory;
mod board;
mod calls;
mod agents;
mod contacts;
mod attachments;
mod rooms;
mod messages_extra;
mod moderation;
mod identity;
mod messages;
mod observe;
mod spaces;
mod store;
mod util;
mod views;

use wire::{ForeignBytes, RustBuffer, RustCallStatus, call};

#[unsafe(no_mangle)]
pub extern "C" fn ffi_tern_mobile_uniffi_contract_version() -> u32 {
    26
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_fn_init_callback_vtable_spaceobserver(vtable: *const observe::SpaceObserverVTable) {
    if let Some(vt) = unsafe { vtable.as_ref() } {
        observe::register(vt);
    }
}

// ---- buffers the bindings allocate and free through this library ----

#[unsafe(no_mangle)]
pub extern "C" fn ffi_tern_mobile_rustbuffer_alloc(size: i64, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || Ok(vec![0u8; size.max(0) as usize]))
}

#[unsafe(no_mangle)]
pub extern "C" fn ffi_tern_mobile_rustbuffer_from_bytes(bytes: ForeignBytes, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || {
        if bytes.data.is_null() || bytes.len <= 0 {
            return Ok(Vec::new());
        }
        Ok(unsafe { std::slice::from_raw_parts(bytes.data, bytes.len as usize) }.to_vec())
    })
}

#[unsafe(no_mangle)]
pub extern "C" fn ffi_tern_mobile_rustbuffer_free(buf: RustBuffer, status: *mut RustCallStatus) {
    call(status, || {
        drop(buf.into_vec());
        Ok(())
    })
}

#[unsafe(no_mangle)]
pub extern "C" fn ffi_tern_mobile_rustbuffer_reserve(buf: RustBuffer, additional: i64, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || {
        let mut v = buf.into_vec();
        v.reserve(additional.max(0) as usize);
        Ok(v)
    })
}

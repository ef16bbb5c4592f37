// Part of the tern_mobile stand-in: voice rooms and their occupants, the call state, the call log
// and the plan's limits.
//
// The call engine itself (media, peers) is a device-level host: this stand-in keeps only the call
// state (who is in which call, its phase and participants) and carries no audio.
//
// Files it reads or writes besides room.rec (see client.rs):
//   room.rec                              voice     id name created by   (a voice room; rooms.rs lists them)
//   <relay>/rooms/<roomId>/presence.rec   occupant  voice member name device at   (voiceAnnounce; rooms.rs
//                                                   lists those fresh within OCCUPANT_MS)
//   <relay>/rooms/<roomId>/calls.rec      call      id kind voice from name target video at answered ended outcome
//                                                   kind: room (a voice room's audio) or direct (a rung call);
//                                                   target: the member rung, empty for everyone in the room
//                                         leg       id call member name joined left muted   (who is in a call)
//                                         decline   call member   (one member turned down a ring to everyone)
//   <dataDir>/call.rec                    current   call space speaker minimized   (this device's call)
//                                         seat      room   (the voice room the engine was told it sits in)
//
// Call ids: "vr_<voiceRoomId>_<nonce>" for a voice room's audio (callRoomId reads the room back from
// it), "dm_<nonce>" for a rung call. A rung call no one answers is over after RING_MS.

use crate::client::{Client, Me, clean_name, safe_id};
use crate::rooms::OCCUPANT_MS;
use crate::store::{self, Doc, Rec};
use crate::util::{self, now_ms};
use crate::views::{
    AudioRoute, CallNotice, CallOutcome, CallPhase, CallSnapshot, CallView, MemberRole, OngoingCall, Participant, PeerVideo,
    Plan, VoiceRoomView,
};
use crate::wire::{CORE, FfiArg, NOT_ALLOWED, Reader, Res, RustBuffer, RustCallStatus, call, fail, to_buf};
use std::path::PathBuf;

/// How often an occupant re-announces its seat (well inside OCCUPANT_MS).
const HEARTBEAT_SECS: u32 = 15;
/// How long a rung call rings before it counts as not answered.
const RING_MS: i64 = 45_000;

/// The plan this device is on: the stand-in has no purchases, so always the free one.
fn free_plan() -> Plan {
    Plan {
        id: "free".into(),
        upload_max_bytes: 100 * 1024 * 1024,
        message_max_chars: 4096,
        video_max_seconds: 180,
        spaces_max: 20,
        video_max_height: 720,
        voice_room_max: 4,
    }
}

/// The inputs of CallInput (FfiConverterTypeCallInput.kt) this engine acts on; the others are
/// about media, devices or a system call surface, which it has none of.
pub enum CallInput {
    PlaceCall { space: String, target: Option<String>, video: bool },
    JoinRoomAudio { space: String, room: String },
    Accept,
    Decline,
    HangUp,
    ToggleMute,
    ToggleSpeaker,
    SetMinimized(bool),
    SetRoomPresence { room: String, inside: bool },
    Other,
}

impl FfiArg for CallInput {
    type Raw = RustBuffer;
    fn lift(raw: RustBuffer) -> Res<Self> {
        let bytes = raw.into_vec();
        let mut r = Reader::new(&bytes);
        let input = match r.i32()? {
            1 => CallInput::PlaceCall { space: r.get()?, target: r.get()?, video: r.get()? },
            2 => CallInput::JoinRoomAudio { space: r.get()?, room: r.get()? },
            3 => CallInput::Accept,
            4 => CallInput::Decline,
            5 => CallInput::HangUp,
            6 => CallInput::ToggleMute,
            7 => CallInput::ToggleSpeaker,
            12 => CallInput::SetMinimized(r.get()?),
            16 => CallInput::SetRoomPresence { room: r.get()?, inside: r.get()? },
            1..=49 => return Ok(CallInput::Other),
            n => return fail(CORE, format!("CallInput {n} is not a known input.")),
        };
        r.done()?;
        Ok(input)
    }
}

impl CallOutcome {
    fn word(self) -> &'static str {
        match self {
            CallOutcome::Completed => "completed",
            CallOutcome::NoAnswer => "no_answer",
            CallOutcome::Cancelled => "cancelled",
            CallOutcome::Declined => "declined",
            CallOutcome::Busy => "busy",
            CallOutcome::Failed => "failed",
        }
    }
}

/// The voice room a call id belongs to, if it is a voice room's call.
fn room_of_call(call_id: &str) -> Option<String> {
    let (room, _) = call_id.strip_prefix("vr_")?.rsplit_once('_')?;
    safe_id(room).then(|| room.to_string())
}

/// Whether a call has ended (a rung call no one answered ends after RING_MS).
fn over(c: &Rec, now: i64) -> bool {
    c.num("ended") > 0 || (c.get("kind") == "direct" && c.num("answered") == 0 && now - c.num("at") > RING_MS)
}

fn outcome(c: &Rec) -> CallOutcome {
    let word = c.get("outcome");
    match CallOutcome::ALL.iter().copied().find(|o| o.word() == word) {
        Some(o) => o,
        None if c.num("answered") == 0 => CallOutcome::NoAnswer,
        None => CallOutcome::Completed,
    }
}

/// The legs of a call still in it.
fn live_legs<'a>(calls: &'a Doc, call_id: &'a str) -> impl Iterator<Item = &'a Rec> + 'a {
    calls.all("leg").filter(move |l| l.get("call") == call_id && l.num("left") == 0)
}

fn declined(calls: &Doc, call_id: &str, member: &str) -> bool {
    calls.all("decline").any(|d| d.get("call") == call_id && d.get("member") == member)
}

/// Whether `c` is ringing for `me` now.
fn rings(calls: &Doc, c: &Rec, me: &str, now: i64) -> bool {
    c.get("kind") == "direct"
        && c.get("from") != me
        && (c.get("target") == me || c.get("target").is_empty())
        && c.num("answered") == 0
        && !over(c, now)
        && !declined(calls, c.get("id"), me)
}

fn new_leg(call_id: &str, me: &Me, now: i64) -> Res<Rec> {
    Ok(Rec::new("leg").with("id", util::new_id(6)?).with("call", call_id).with("member", &me.id).with("name", &me.name).with("joined", now))
}

/// A member's name in a room, else `fallback`.
fn name_in(room: &Doc, member: &str, fallback: &str) -> String {
    room.find("member", "id", member).map(|m| m.get("name")).filter(|n| !n.is_empty()).unwrap_or(fallback).to_string()
}

/// What the other side of a call is called: the voice room, the member rung (the room when it
/// rang everyone), or the caller.
fn peer_of(room: &Doc, c: &Rec, me: &str) -> String {
    if c.get("kind") == "room" {
        return room.find("voice", "id", c.get("voice")).map(|v| v.get("name")).unwrap_or("").to_string();
    }
    let room_name = room.one("room").map(|r| r.get("name")).unwrap_or("");
    match (c.get("from") == me, c.get("target")) {
        (true, "") => room_name.to_string(),
        (true, target) => name_in(room, target, ""),
        (false, _) => name_in(room, c.get("from"), c.get("name")),
    }
}

fn idle() -> CallSnapshot {
    CallSnapshot {
        phase: CallPhase::Idle,
        call_id: String::new(),
        space_id: String::new(),
        peer_name: String::new(),
        is_video: false,
        remote_ringing: false,
        muted: false,
        speaker_on: false,
        camera_on: false,
        mic_denied: false,
        camera_denied: false,
        started_at_ms: 0,
        minimized: false,
        is_room: false,
        peer_camera_on: false,
        peer_video: PeerVideo::CameraOff,
        participants: Vec::new(),
        notice: CallNotice::None,
        notice_peer: String::new(),
        held: false,
        sfu: false,
        key_epoch: 0,
        ongoing: Vec::new(),
        audio_route: AudioRoute::Earpiece,
        bluetooth_available: false,
        key_mls_epoch: 0,
        system_ringing: false,
    }
}

/// This device's call as call.rec names it, while it is still on.
struct Current {
    space: String,
    call: Rec,
    calls: Doc,
    state: Rec,
}

/// The sound devices the kernel lists (/proc/asound/pcm), as the diagnostics line tells them.
fn audio_devices_line() -> String {
    let text = std::fs::read_to_string("/proc/asound/pcm").unwrap_or_default();
    let (mut inputs, mut outputs) = (Vec::new(), Vec::new());
    for line in text.lines() {
        let parts: Vec<&str> = line.split(" : ").map(str::trim).collect();
        let name = parts.get(1).copied().unwrap_or("").to_string();
        if parts.iter().any(|p| p.starts_with("capture")) {
            inputs.push(name.clone());
        }
        if parts.iter().any(|p| p.starts_with("playback")) {
            outputs.push(name);
        }
    }
    if inputs.is_empty() && outputs.is_empty() {
        return "audio devices: none (no sound card in /proc/asound)".into();
    }
    format!("audio devices: inputs [{}], outputs [{}]", inputs.join(", "), outputs.join(", "))
}

impl Client {
    fn calls_path(&self, space: &str) -> PathBuf {
        self.room_dir(space).join("calls.rec")
    }
    fn call_state_path(&self) -> PathBuf {
        self.data.join("call.rec")
    }
    /// The room's presence file, where rooms.rs reads the occupants back.
    fn seats_path(&self, space: &str) -> PathBuf {
        self.room_dir(space).join("presence.rec")
    }

    /// A room's file, refusing unless it has the voice room `voice`.
    fn room_with_voice(&self, me: &Me, space: &str, voice: &str) -> Res<Doc> {
        let room = self.room(me, space)?;
        if room.find("voice", "id", voice).is_none() {
            return fail(CORE, format!("This room has no voice room with the id “{voice}”."));
        }
        Ok(room)
    }

    // ---- voice rooms ----

    /// A new voice room in a room (admins and moderators only, as for channels); returns its id.
    pub fn voice_room_create(&self, space_id: &str, name: &str) -> Res<String> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let name = clean_name(name, "voice room name")?;
        let id = util::new_id(8)?;
        store::update(&self.room_path(space_id), |doc| {
            let role = doc.find("member", "id", &me.id).map(|m| MemberRole::from_word(m.get("role")));
            if role == Some(MemberRole::Member) || role.is_none() {
                return fail(NOT_ALLOWED, "Only the room's admins and moderators can add voice rooms.");
            }
            if doc.all("voice").any(|v| v.get("name").eq_ignore_ascii_case(&name)) {
                return fail(CORE, format!("This room already has a voice room named “{name}”."));
            }
            doc.push(Rec::new("voice").with("id", &id).with("name", &name).with("created", util::now_ms()).with("by", &me.id));
            Ok(())
        })?;
        Ok(id)
    }

    pub fn voice_rooms(&self, space_id: &str) -> Res<Vec<VoiceRoomView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        self.voice_room_list(&me, space_id, &room)
    }

    /// Takes (or renews) this device's seat in a voice room, leaving any other seat in the room;
    /// `leaving` gives the seat up. A room already holding the plan's cap of others is refused.
    pub fn voice_announce(&self, space_id: &str, voice: &str, leaving: bool) -> Res<()> {
        let me = self.me()?;
        let room = self.room_with_voice(&me, space_id, voice)?;
        let name = room.find("voice", "id", voice).map(|v| v.get("name")).unwrap_or("").to_string();
        let cap = free_plan().voice_room_max as usize;
        let now = now_ms();
        store::update(&self.seats_path(space_id), |doc| {
            doc.recs.retain(|r| r.kind != "occupant" || (r.get("member") != me.id && now - r.num("at") < OCCUPANT_MS));
            if leaving {
                return Ok(());
            }
            if doc.all("occupant").filter(|o| o.get("voice") == voice).count() >= cap {
                return fail(NOT_ALLOWED, format!("{name} is full — {cap} people is the limit on the current plan."));
            }
            doc.push(
                Rec::new("occupant").with("voice", voice).with("member", &me.id).with("name", &me.name).with("device", &me.id).with("at", now),
            );
            Ok(())
        })
    }

    // ---- this device's call ----

    fn current_call(&self, me: &Me) -> Res<Option<Current>> {
        let state = store::load(&self.call_state_path())?;
        let Some(cur) = state.one("current") else { return Ok(None) };
        let space = cur.get("space");
        if !safe_id(space) {
            return Ok(None);
        }
        let calls = store::load(&self.calls_path(space))?;
        let call = match calls.find("call", "id", cur.get("call")) {
            Some(c) if !over(c, now_ms()) && live_legs(&calls, c.get("id")).any(|l| l.get("member") == me.id) => c.clone(),
            _ => return Ok(None),
        };
        Ok(Some(Current { space: space.into(), call, state: cur.clone(), calls }))
    }

    /// A call ringing for me in one of my rooms, with its room id.
    fn ringing(&self, me: &Me) -> Res<Option<(String, Rec)>> {
        let now = now_ms();
        for (space, _) in self.my_rooms(&me.id)? {
            let calls = store::load(&self.calls_path(&space))?;
            if let Some(c) = calls.all("call").find(|c| rings(&calls, c, &me.id, now)) {
                return Ok(Some((space, c.clone())));
            }
        }
        Ok(None)
    }

    fn set_current(&self, call_id: &str, space: &str) -> Res<()> {
        store::update(&self.call_state_path(), |doc| {
            doc.recs.retain(|r| r.kind != "current");
            doc.push(Rec::new("current").with("call", call_id).with("space", space).with("speaker", 1).with("minimized", 0));
            Ok(())
        })
    }

    fn edit_current(&self, key: &str, val: impl Fn(&Rec) -> String) -> Res<()> {
        store::update(&self.call_state_path(), |doc| {
            if let Some(cur) = doc.recs.iter_mut().find(|r| r.kind == "current") {
                let v = val(cur);
                cur.set(key, v);
            }
            Ok(())
        })
    }

    /// Leaves a call: a rung call ends with it (cancelled if no one had answered), a voice
    /// room's call when its last leg leaves.
    fn hang_up(&self, me: &Me, space: &str, call_id: &str) -> Res<()> {
        let now = now_ms();
        store::update(&self.calls_path(space), |doc| {
            for leg in doc.recs.iter_mut().filter(|r| r.kind == "leg" && r.get("call") == call_id && r.get("member") == me.id) {
                if leg.num("left") == 0 {
                    leg.set("left", now);
                }
            }
            let empty = live_legs(doc, call_id).next().is_none();
            if let Some(c) = doc.find_mut("call", "id", call_id) {
                if c.num("ended") == 0 && (c.get("kind") == "direct" || empty) {
                    let how = if c.num("answered") > 0 { CallOutcome::Completed } else { CallOutcome::Cancelled };
                    c.set("ended", now);
                    c.set("outcome", how.word());
                }
            }
            Ok(())
        })?;
        store::update(&self.call_state_path(), |doc| {
            doc.recs.retain(|r| r.kind != "current" || r.get("call") != call_id);
            Ok(())
        })
    }

    /// Turns down a ringing call: a call rung to me alone ends as declined; a ring to everyone
    /// goes on ringing for the others.
    fn decline(&self, me: &Me, space: &str, c: &Rec) -> Res<()> {
        let now = now_ms();
        store::update(&self.calls_path(space), |doc| {
            match doc.find_mut("call", "id", c.get("id")) {
                Some(call) if call.get("target") == me.id => {
                    call.set("ended", now);
                    call.set("outcome", CallOutcome::Declined.word());
                }
                _ => doc.push(Rec::new("decline").with("call", c.get("id")).with("member", &me.id)),
            }
            Ok(())
        })
    }

    /// Feeds one input to the call state.
    pub fn desk_call(&self, input: CallInput) -> Res<()> {
        let me = self.me()?;
        let now = now_ms();
        match input {
            CallInput::PlaceCall { space, target, video } => {
                let room = self.room(&me, &space)?;
                if let Some(t) = &target {
                    if *t == me.id || room.find("member", "id", t).is_none() {
                        return fail(CORE, "That person isn't someone else in this room.");
                    }
                }
                if self.current_call(&me)?.is_some() {
                    return fail(CORE, "You are already in a call; hang up first.");
                }
                let id = format!("dm_{}", util::new_id(8)?);
                let leg = new_leg(&id, &me, now)?;
                store::update(&self.calls_path(&space), |doc| {
                    doc.push(
                        Rec::new("call")
                            .with("id", &id)
                            .with("kind", "direct")
                            .with("from", &me.id)
                            .with("name", &me.name)
                            .with("target", target.as_deref().unwrap_or(""))
                            .with("video", video as u8)
                            .with("at", now),
                    );
                    doc.push(leg);
                    Ok(())
                })?;
                self.set_current(&id, &space)
            }
            CallInput::JoinRoomAudio { space, room: voice } => {
                self.room_with_voice(&me, &space, &voice)?;
                if let Some(cur) = self.current_call(&me)? {
                    if cur.call.get("voice") == voice && cur.space == space {
                        return Ok(());
                    }
                    self.hang_up(&me, &cur.space, cur.call.get("id"))?;
                }
                let fresh = format!("vr_{voice}_{}", util::new_id(6)?);
                let leg_id = util::new_id(6)?;
                let id = store::update(&self.calls_path(&space), |doc| {
                    let live = doc.all("call").find(|c| c.get("kind") == "room" && c.get("voice") == voice && !over(c, now));
                    let id = match live.map(|c| c.get("id").to_string()) {
                        Some(id) => id,
                        None => {
                            doc.push(
                                Rec::new("call")
                                    .with("id", &fresh)
                                    .with("kind", "room")
                                    .with("voice", &voice)
                                    .with("from", &me.id)
                                    .with("name", &me.name)
                                    .with("at", now)
                                    .with("answered", now),
                            );
                            fresh.clone()
                        }
                    };
                    if !live_legs(doc, &id).any(|l| l.get("member") == me.id) {
                        doc.push(Rec::new("leg").with("id", &leg_id).with("call", &id).with("member", &me.id).with("name", &me.name).with("joined", now));
                    }
                    Ok(id)
                })?;
                self.set_current(&id, &space)
            }
            CallInput::Accept => {
                let Some((space, c)) = self.ringing(&me)? else { return Ok(()) };
                let leg = new_leg(c.get("id"), &me, now)?;
                store::update(&self.calls_path(&space), |doc| {
                    if let Some(call) = doc.find_mut("call", "id", c.get("id")) {
                        call.set("answered", now);
                    }
                    doc.push(leg);
                    Ok(())
                })?;
                self.set_current(c.get("id"), &space)
            }
            CallInput::Decline => match self.ringing(&me)? {
                Some((space, c)) => self.decline(&me, &space, &c),
                None => Ok(()),
            },
            CallInput::HangUp => {
                if let Some(cur) = self.current_call(&me)? {
                    return self.hang_up(&me, &cur.space, cur.call.get("id"));
                }
                match self.ringing(&me)? {
                    Some((space, c)) => self.decline(&me, &space, &c),
                    None => Ok(()),
                }
            }
            CallInput::ToggleMute => {
                let Some(cur) = self.current_call(&me)? else { return Ok(()) };
                store::update(&self.calls_path(&cur.space), |doc| {
                    let call_id = cur.call.get("id");
                    for leg in doc.recs.iter_mut().filter(|r| r.kind == "leg" && r.get("call") == call_id && r.get("member") == me.id) {
                        let muted = !leg.flag("muted");
                        leg.set("muted", muted as u8);
                    }
                    Ok(())
                })
            }
            CallInput::ToggleSpeaker => self.edit_current("speaker", |cur| (!cur.flag("speaker") as u8).to_string()),
            CallInput::SetMinimized(min) => self.edit_current("minimized", |_| (min as u8).to_string()),
            CallInput::SetRoomPresence { room, inside } => store::update(&self.call_state_path(), |doc| {
                doc.recs.retain(|r| r.kind != "seat" || (!inside && r.get("room") != room));
                if inside {
                    doc.push(Rec::new("seat").with("room", &room));
                }
                Ok(())
            }),
            CallInput::Other => Ok(()),
        }
    }

    /// The calls on in my rooms that I am not in.
    fn ongoing(&self, me: &Me, skip: &str) -> Res<Vec<OngoingCall>> {
        let now = now_ms();
        let mut out = Vec::new();
        for (space, _) in self.my_rooms(&me.id)? {
            let calls = store::load(&self.calls_path(&space))?;
            for c in calls.all("call").filter(|c| c.get("id") != skip && !over(c, now) && c.num("answered") > 0) {
                let names: Vec<String> = live_legs(&calls, c.get("id")).map(|l| l.get("name").to_string()).collect();
                if !names.is_empty() {
                    out.push(OngoingCall {
                        space_id: space.clone(),
                        call_id: c.get("id").into(),
                        video: c.flag("video"),
                        participants: names,
                        since_ms: c.num("at"),
                    });
                }
            }
        }
        Ok(out)
    }

    /// Where this device's call stands: its own call, else one ringing for it, else idle.
    pub fn call_snapshot(&self) -> Res<CallSnapshot> {
        let mut snap = idle();
        let Some(me) = self.me_opt()? else { return Ok(snap) };
        if let Some(cur) = self.current_call(&me)? {
            let c = &cur.call;
            let id = c.get("id");
            let room = store::load(&self.room_path(&cur.space))?;
            let mine = live_legs(&cur.calls, id).find(|l| l.get("member") == me.id);
            let others: Vec<&Rec> = live_legs(&cur.calls, id).filter(|l| l.get("member") != me.id).collect();
            snap.is_room = c.get("kind") == "room";
            snap.phase = match (snap.is_room, others.is_empty(), c.num("answered") > 0) {
                (true, true, _) => CallPhase::Connecting,
                (true, false, _) | (false, _, true) => CallPhase::Active,
                (false, _, false) => CallPhase::Dialing,
            };
            snap.remote_ringing = snap.phase == CallPhase::Dialing;
            snap.call_id = id.into();
            snap.space_id = cur.space.clone();
            snap.peer_name = peer_of(&room, c, &me.id);
            snap.is_video = c.flag("video");
            snap.muted = mine.is_some_and(|l| l.flag("muted"));
            snap.speaker_on = cur.state.flag("speaker");
            snap.audio_route = if snap.speaker_on { AudioRoute::Speaker } else { AudioRoute::Earpiece };
            snap.minimized = cur.state.flag("minimized");
            snap.started_at_ms = if snap.is_room { mine.map(|l| l.num("joined")).unwrap_or(0) } else { c.num("answered").max(c.num("at")) };
            if snap.is_room {
                snap.participants = others
                    .iter()
                    .map(|l| Participant {
                        leg: l.get("id").into(),
                        device: l.get("member").into(),
                        name: name_in(&room, l.get("member"), l.get("name")),
                        connected: true,
                        inviting: false,
                        video: PeerVideo::CameraOff,
                        speaking: false,
                        mic_muted: l.flag("muted"),
                    })
                    .collect();
            }
        } else if let Some((space, c)) = self.ringing(&me)? {
            let room = store::load(&self.room_path(&space))?;
            snap.phase = CallPhase::Ringing;
            snap.call_id = c.get("id").into();
            snap.peer_name = peer_of(&room, &c, &me.id);
            snap.space_id = space;
            snap.is_video = c.flag("video");
        }
        snap.ongoing = self.ongoing(&me, &snap.call_id)?;
        Ok(snap)
    }

    /// The call log: the calls of my rooms that are over and were mine (placed, rung to me or to
    /// everyone, or a voice room's call I was in), newest first.
    pub fn calls(&self) -> Res<Vec<CallView>> {
        let Some(me) = self.me_opt()? else { return Ok(Vec::new()) };
        let now = now_ms();
        let mut out = Vec::new();
        for (space, room) in self.my_rooms(&me.id)? {
            let calls = store::load(&self.calls_path(&space))?;
            let room_rec = room.one("room").cloned().unwrap_or_default();
            for c in calls.all("call").filter(|c| over(c, now)) {
                let id = c.get("id");
                let outgoing = c.get("from") == me.id;
                let was_in = calls.all("leg").any(|l| l.get("call") == id && l.get("member") == me.id);
                let is_room = c.get("kind") == "room";
                let answered = c.num("answered");
                let rung_me = c.get("target") == me.id || c.get("target").is_empty();
                if (is_room && !was_in) || (!is_room && !outgoing && (!rung_me || (answered > 0 && !was_in))) {
                    continue;
                }
                let ended = if c.num("ended") > 0 { c.num("ended") } else { c.num("at") + RING_MS };
                out.push(CallView {
                    id: id.into(),
                    call_id: id.into(),
                    space_id: space.clone(),
                    space_name: room_rec.get("name").into(),
                    peer: peer_of(&room, c, &me.id),
                    ring_everyone: !is_room && c.get("target").is_empty(),
                    avatar_ref: room_rec.opt("avatar"),
                    outgoing,
                    missed: !is_room && !outgoing && answered == 0 && !declined(&calls, id, &me.id),
                    video: c.flag("video"),
                    outcome: outcome(c),
                    at_ms: c.num("at"),
                    duration_secs: if answered > 0 { (ended - answered).max(0) / 1000 } else { 0 },
                });
            }
        }
        out.sort_by(|a, b| b.at_ms.cmp(&a.at_ms));
        Ok(out)
    }

    /// The engine's state in lines, the sound devices last.
    pub fn call_diagnostics(&self) -> Res<Vec<String>> {
        let snap = self.call_snapshot()?;
        let state = store::load(&self.call_state_path())?;
        let seat = state.one("seat").map(|s| s.get("room").to_string()).unwrap_or_else(|| "none".into());
        Ok(vec![
            "engine: call state only (this device hosts no media)".into(),
            format!("phase: {:?}, call: {}", snap.phase, if snap.call_id.is_empty() { "none" } else { &snap.call_id }),
            format!("participants: {}", snap.participants.len()),
            format!("voice room seat: {seat}"),
            audio_devices_line(),
        ])
    }
}

// ---- exports ----

method!(uniffi_tern_mobile_fn_method_ternclient_plan(c) -> Vec<u8> { Ok(to_buf(&free_plan())) });

method!(uniffi_tern_mobile_fn_method_ternclient_voice_heartbeat_secs(c) -> u32 { Ok(HEARTBEAT_SECS) });

method!(uniffi_tern_mobile_fn_method_ternclient_voice_room_create(c, space_id: String, name: String) -> Vec<u8> {
    Ok(c.voice_room_create(&space_id, &name)?.into_bytes())
});

method!(uniffi_tern_mobile_fn_method_ternclient_voice_rooms(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.voice_rooms(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_voice_announce(c, space_id: String, room_id: String, leaving: bool) -> () {
    c.voice_announce(&space_id, &room_id, leaving)
});

method!(uniffi_tern_mobile_fn_method_ternclient_desk_calls_available(c) -> bool { Ok(c.me_opt()?.is_some()) });

method!(uniffi_tern_mobile_fn_method_ternclient_desk_call(c, input: CallInput) -> () { c.desk_call(input) });

method!(uniffi_tern_mobile_fn_method_ternclient_call_snapshot(c) -> Vec<u8> { Ok(to_buf(&c.call_snapshot()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_calls(c) -> Vec<u8> { Ok(to_buf(&c.calls()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_call_diagnostics(c) -> Vec<u8> { Ok(to_buf(&c.call_diagnostics()?)) });

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_fn_func_call_room_id(call_id: RustBuffer, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || Ok(to_buf(&room_of_call(&String::lift(call_id)?))))
}

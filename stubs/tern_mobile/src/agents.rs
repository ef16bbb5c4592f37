// Part of the tern_mobile stand-in: the assistant ("agent") policy and autonomy, its limits, the
// delegation of an agent key into a room, the action log, the agent's identity card, key custody,
// and purchase availability.
//
// Files it reads or writes besides those of client.rs:
//   <dataDir>/agents.rec
//     state    revoked_all revoked_at            (the kill switch: revokeAllAgents / restoreAgents)
//     limits   currency per_action daily merchants recipients velocity_max velocity_window
//              cooling quiet_start quiet_end utc_offset
//              (allowlists: percent-encoded items, comma-separated; quiet minutes -1 = off)
//     mode     space cap mode                    (suggest | confirm | automate; none = the ceiling:
//                                                 confirm under commentOnly, else suggest)
//     autonomy space ceiling cooling             (the room's autonomy ceiling: assistantOff | suggest |
//                                                 commentOnly, none = suggest; its cooling-off mode:
//                                                 instant | confirm | veto, none = confirm)
//     deleg    cert space name owner_code agent_code key secret caps not_before not_after
//              revoked revoked_at
//              (secret: 64 hex while plain, "sealed:" + 64 hex once custody has sealed it, ""
//               once the key is revoked or rotated away; caps comma-separated)
//     custody  check enabled_at                  (check: SHA-256 of the custody key, hex)
//   <dataDir>/agent-actions.rec
//     act      id at cap space space_name mode kind allowed rule reason subject model human
//   room.rec   agent  id owner name key added    (a delegated agent key, the room's "leaf" for it:
//                                                 present while that delegation is current)
//
// Whether custody is unlocked is this process's own state (the key is held in memory only).
// There are no real signatures in the stand-in: what a signature would be is a SHA-256 tag keyed
// with the owner's identity secret.

use crate::client::{Client, Me};
use crate::identity::fingerprint;
use crate::store::{self, Doc, Rec};
use crate::util;
use crate::views::{
    AgentActionView, AgentCapabilityView, AgentCustodyView, AgentDecisionView, AgentDelegationView, AgentIdentityCard,
    AgentLimitsView, AgentMode, AgentPolicyView, PurchaseAvailability,
};
use crate::wire::{CORE, NOT_ALLOWED, Res, fail, to_buf};
use std::path::PathBuf;
use std::sync::Mutex;

/// The capabilities an agent can be given, per room: id, label, description, automatable.
pub const CAPABILITIES: &[(&str, &str, &str, bool)] = &[
    ("household.task", "Tasks", "Propose the room's household tasks and tick them done.", true),
    ("household.subscription", "Subscriptions", "Note recurring charges and when they fall due; never pays.", false),
    ("household.trip", "Trips", "Keep trip plans and confirmations; never books.", false),
    ("household.shopping", "Shopping", "Sort the shopping list by store; never buys.", false),
    ("household.digest", "Weekly digest", "Draft the room's weekly digest and post it.", true),
];

/// The capability the key lifecycle (delegate, rotate, revoke, the kill switch) is logged under.
const IDENTITY_CAP: (&str, &str) = ("agent.identity", "The assistant's identity");

/// Why there are no purchases: there is no purchase service behind this core.
pub const NO_PURCHASES: &str = "Purchases are unavailable on this desk: no purchase service is set up.";

/// The autonomy ceilings a room can have, and the cooling-off modes.
const CEILINGS: &[&str] = &["assistantOff", "suggest", "commentOnly"];
const COOLING_MODES: &[&str] = &["instant", "confirm", "veto"];

const CERT_DAYS: i64 = 30;
const SEALED: &str = "sealed:";

impl AgentMode {
    pub fn word(self) -> &'static str {
        match self {
            AgentMode::Suggest => "suggest",
            AgentMode::Confirm => "confirm",
            AgentMode::Automate => "automate",
        }
    }
    pub fn from_word(s: &str) -> AgentMode {
        AgentMode::ALL.iter().copied().find(|m| m.word() == s).unwrap_or(AgentMode::Suggest)
    }
}

// ---- custody held in memory, per data folder ----

struct Session {
    data: PathBuf,
    key: Vec<u8>,
    at: i64,
    /// Set when the last unlock's key did not open custody (then `key` is empty).
    failed: bool,
}

static CUSTODY: Mutex<Vec<Session>> = Mutex::new(Vec::new());

fn session_key(data: &PathBuf) -> Option<(Vec<u8>, i64)> {
    let s = CUSTODY.lock().unwrap_or_else(|e| e.into_inner());
    s.iter().find(|x| &x.data == data && !x.failed).map(|x| (x.key.clone(), x.at))
}

fn set_session(data: &PathBuf, key: Vec<u8>, failed: bool) {
    let mut s = CUSTODY.lock().unwrap_or_else(|e| e.into_inner());
    s.retain(|x| &x.data != data);
    s.push(Session { data: data.clone(), key, at: util::now_ms(), failed });
}

fn last_unlock_failed(data: &PathBuf) -> bool {
    let s = CUSTODY.lock().unwrap_or_else(|e| e.into_inner());
    s.iter().any(|x| &x.data == data && x.failed)
}

fn custody_check(key: &[u8]) -> String {
    util::hex(&util::sha256(&[b"tern-custody:".as_slice(), key].concat()))
}

/// Seals (or, applied again, unseals) a 32-byte agent secret under the custody key.
fn seal(key: &[u8], cert: &str, secret: &[u8]) -> Vec<u8> {
    let pad = util::sha256(&[b"tern-seal:".as_slice(), key, cert.as_bytes()].concat());
    secret.iter().zip(pad.iter().cycle()).map(|(a, b)| a ^ b).collect()
}

// ---- base64 (standard with padding, and the URL-safe unpadded form JWKs use) ----

const B64: &[u8] = b"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

pub fn b64_encode(b: &[u8]) -> String {
    let mut s = String::new();
    for c in b.chunks(3) {
        let n = (c[0] as u32) << 16 | (*c.get(1).unwrap_or(&0) as u32) << 8 | *c.get(2).unwrap_or(&0) as u32;
        for i in 0..4 {
            if i <= c.len() {
                s.push(B64[(n >> (18 - 6 * i) & 63) as usize] as char);
            } else {
                s.push('=');
            }
        }
    }
    s
}

fn b64url(b: &[u8]) -> String {
    b64_encode(b).trim_end_matches('=').replace('+', "-").replace('/', "_")
}

pub fn b64_decode(s: &str) -> Option<Vec<u8>> {
    let s = s.trim().trim_end_matches('=');
    let mut out = Vec::new();
    let (mut acc, mut bits) = (0u32, 0);
    for ch in s.bytes() {
        let v = B64.iter().position(|&x| x == ch)? as u32;
        acc = acc << 6 | v;
        bits += 6;
        if bits >= 8 {
            bits -= 8;
            out.push((acc >> bits) as u8);
        }
    }
    Some(out)
}

// ---- reading the agents file ----

fn state_of(doc: &Doc) -> (bool, i64) {
    doc.one("state").map(|r| (r.flag("revoked_all"), r.num("revoked_at"))).unwrap_or((false, 0))
}

fn list_of(r: &Rec, key: &str) -> Vec<String> {
    r.get(key).split(',').filter(|s| !s.is_empty()).filter_map(util::pct_decode).collect()
}

/// A room's autonomy setting `key` (ceiling or cooling), or `none` when it has none.
fn autonomy_of<'a>(doc: &'a Doc, space: &str, key: &str, none: &'a str) -> &'a str {
    doc.find("autonomy", "space", space).map(|r| r.get(key)).filter(|m| !m.is_empty()).unwrap_or(none)
}

fn limits_of(doc: &Doc, space: &str) -> AgentLimitsView {
    let Some(r) = doc.one("limits") else {
        return AgentLimitsView {
            currency: String::new(),
            per_action_cap_minor: 0,
            daily_cap_minor: 0,
            merchant_allowlist: Vec::new(),
            recipient_allowlist: Vec::new(),
            velocity_max: 30,
            velocity_window_minutes: 60,
            cooling_off_seconds: 60,
            cooling_off_mode: autonomy_of(doc, space, "cooling", "confirm").into(),
            quiet_start_minute: -1,
            quiet_end_minute: -1,
            utc_offset_minutes: 0,
        };
    };
    AgentLimitsView {
        currency: r.get("currency").into(),
        per_action_cap_minor: r.num("per_action"),
        daily_cap_minor: r.num("daily"),
        merchant_allowlist: list_of(r, "merchants"),
        recipient_allowlist: list_of(r, "recipients"),
        velocity_max: r.num("velocity_max") as u32,
        velocity_window_minutes: r.num("velocity_window") as u32,
        cooling_off_seconds: r.num("cooling") as u32,
        cooling_off_mode: autonomy_of(doc, space, "cooling", "confirm").into(),
        quiet_start_minute: r.num("quiet_start") as i32,
        quiet_end_minute: r.num("quiet_end") as i32,
        utc_offset_minutes: r.num("utc_offset") as i32,
    }
}

fn mode_of(doc: &Doc, space: &str, cap: &str) -> AgentMode {
    doc.all("mode")
        .find(|r| r.get("space") == space && r.get("cap") == cap)
        .map(|r| AgentMode::from_word(r.get("mode")))
        .unwrap_or(match autonomy_of(doc, space, "ceiling", "suggest") {
            "commentOnly" => AgentMode::Confirm,
            _ => AgentMode::Suggest,
        })
}

fn cap_label(cap: &str) -> &'static str {
    if cap == IDENTITY_CAP.0 {
        return IDENTITY_CAP.1;
    }
    CAPABILITIES.iter().find(|c| c.0 == cap).map(|c| c.1).unwrap_or("")
}

/// Whether `now` falls in the quiet hours [start, end) (local minutes; the span may cross midnight).
fn in_quiet_hours(l: &AgentLimitsView, now: i64) -> bool {
    let (s, e) = (l.quiet_start_minute, l.quiet_end_minute);
    if s < 0 || e < 0 || s == e {
        return false;
    }
    let m = ((now / 60_000 + l.utc_offset_minutes as i64).rem_euclid(1440)) as i32;
    if s < e { m >= s && m < e } else { m >= s || m < e }
}

/// A short code for a key: the first two groups of its fingerprint.
fn short_code(key_hex: &str) -> String {
    fingerprint(key_hex).split(' ').take(2).collect::<Vec<_>>().join(" ")
}

fn key_id(key_hex: &str) -> String {
    util::hex(&util::sha256(&util::unhex(key_hex).unwrap_or_default())[..8])
}

impl Client {
    fn agents_path(&self) -> PathBuf {
        self.data.join("agents.rec")
    }
    fn actions_path(&self) -> PathBuf {
        self.data.join("agent-actions.rec")
    }

    /// The identity's secret (hex), the key that stands for signing in the stand-in.
    fn agent_identity_secret(&self) -> Res<Vec<u8>> {
        let doc = store::load(&self.identity_path())?;
        Ok(doc.one("identity").and_then(|r| util::unhex(r.get("secret"))).unwrap_or_default())
    }

    fn agent_room_name(&self, space: &str) -> String {
        store::load(&self.room_path(space))
            .ok()
            .and_then(|d| d.one("room").map(|r| r.get("name").to_string()))
            .unwrap_or_default()
    }

    /// Writes one entry to the action log; returns its id.
    #[allow(clippy::too_many_arguments)]
    fn agent_log(&self, cap: &str, space: &str, mode: AgentMode, kind: &str, d: (bool, &str, &str), subject: &str, model: &str, human: bool) -> Res<String> {
        let id = util::new_id(8)?;
        let name = if space.is_empty() { String::new() } else { self.agent_room_name(space) };
        store::update(&self.actions_path(), |doc| {
            doc.push(
                Rec::new("act")
                    .with("id", &id)
                    .with("at", util::now_ms())
                    .with("cap", cap)
                    .with("space", space)
                    .with("space_name", name)
                    .with("mode", mode.word())
                    .with("kind", kind)
                    .with("allowed", d.0 as u8)
                    .with("rule", d.1)
                    .with("reason", d.2)
                    .with("subject", subject)
                    .with("model", model)
                    .with("human", human as u8),
            );
            Ok(())
        })?;
        Ok(id)
    }

    /// The gate every agent action passes: the kill switch, then (unless a person confirmed it)
    /// the capability's mode, quiet hours and velocity. The decision is logged either way.
    /// Other modules call this for the agent's own actions in a room.
    #[allow(dead_code)]
    pub fn agent_gate(&self, space: &str, cap: &str, kind: &str, subject: &str, model: &str, human: bool) -> Res<AgentDecisionView> {
        let doc = store::load(&self.agents_path())?;
        let (revoked_all, _) = state_of(&doc);
        let limits = limits_of(&doc, space);
        let mode = if cap == IDENTITY_CAP.0 { AgentMode::Confirm } else { mode_of(&doc, space, cap) };
        let now = util::now_ms();
        let (allowed, rule, reason): (bool, &str, String) = if revoked_all && kind != "revoke" {
            (false, "revoked_all", "The assistant is off: every agent was revoked. Turn it back on first.".into())
        } else if autonomy_of(&doc, space, "ceiling", "suggest") == "assistantOff" && kind != "revoke" {
            (false, "assistant_off", "The assistant is off in this room. Set its ceiling to suggest or comment to turn it back on.".into())
        } else if human {
            (true, "human_confirmed", "You confirmed it.".into())
        } else if mode != AgentMode::Automate {
            (false, "needs_confirmation", format!("{} is set to {}; a person has to confirm it.", cap_label(cap), mode.word()))
        } else if in_quiet_hours(&limits, now) {
            (false, "quiet_hours", "It is quiet hours; the assistant proposes nothing now.".into())
        } else {
            let since = now - limits.velocity_window_minutes as i64 * 60_000;
            let recent = store::load(&self.actions_path())?
                .all("act")
                .filter(|a| a.flag("allowed") && !a.flag("human") && a.num("at") >= since)
                .count();
            if recent >= limits.velocity_max as usize {
                (false, "velocity", format!("The assistant already acted {recent} times in the last {} minutes.", limits.velocity_window_minutes))
            } else {
                (true, "automated", format!("{} may act on its own here.", cap_label(cap)))
            }
        };
        let id = self.agent_log(cap, space, mode, kind, (allowed, rule, &reason), subject, model, human)?;
        Ok(AgentDecisionView { allowed, rule: rule.into(), reason, action_id: id })
    }

    // ---- policy and autonomy ----

    pub fn agent_policy(&self, space_id: &str) -> Res<AgentPolicyView> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let doc = store::load(&self.agents_path())?;
        let (revoked_all, revoked_at) = state_of(&doc);
        let capabilities = CAPABILITIES
            .iter()
            .map(|&(id, label, description, automatable)| AgentCapabilityView {
                id: id.into(),
                label: label.into(),
                description: description.into(),
                automatable,
                mode: mode_of(&doc, space_id, id),
            })
            .collect();
        let action_count = store::load(&self.actions_path())?.all("act").filter(|a| a.get("space") == space_id).count() as u32;
        Ok(AgentPolicyView {
            space_id: space_id.into(),
            autonomy_mode: autonomy_of(&doc, space_id, "ceiling", "suggest").into(),
            limits: limits_of(&doc, space_id),
            capabilities,
            revoked_all,
            revoked_at_ms: revoked_at,
            spending_note: format!("The assistant can't spend. {NO_PURCHASES}"),
            action_count,
        })
    }

    pub fn set_agent_mode(&self, space_id: &str, capability: &str, mode: AgentMode) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        let Some(&(_, label, _, automatable)) = CAPABILITIES.iter().find(|c| c.0 == capability) else {
            return fail(CORE, format!("The assistant has no capability “{capability}”."));
        };
        if mode == AgentMode::Automate && !automatable {
            return fail(NOT_ALLOWED, format!("{label} can't run on its own; the most it allows is confirm."));
        }
        store::update(&self.agents_path(), |doc| {
            doc.recs.retain(|r| !(r.kind == "mode" && r.get("space") == space_id && r.get("cap") == capability));
            doc.push(Rec::new("mode").with("space", space_id).with("cap", capability).with("mode", mode.word()));
            Ok(())
        })
    }

    /// The room's autonomy ceiling; "assistantOff" stops the assistant in that room alone.
    pub fn set_autonomy_mode(&self, space_id: &str, mode: &str) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        if !CEILINGS.contains(&mode) {
            return fail(CORE, format!("“{mode}” is not an autonomy ceiling."));
        }
        store::update(&self.agents_path(), |doc| {
            doc.upsert("autonomy", "space", space_id).set("ceiling", mode);
            Ok(())
        })
    }

    /// The room's cooling-off mode, and the cooling-off seconds of the limits.
    pub fn set_cooling_off(&self, space_id: &str, mode: &str, seconds: u32) -> Res<()> {
        let me = self.me()?;
        self.room(&me, space_id)?;
        if !COOLING_MODES.contains(&mode) {
            return fail(CORE, format!("“{mode}” is not a cooling-off mode."));
        }
        let limits = AgentLimitsView { cooling_off_seconds: seconds, ..limits_of(&store::load(&self.agents_path())?, space_id) };
        self.set_agent_limits(&limits)?;
        store::update(&self.agents_path(), |doc| {
            doc.upsert("autonomy", "space", space_id).set("cooling", mode);
            Ok(())
        })
    }

    pub fn set_agents_revoked(&self, revoked: bool) -> Res<()> {
        self.me()?;
        let now = util::now_ms();
        store::update(&self.agents_path(), |doc| {
            doc.recs.retain(|r| r.kind != "state");
            doc.push(Rec::new("state").with("revoked_all", revoked as u8).with("revoked_at", if revoked { now } else { 0 }));
            Ok(())
        })?;
        let (kind, subject) = if revoked { ("revoke_all", "Turned the assistant off everywhere") } else { ("restore", "Turned the assistant back on") };
        self.agent_log(IDENTITY_CAP.0, "", AgentMode::Confirm, kind, (true, "human_confirmed", "You asked for it."), subject, "", true)?;
        Ok(())
    }

    // ---- limits ----

    pub fn set_agent_limits(&self, l: &AgentLimitsView) -> Res<()> {
        self.me()?;
        for m in [l.quiet_start_minute, l.quiet_end_minute] {
            if !(-1..1440).contains(&m) {
                return fail(CORE, format!("A quiet-hours minute must be 0 to 1439 (or -1 for off), not {m}."));
            }
        }
        if l.per_action_cap_minor < 0 || l.daily_cap_minor < 0 {
            return fail(CORE, "A spending cap can't be negative.");
        }
        let join = |v: &Vec<String>| v.iter().map(|s| util::pct_encode(s.trim())).filter(|s| !s.is_empty()).collect::<Vec<_>>().join(",");
        store::update(&self.agents_path(), |doc| {
            doc.recs.retain(|r| r.kind != "limits");
            doc.push(
                Rec::new("limits")
                    .with("currency", l.currency.trim().to_uppercase())
                    .with("per_action", l.per_action_cap_minor)
                    .with("daily", l.daily_cap_minor)
                    .with("merchants", join(&l.merchant_allowlist))
                    .with("recipients", join(&l.recipient_allowlist))
                    .with("velocity_max", l.velocity_max)
                    .with("velocity_window", l.velocity_window_minutes)
                    .with("cooling", l.cooling_off_seconds)
                    .with("quiet_start", l.quiet_start_minute)
                    .with("quiet_end", l.quiet_end_minute)
                    .with("utc_offset", l.utc_offset_minutes),
            );
            Ok(())
        })
    }

    // ---- delegation ----

    fn agent_delegation_view(&self, d: &Rec, room: &Doc, now: i64) -> AgentDelegationView {
        let leaf = room.find("agent", "id", d.get("cert")).is_some_and(|a| a.get("key") == d.get("key"));
        let (nb, na, revoked) = (d.num("not_before"), d.num("not_after"), d.flag("revoked"));
        AgentDelegationView {
            space_id: d.get("space").into(),
            agent_name: d.get("name").into(),
            cert_id: d.get("cert").into(),
            owner_code: d.get("owner_code").into(),
            agent_code: d.get("agent_code").into(),
            capabilities: d.get("caps").split(',').filter(|s| !s.is_empty()).map(String::from).collect(),
            not_before_ms: nb,
            not_after_ms: na,
            revoked,
            revoked_at_ms: d.num("revoked_at"),
            leaf_in_room: leaf,
            active: !revoked && leaf && now >= nb && now < na,
        }
    }

    pub fn agent_delegations(&self, space_id: &str) -> Res<Vec<AgentDelegationView>> {
        let me = self.me()?;
        let room = self.room(&me, space_id)?;
        let now = util::now_ms();
        let doc = store::load(&self.agents_path())?;
        Ok(doc.all("deleg").filter(|d| d.get("space") == space_id).map(|d| self.agent_delegation_view(d, &room, now)).collect())
    }

    /// The room's current delegation (its leaf is in the room and it is not revoked).
    fn agent_current(&self, me: &Me, space_id: &str) -> Res<Option<AgentDelegationView>> {
        let room = self.room(me, space_id)?;
        let now = util::now_ms();
        let doc = store::load(&self.agents_path())?;
        Ok(doc
            .all("deleg")
            .filter(|d| d.get("space") == space_id)
            .map(|d| self.agent_delegation_view(d, &room, now))
            .filter(|v| !v.revoked && v.leaf_in_room)
            .last())
    }

    /// Mints an agent key for a room: a delegation record here (its secret sealed when custody is
    /// unlocked) and the agent's leaf in the room file.
    fn agent_issue(&self, me: &Me, space_id: &str) -> Res<String> {
        let secret = util::random(32)?;
        let key = util::hex(&util::sha256(&[b"tern-agent-key:".as_slice(), &secret].concat()));
        let cert = util::new_id(8)?;
        let name = format!("{}'s assistant", me.name);
        let now = util::now_ms();
        let stored = match session_key(&self.data) {
            Some((k, _)) => format!("{SEALED}{}", util::hex(&seal(&k, &cert, &secret))),
            None => util::hex(&secret),
        };
        let caps = CAPABILITIES.iter().map(|c| c.0).collect::<Vec<_>>().join(",");
        store::update(&self.agents_path(), |doc| {
            doc.push(
                Rec::new("deleg")
                    .with("cert", &cert)
                    .with("space", space_id)
                    .with("name", &name)
                    .with("owner_code", short_code(&me.key))
                    .with("agent_code", short_code(&key))
                    .with("key", &key)
                    .with("secret", &stored)
                    .with("caps", &caps)
                    .with("not_before", now)
                    .with("not_after", now + CERT_DAYS * 24 * 3600 * 1000)
                    .with("revoked", 0)
                    .with("revoked_at", 0),
            );
            Ok(())
        })?;
        store::update(&self.room_path(space_id), |doc| {
            doc.push(Rec::new("agent").with("id", &cert).with("owner", &me.id).with("name", &name).with("key", &key).with("added", now));
            Ok(())
        })?;
        Ok(cert)
    }

    /// Takes a delegation's leaf out of the room and drops its secret; `revoke` also marks it revoked.
    fn agent_retire(&self, space_id: &str, cert: &str, revoke: bool) -> Res<()> {
        store::update(&self.room_path(space_id), |doc| {
            doc.recs.retain(|r| !(r.kind == "agent" && r.get("id") == cert));
            Ok(())
        })?;
        let now = util::now_ms();
        store::update(&self.agents_path(), |doc| {
            if let Some(d) = doc.find_mut("deleg", "cert", cert) {
                d.set("secret", "");
                if revoke {
                    d.set("revoked", 1);
                    d.set("revoked_at", now);
                }
            }
            Ok(())
        })
    }

    fn agent_refused(&self, space_id: &str, kind: &str, rule: &str, reason: &str) -> Res<AgentDecisionView> {
        let id = self.agent_log(IDENTITY_CAP.0, space_id, AgentMode::Confirm, kind, (false, rule, reason), reason, "", true)?;
        Ok(AgentDecisionView { allowed: false, rule: rule.into(), reason: reason.into(), action_id: id })
    }

    pub fn agent_delegate(&self, space_id: &str) -> Res<AgentDecisionView> {
        let me = self.me()?;
        if let Some(d) = self.agent_current(&me, space_id)? {
            let why = format!("The assistant already holds a key here (agent key {}); rotate it instead.", d.agent_code);
            return self.agent_refused(space_id, "delegate", "already_delegated", &why);
        }
        let room = self.agent_room_name(space_id);
        let decision = self.agent_gate(space_id, IDENTITY_CAP.0, "delegate", &format!("Gave the assistant its own key in {room}"), "", true)?;
        if decision.allowed {
            self.agent_issue(&me, space_id)?;
        }
        Ok(decision)
    }

    pub fn agent_rotate(&self, space_id: &str) -> Res<AgentDecisionView> {
        let me = self.me()?;
        let Some(old) = self.agent_current(&me, space_id)? else {
            return self.agent_refused(space_id, "rotate", "no_delegation", "The assistant has no key in this room to rotate.");
        };
        let room = self.agent_room_name(space_id);
        let decision = self.agent_gate(space_id, IDENTITY_CAP.0, "rotate", &format!("Rotated the assistant's key in {room}"), "", true)?;
        if decision.allowed {
            self.agent_retire(space_id, &old.cert_id, true)?;
            self.agent_issue(&me, space_id)?;
        }
        Ok(decision)
    }

    /// Revokes the room's current delegation (always allowed); None when there is none.
    pub fn agent_revoke(&self, space_id: &str) -> Res<Option<AgentDelegationView>> {
        let me = self.me()?;
        let Some(cur) = self.agent_current(&me, space_id)? else { return Ok(None) };
        self.agent_retire(space_id, &cur.cert_id, true)?;
        let room = self.agent_room_name(space_id);
        self.agent_gate(space_id, IDENTITY_CAP.0, "revoke", &format!("Revoked the assistant's key in {room}"), "", true)?;
        Ok(self.agent_delegations(space_id)?.into_iter().find(|d| d.cert_id == cur.cert_id))
    }

    /// Every revoked agent key, signed by the owner, as text to publish.
    pub fn agent_revocation_bundle(&self) -> Res<String> {
        let me = self.me()?;
        let doc = store::load(&self.agents_path())?;
        let mut body = format!("tern-revocations/v1\nowner={}\nissued={}\n", me.key, util::now_ms());
        for d in doc.all("deleg").filter(|d| d.flag("revoked")) {
            body.push_str(&format!("revoked={};key={};at={}\n", d.get("cert"), d.get("key"), d.num("revoked_at")));
        }
        let tag = util::sha256(&[self.agent_identity_secret()?.as_slice(), body.as_bytes()].concat());
        Ok(format!("{body}sig={}\n", util::hex(&tag)))
    }

    // ---- the action log and the identity card ----

    pub fn agent_actions(&self, limit: u32) -> Res<Vec<AgentActionView>> {
        let cooling = limits_of(&store::load(&self.agents_path())?, "").cooling_off_seconds as i64 * 1000;
        let now = util::now_ms();
        let doc = store::load(&self.actions_path())?;
        Ok(doc
            .all("act")
            .collect::<Vec<_>>()
            .into_iter()
            .rev()
            .take(limit as usize)
            .map(|a| {
                let (allowed, human) = (a.flag("allowed"), a.flag("human"));
                AgentActionView {
                    id: a.get("id").into(),
                    at_ms: a.num("at"),
                    capability: a.get("cap").into(),
                    capability_label: cap_label(a.get("cap")).into(),
                    space_id: a.get("space").into(),
                    space_name: a.get("space_name").into(),
                    mode: AgentMode::from_word(a.get("mode")),
                    kind: a.get("kind").into(),
                    allowed,
                    rule: a.get("rule").into(),
                    reason: a.get("reason").into(),
                    subject: a.get("subject").into(),
                    acting_model: a.get("model").into(),
                    human_confirmed: human,
                    // An action the agent took on its own stands only once cooling-off has passed.
                    committed: allowed && (human || a.num("at") + cooling <= now),
                }
            })
            .collect())
    }

    /// The public card of the room's current agent key; None without one.
    pub fn agent_identity_card(&self, space_id: &str) -> Res<Option<AgentIdentityCard>> {
        let me = self.me()?;
        let Some(d) = self.agent_current(&me, space_id)?.filter(|d| d.active) else { return Ok(None) };
        let doc = store::load(&self.agents_path())?;
        let key = doc.find("deleg", "cert", &d.cert_id).map(|r| r.get("key").to_string()).unwrap_or_default();
        let keyid = key_id(&key);
        let serial = doc.all("deleg").filter(|r| r.get("space") == space_id).count() as u32;
        // The attestation (169 bytes): "TERN", version 1, key id (16 ASCII hex), agent key (32),
        // owner key (32), not-before and not-after (i64 ms, big-endian), serial (u32), then a
        // 64-byte owner tag over all of that. No rooms, capabilities or names.
        let mut att = b"TERN\x01".to_vec();
        att.extend_from_slice(keyid.as_bytes());
        att.extend(util::unhex(&key).unwrap_or_default());
        att.extend(util::unhex(&me.key).unwrap_or_default());
        att.extend(d.not_before_ms.to_be_bytes());
        att.extend(d.not_after_ms.to_be_bytes());
        att.extend(serial.to_be_bytes());
        let secret = self.agent_identity_secret()?;
        let tag1 = util::sha256(&[secret.as_slice(), &att].concat());
        let tag2 = util::sha256(&[att.as_slice(), &secret].concat());
        att.extend(tag1);
        att.extend(tag2);
        let x = b64url(&util::unhex(&key).unwrap_or_default());
        Ok(Some(AgentIdentityCard {
            space_id: space_id.into(),
            agent_code: d.agent_code,
            owner_code: d.owner_code,
            keyid: keyid.clone(),
            attestation_b64: b64_encode(&att),
            jwks: format!(r#"{{"keys":[{{"kty":"OKP","crv":"Ed25519","kid":"{keyid}","use":"sig","x":"{x}"}}]}}"#),
            signature_agent: format!("tern-agent/{keyid}"),
            expires_ms: d.not_after_ms,
        }))
    }

    // ---- key custody ----

    pub fn agent_custody_status(&self) -> Res<AgentCustodyView> {
        let doc = store::load(&self.agents_path())?;
        let enabled = doc.one("custody").is_some();
        let session = if enabled { session_key(&self.data) } else { None };
        let secrets = doc.all("deleg").map(|d| d.get("secret")).filter(|s| !s.is_empty());
        let (sealed, plain) = secrets.fold((0u32, 0u32), |(s, p), x| if x.starts_with(SEALED) { (s + 1, p) } else { (s, p + 1) });
        let status = match (enabled, session.is_some()) {
            (false, _) if plain > 0 => format!("Not sealed: {plain} agent key(s) rest in plain files."),
            (false, _) => "Not set up yet: no custody key has unlocked this desk.".to_string(),
            (true, true) if plain > 0 => format!("Unlocked for this session; {plain} key(s) still in plain files."),
            (true, true) => "Sealed, and unlocked for this session.".to_string(),
            (true, false) if last_unlock_failed(&self.data) => "Locked: the last key offered does not open the sealed agent keys.".to_string(),
            (true, false) => "Sealed and locked until the next unlock.".to_string(),
        };
        Ok(AgentCustodyView {
            enabled,
            unlocked: session.is_some(),
            unlocked_for_s: session.map(|(_, at)| (util::now_ms() - at) / 1000).unwrap_or(0),
            sealed_records: sealed,
            plain_records: plain,
            status,
        })
    }

    /// Unlocks custody with the local key: the first key sets custody up; later ones must match
    /// it. Once unlocked, every agent key still in a plain record is sealed.
    pub fn agent_custody_unlock(&self, key_b64: &str) -> Res<AgentCustodyView> {
        let key = match b64_decode(key_b64) {
            Some(k) if k.len() == 32 => k,
            _ => return fail(CORE, "The custody key must be 32 bytes in base64."),
        };
        let check = custody_check(&key);
        let opened = store::update(&self.agents_path(), |doc| {
            match doc.one("custody") {
                Some(c) if c.get("check") != check => return Ok(false),
                Some(_) => {}
                None => doc.push(Rec::new("custody").with("check", &check).with("enabled_at", util::now_ms())),
            }
            for d in doc.recs.iter_mut().filter(|r| r.kind == "deleg") {
                let s = d.get("secret").to_string();
                if !s.is_empty() && !s.starts_with(SEALED) {
                    let raw = util::unhex(&s).unwrap_or_default();
                    let sealed = seal(&key, d.get("cert"), &raw);
                    d.set("secret", format!("{SEALED}{}", util::hex(&sealed)));
                }
            }
            Ok(true)
        })?;
        if opened {
            set_session(&self.data, key, false);
        } else {
            set_session(&self.data, Vec::new(), true);
        }
        self.agent_custody_status()
    }

    pub fn agent_custody_lock(&self) -> Res<()> {
        CUSTODY.lock().unwrap_or_else(|e| e.into_inner()).retain(|x| x.data != self.data);
        Ok(())
    }

    // ---- purchases ----

    /// There is no purchase service behind this core: purchases are never available, in any
    /// room. The binding declares no error for it, so it answers rather than refuses.
    pub fn purchase_availability(&self, _space_id: &str) -> Res<PurchaseAvailability> {
        let currency = store::load(&self.agents_path()).map(|d| limits_of(&d, "").currency).unwrap_or_default();
        Ok(PurchaseAvailability {
            available: false,
            sandbox: false,
            reason: NO_PURCHASES.into(),
            partner: String::new(),
            credential_hint: String::new(),
            currency,
            ceiling_minor: 0,
            remaining_minor: 0,
            expires_ms: 0,
            partner_kill_switch: String::new(),
        })
    }
}

method!(uniffi_tern_mobile_fn_method_ternclient_agent_policy(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.agent_policy(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_set_agent_mode(c, space_id: String, capability: String, mode: AgentMode) -> () {
    c.set_agent_mode(&space_id, &capability, mode)
});

method!(uniffi_tern_mobile_fn_method_ternclient_set_autonomy_mode(c, space_id: String, mode: String) -> () { c.set_autonomy_mode(&space_id, &mode) });

method!(uniffi_tern_mobile_fn_method_ternclient_set_cooling_off(c, space_id: String, mode: String, seconds: u32) -> () {
    c.set_cooling_off(&space_id, &mode, seconds)
});

method!(uniffi_tern_mobile_fn_method_ternclient_revoke_all_agents(c) -> () { c.set_agents_revoked(true) });

method!(uniffi_tern_mobile_fn_method_ternclient_restore_agents(c) -> () { c.set_agents_revoked(false) });

method!(uniffi_tern_mobile_fn_method_ternclient_set_agent_limits(c, limits: AgentLimitsView) -> () { c.set_agent_limits(&limits) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_delegate(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.agent_delegate(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_rotate(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.agent_rotate(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_revoke(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.agent_revoke(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_delegations(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.agent_delegations(&space_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_agent_revocation_bundle(c) -> Vec<u8> { Ok(c.agent_revocation_bundle()?.into_bytes()) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_actions(c, limit: u32) -> Vec<u8> { Ok(to_buf(&c.agent_actions(limit)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_identity_card(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.agent_identity_card(&space_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_agent_custody_status(c) -> Vec<u8> { Ok(to_buf(&c.agent_custody_status()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_agent_custody_unlock(c, key_b64: String) -> Vec<u8> {
    Ok(to_buf(&c.agent_custody_unlock(&key_b64)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_agent_custody_lock(c) -> () { c.agent_custody_lock() });

method!(uniffi_tern_mobile_fn_method_ternclient_purchase_availability(c, space_id: String) -> Vec<u8> {
    Ok(to_buf(&c.purchase_availability(&space_id)?))
});

// The records and enums that cross to Kotlin. Field order is the order of the read() in the
// matching src/main/java/uniffi/tern_mobile/FfiConverterTypeXxx.kt; enum variants are in the
// order of the Kotlin enum.

wire_enum!(MessageKind { Text, Photo, Voice, Video, File });

wire_enum!(MemberRole { Admin, Moderator, Member });

impl MemberRole {
    /// The word stored for the role in a room file.
    pub fn word(self) -> &'static str {
        match self {
            MemberRole::Admin => "admin",
            MemberRole::Moderator => "moderator",
            MemberRole::Member => "member",
        }
    }
    pub fn from_word(s: &str) -> MemberRole {
        match s {
            "admin" => MemberRole::Admin,
            "moderator" => MemberRole::Moderator,
            _ => MemberRole::Member,
        }
    }
}

impl MessageKind {
    pub fn word(self) -> &'static str {
        match self {
            MessageKind::Text => "text",
            MessageKind::Photo => "photo",
            MessageKind::Voice => "voice",
            MessageKind::Video => "video",
            MessageKind::File => "file",
        }
    }
    pub fn from_word(s: &str) -> MessageKind {
        MessageKind::ALL.iter().copied().find(|k| k.word() == s).unwrap_or(MessageKind::Text)
    }
}

record!(IdentityCard { card: String, fingerprint: String, display_name: String });

record!(SpaceCreated { space_id: String, invite_code: String });

record!(SpaceView {
    id: String,
    name: String,
    message_count: u32,
    preview: String,
    latest_at: i64,
    online: bool,
    invite_code: String,
    member_count: u32,
    avatar_ref: Option<String>,
    photo_ref: Option<String>,
    unread: u32,
    awaiting: bool,
    mls: bool,
    channel_count: u32,
    my_role: MemberRole,
    muted: bool,
    pinned: bool,
    marked_unread: bool,
    vaulted: bool,
    invite_expires_at: i64,
    invite_one_use: bool,
    invite_spent: bool,
});

record!(ChannelView {
    id: String,
    name: String,
    message_count: u32,
    preview: String,
    latest_at: i64,
    unread: u32,
    is_default: bool,
});

record!(ReactionView { emoji: String, count: u32, mine: bool });

record!(QuotedMessage { message_id: String, author: String, body: String, unavailable: bool });

record!(FileView { name: String, size: i64, mime: String });

record!(MessageView {
    id: String,
    author: String,
    body: String,
    sent_at: i64,
    deleted: bool,
    is_voice_note: bool,
    pending: bool,
    mine: bool,
    read_by_all: bool,
    edited: bool,
    reactions: Vec<ReactionView>,
    kind: MessageKind,
    attachment_path: String,
    duration_ms: i64,
    reply_to: String,
    quoted: Option<QuotedMessage>,
    forwarded: bool,
    forwarded_from: String,
    pinned: bool,
    starred: bool,
    expires_at: i64,
    expired: bool,
    view_once: bool,
    view_once_opened: bool,
    view_once_ready: bool,
    view_once_viewers: Vec<String>,
    system_notice: bool,
    file: Option<FileView>,
});

wire_enum!(ModStatus { Open, Removed, Dismissed, Restored });

wire_enum!(ModAppealStatus { None, Filed, Upheld, Granted });

wire_enum!(ModGround { Illegal, Terms });

wire_enum!(ModOutcome { Remove, Dismiss });

wire_enum!(SidecarState { Answered, Withheld, ModelNotInstalled, EngineUnavailable, Cancelled, NothingToReplyTo, Failed });

record!(ModStatementLine { label: String, value: String });

record!(ModCase {
    report_id: String,
    channel_id: String,
    channel_name: String,
    message_id: String,
    author: String,
    reporter: String,
    excerpt: String,
    reason_text: String,
    queue: String,
    priority: String,
    matched_rule: String,
    filed_at: i64,
    status: ModStatus,
    appeal_status: ModAppealStatus,
    statement: Vec<ModStatementLine>,
    decided_by: String,
    decided_at: i64,
    superseded: u32,
    appeal_note: String,
    appeal_by: String,
    reviewed_by_same_person: bool,
    i_can_act: bool,
    i_can_appeal: bool,
    about_me: bool,
    mine_to_report: bool,
});

record!(ModLogEntry { id: String, kind: String, at: i64, by: String, report_id: String, summary: String });

record!(ModTriageHint {
    report_id: String,
    note: String,
    caveat: String,
    generated_by: String,
    fully_supported: bool,
    unsupported: Vec<String>,
    used_model: bool,
    state: SidecarState,
    queue: String,
    priority: String,
    matched_rule: String,
});

record!(ThreadMark {
    message_id: String,
    in_thread_of: String,
    reply_count: u32,
    unread: u32,
    last_reply_at: i64,
    participants: Vec<String>,
});

record!(EmojiUse { emoji: String, count: u32, last_used: i64 });

record!(Occupant { device: String, name: String, is_me: bool });

record!(VoiceRoomView { id: String, name: String, occupants: Vec<Occupant> });

record!(PollTile { message_id: String, channel_id: String, question: String, total_votes: u32, leader: String, sent_at: i64 });

record!(EventTile { message_id: String, channel_id: String, title: String, when_text: String, going: u32, sent_at: i64 });

record!(SpaceHome {
    channels: Vec<ChannelView>,
    voice_rooms: Vec<VoiceRoomView>,
    latest_poll: Option<PollTile>,
    latest_event: Option<EventTile>,
    photo_count: u32,
    video_count: u32,
    voice_note_count: u32,
    member_count: u32,
    around_now: Vec<String>,
});

record!(StatusView {
    id: String,
    author: String,
    is_mine: bool,
    created_at: i64,
    expires_at: i64,
    is_text: bool,
    text: String,
    background: String,
    font: String,
    attachment_path: String,
    caption: String,
    viewers: Vec<String>,
    seen_by_me: bool,
});

wire_enum!(CardKind { Identity, RoomInvite });

record!(ScannedCard {
    kind: CardKind,
    name: String,
    fingerprint: String,
    invite_code: String,
    known: bool,
    key_changed: bool,
    existing_fingerprint: String,
});

wire_enum!(AgentMode { Suggest, Confirm, Automate });

record!(AgentLimitsView {
    currency: String,
    per_action_cap_minor: i64,
    daily_cap_minor: i64,
    merchant_allowlist: Vec<String>,
    recipient_allowlist: Vec<String>,
    velocity_max: u32,
    velocity_window_minutes: u32,
    cooling_off_seconds: u32,
    cooling_off_mode: String,
    quiet_start_minute: i32,
    quiet_end_minute: i32,
    utc_offset_minutes: i32,
});

record!(AgentCapabilityView { id: String, label: String, description: String, automatable: bool, mode: AgentMode });

record!(AgentPolicyView {
    space_id: String,
    autonomy_mode: String,
    limits: AgentLimitsView,
    capabilities: Vec<AgentCapabilityView>,
    revoked_all: bool,
    revoked_at_ms: i64,
    spending_note: String,
    action_count: u32,
});

record!(AgentDecisionView { allowed: bool, rule: String, reason: String, action_id: String });

record!(AgentDelegationView {
    space_id: String,
    agent_name: String,
    cert_id: String,
    owner_code: String,
    agent_code: String,
    capabilities: Vec<String>,
    not_before_ms: i64,
    not_after_ms: i64,
    revoked: bool,
    revoked_at_ms: i64,
    leaf_in_room: bool,
    active: bool,
});

record!(AgentActionView {
    id: String,
    at_ms: i64,
    capability: String,
    capability_label: String,
    space_id: String,
    space_name: String,
    mode: AgentMode,
    kind: String,
    allowed: bool,
    rule: String,
    reason: String,
    subject: String,
    acting_model: String,
    human_confirmed: bool,
    committed: bool,
});

record!(AgentIdentityCard {
    space_id: String,
    agent_code: String,
    owner_code: String,
    keyid: String,
    attestation_b64: String,
    jwks: String,
    signature_agent: String,
    expires_ms: i64,
});

record!(AgentCustodyView {
    enabled: bool,
    unlocked: bool,
    unlocked_for_s: i64,
    sealed_records: u32,
    plain_records: u32,
    status: String,
});

record!(PurchaseAvailability {
    available: bool,
    sandbox: bool,
    reason: String,
    partner: String,
    credential_hint: String,
    currency: String,
    ceiling_minor: i64,
    remaining_minor: i64,
    expires_ms: i64,
    partner_kill_switch: String,
});

wire_enum!(ContactTrust { Me, Verified, KeyChanged, Unknown });

record!(ContactView { petname: String, claimed_name: String, fingerprint: String, added_at: i64 });

record!(RoomIdentity {
    device_id: String,
    claimed_name: String,
    fingerprint: String,
    trust: ContactTrust,
    contact_name: String,
    is_agent: bool,
    agent_owner_code: String,
    agent_verified: bool,
    agent_expires_ms: i64,
});

wire_enum!(CallPhase { Idle, Ringing, Dialing, Connecting, Active });

wire_enum!(PeerVideo { Live, CameraOff, Paused, Stalled });

wire_enum!(CallNotice { None, TheyWereBusy, NoAnswer, MissedWhileBusy, Missed });

wire_enum!(AudioRoute { Earpiece, Speaker, Bluetooth });

wire_enum!(CallOutcome { Completed, NoAnswer, Cancelled, Declined, Busy, Failed });

record!(Participant {
    leg: String,
    device: String,
    name: String,
    connected: bool,
    inviting: bool,
    video: PeerVideo,
    speaking: bool,
    mic_muted: bool,
});

record!(OngoingCall { space_id: String, call_id: String, video: bool, participants: Vec<String>, since_ms: i64 });

record!(CallSnapshot {
    phase: CallPhase,
    call_id: String,
    space_id: String,
    peer_name: String,
    is_video: bool,
    remote_ringing: bool,
    muted: bool,
    speaker_on: bool,
    camera_on: bool,
    mic_denied: bool,
    camera_denied: bool,
    started_at_ms: i64,
    minimized: bool,
    is_room: bool,
    peer_camera_on: bool,
    peer_video: PeerVideo,
    participants: Vec<Participant>,
    notice: CallNotice,
    notice_peer: String,
    held: bool,
    sfu: bool,
    key_epoch: u32,
    ongoing: Vec<OngoingCall>,
    audio_route: AudioRoute,
    bluetooth_available: bool,
    key_mls_epoch: u64,
    system_ringing: bool,
});

record!(CallView {
    id: String,
    call_id: String,
    space_id: String,
    space_name: String,
    peer: String,
    ring_everyone: bool,
    avatar_ref: Option<String>,
    outgoing: bool,
    missed: bool,
    video: bool,
    outcome: CallOutcome,
    at_ms: i64,
    duration_secs: i64,
});

record!(Plan {
    id: String,
    upload_max_bytes: i64,
    message_max_chars: u32,
    video_max_seconds: u32,
    spaces_max: u32,
    video_max_height: u32,
    voice_room_max: u32,
});

record!(MemoryItemView {
    id: String,
    memory_class: String,
    statement: String,
    source_ref: String,
    confidence: u8,
    effective_confidence: u8,
    learned: bool,
    confirm_only: bool,
    created_by: String,
    evidence: String,
    created_ms: i64,
    last_confirmed_ms: i64,
});

record!(NoticedView { id: String, memory_class: String, statement: String, source_ref: String, confidence: u8, evidence: String });

record!(MandatePreviewView {
    fingerprint: String,
    exact_text: String,
    byte_len: u64,
    item_count: u32,
    classes: Vec<String>,
    provider: String,
    model_id: String,
    token_ceiling: u64,
    expires_in_ms: i64,
    standing: bool,
    transport_available: bool,
});

record!(MandateView {
    id: String,
    goal: String,
    provider: String,
    model_id: String,
    created_ms: i64,
    expires_ms: i64,
    token_ceiling: u64,
    tokens_used: u64,
    standing: bool,
    pack_digest: String,
    model_calls: u32,
    tokens_in: u64,
    tokens_out: u64,
    verifier_tokens: u64,
    tool_calls: u32,
    elapsed_ms: u64,
    cost_line: String,
    status: String,
    result: String,
    every_ms: i64,
    next_check_ms: i64,
    last_check_ms: i64,
    check_count: u32,
    last_check_ok: bool,
    last_check_summary: String,
});

record!(MandateRunView {
    ran: bool,
    finished: bool,
    message: String,
    proposals: Vec<String>,
    verified: bool,
    verifier_note: String,
    generated_by: String,
});

record!(MandateCheckView { mandate_id: String, goal: String, at_ms: i64, ok: bool, verified: bool, summary: String, cost_line: String });

record!(AgeMemberView { member: String, signal: String, detail: String });

record!(AgeStatusView { me: AgeMemberView, others: Vec<AgeMemberView>, lane_open: bool, lane: String, restricted: bool, why: String });

record!(SidecarAnswer {
    question: String,
    answer: String,
    fully_supported: bool,
    unsupported: Vec<String>,
    note: String,
    state: SidecarState,
    used_model: bool,
    tokens_per_second: f64,
    generated_by: String,
});

wire_enum!(BoardKind { Task, Subscription, Trip, Shopping });

record!(BoardEntry {
    id: String,
    kind: BoardKind,
    text: String,
    detail: String,
    when_text: String,
    amount_minor: i64,
    currency: String,
    cadence: String,
    source_channel: String,
    source_message_id: String,
    added_by: String,
    added_at: i64,
    via_agent: bool,
    done: bool,
    done_by: Vec<String>,
});

record!(BoardSuggestion {
    id: String,
    kind: BoardKind,
    text: String,
    detail: String,
    when_text: String,
    amount_minor: i64,
    currency: String,
    cadence: String,
    source_channel: String,
    source_message_id: String,
    source_author: String,
    source_at: i64,
    evidence: String,
    capability: String,
});

record!(HouseholdBoard {
    space_id: String,
    tasks: Vec<BoardEntry>,
    subscriptions: Vec<BoardEntry>,
    trip: Vec<BoardEntry>,
    shopping: Vec<BoardEntry>,
    suggestions: Vec<BoardSuggestion>,
    generated_by: String,
});

record!(WeeklyDigest {
    space_id: String,
    headline: String,
    period_start: i64,
    period_end: i64,
    message_count: u32,
    active_people: Vec<String>,
    decisions: Vec<String>,
    open_questions: Vec<String>,
    action_items: Vec<String>,
    open_tasks: Vec<String>,
    subscriptions: Vec<String>,
    trip: Vec<String>,
    shopping_open: Vec<String>,
    as_text: String,
    generated_by: String,
});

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

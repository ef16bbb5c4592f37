package uniffi.tern_mobile

// A member's role in a group.
enum class MemberRole {
    ADMIN,
    MODERATOR,
    MEMBER;
    /**
     * The empty companion object lets extension functions be attached to MemberRole.
     */
    companion object
}

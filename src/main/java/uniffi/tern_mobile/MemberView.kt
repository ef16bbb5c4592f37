package uniffi.tern_mobile

// One row in a member list: the peer's name, their role, and whether it is the viewer.
data class MemberView(
    var `name`: kotlin.String,
    var `role`: MemberRole,
    var `isMe`: kotlin.Boolean
) {
    /**
     * The empty companion object lets extension functions be attached to MemberView; it holds no
     * state.
     */
    companion object
}

/*
 * Holds one space's summary, including its counts, preview, latest timestamp, flags, the caller's
 * role and invite state, as a plain value record with no behaviour of its own.
 */
package uniffi.tern_mobile

/**
 * Every property is a var, so instances can be changed in place, while equals, hashCode and copy
 * compare and copy all twenty-two fields.
 */
data class SpaceView (
    var id: kotlin.String, 
    var name: kotlin.String, 
    var messageCount: kotlin.UInt, 
    var preview: kotlin.String, 
    var latestAt: kotlin.Long, 
    var online: kotlin.Boolean, 
    var inviteCode: kotlin.String, 
    var memberCount: kotlin.UInt, 
    var avatarRef: kotlin.String?, 
    var photoRef: kotlin.String?, 
    var unread: kotlin.UInt, 
    var awaiting: kotlin.Boolean, 
    var mls: kotlin.Boolean, 
    var channelCount: kotlin.UInt, 
    var myRole: MemberRole, 
    var muted: kotlin.Boolean, 
    var pinned: kotlin.Boolean, 
    var markedUnread: kotlin.Boolean, 
    var vaulted: kotlin.Boolean, 
    var inviteExpiresAt: kotlin.Long, 
    var inviteOneUse: kotlin.Boolean, 
    var inviteSpent: kotlin.Boolean
) {
    
    /**
     * The empty companion lets extension functions be declared on SpaceView itself.
     */
    companion object
}

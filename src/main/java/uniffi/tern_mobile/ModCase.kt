/*
 * Holds one moderation case as a data class: identifiers for the report, channel and message, the
 * filing details, the decision and appeal fields, the statement lines, and boolean flags such as
 * iCanAct and aboutMe. Equality, hashCode, copy and toString cover all constructor properties.
 * Every property is var, so an instance can be changed in place and its hashCode shifts with it.
 */
package uniffi.tern_mobile

/**
 * A moderation case, shipped across the FFI.
 */
public data class ModCase (
    public var `reportId`: kotlin.String,
    public var `channelId`: kotlin.String,
    public var `channelName`: kotlin.String,
    public var `messageId`: kotlin.String,
    public var `author`: kotlin.String,
    public var `reporter`: kotlin.String,
    public var `excerpt`: kotlin.String,
    public var `reasonText`: kotlin.String,
    public var `queue`: kotlin.String,
    public var `priority`: kotlin.String,
    public var `matchedRule`: kotlin.String,
    public var `filedAt`: kotlin.Long,
    public var `status`: ModStatus,
    public var `appealStatus`: ModAppealStatus,
    public var `statement`: List<ModStatementLine>,
    public var `decidedBy`: kotlin.String,
    public var `decidedAt`: kotlin.Long,
    public var `superseded`: kotlin.UInt,
    public var `appealNote`: kotlin.String,
    public var `appealBy`: kotlin.String,
    public var `reviewedBySamePerson`: kotlin.Boolean,
    public var `iCanAct`: kotlin.Boolean,
    public var `iCanAppeal`: kotlin.Boolean,
    public var `aboutMe`: kotlin.Boolean,
    public var `mineToReport`: kotlin.Boolean) {


    /**
     * The empty companion object lets other code declare extensions that are called as
     * ModCase.name without an instance.
     */
    public companion object
}

/*
 * Declares the operations a client object offers the app layer: spaces, channels and messages,
 * contacts and members, moderation, calls and screen sharing, agents and mandates, purchases,
 * memory, and on-device model work. Each operation addresses its targets with plain String
 * identifiers and answers with view types, primitives or Unit. Many methods take a spaceId first.
 * The methods whose names end in In insert a channelId right after it, so one operation can target
 * a whole space or one channel inside it. Methods returning Unit hand back nothing, so their
 * effect can be seen only through later queries or through a SpaceObserver passed to subscribe.
 * Kotlin has no checked exceptions, so none of these signatures shows which calls can fail.
 */
package uniffi.tern_mobile

/**
 * Kotlin accepts any identifier in backticks, and each name here is also a legal plain identifier,
 * so callers can write these names without the backticks.
 */
interface TernClientInterface {
    
    /**
     * All ten parameters are non-null and the result is a non-null TranscriptView. A caller must
     * therefore supply both language and reportedLanguage even when they match. Confidence is a
     * Float, while audioSeconds and transcribeSeconds are Doubles.
     */
    fun `acceptPlatformTranscript`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `engineId`: kotlin.String, 
        `language`: kotlin.String, 
        `reportedLanguage`: kotlin.String, 
        `confidence`: kotlin.Float, 
        `audioSeconds`: kotlin.Double, 
        `transcribeSeconds`: kotlin.Double, 
        `text`: kotlin.String): TranscriptView
    
    /**
     * Returns Unit, so a caller that needs the resulting state reads it back through the
     * moderation list methods, such as moderationCases or moderationLog. The facts and rule values
     * are plain non-null Strings.
     */
    fun `actOnReport`(
        `spaceId`: kotlin.String, 
        `reportId`: kotlin.String, 
        `outcome`: ModOutcome, 
        `ground`: ModGround, 
        `rule`: kotlin.String, 
        `facts`: kotlin.String)
    
    /**
     * The return type is a non-null List, so a space with no statuses yields a list rather than
     * null.
     */
    fun `activeStatuses`(
        `spaceId`: kotlin.String): List<StatusView>
    
    /**
     * Both petname and replacing are nullable, so a card can be added without a name and without
     * naming an entry to replace. The call still returns a non-null ContactView.
     */
    fun `addContact`(
        `card`: kotlin.String, 
        `petname`: kotlin.String?, 
        `replacing`: kotlin.String?): ContactView
    
    fun `ageClaimClear`(
        `spaceId`: kotlin.String)
    
    /**
     * validForDays is a UInt, so a negative validity cannot be passed, though zero can. The result
     * has the same AgeStatusView type that ageStatus and billingClaim return, so callers handle
     * one result shape for all three.
     */
    fun `ageClaimRecord`(
        `spaceId`: kotlin.String, 
        `band`: kotlin.String, 
        `method`: kotlin.String, 
        `validForDays`: kotlin.UInt): AgeStatusView
    
    fun `ageStatus`(
        `spaceId`: kotlin.String): AgeStatusView
    
    /**
     * The limit is a UInt, so callers cannot pass a negative count. Converting from a signed Int
     * needs toUInt, which wraps negative values into large ones.
     */
    fun `agentActions`(
        `limit`: kotlin.UInt): List<AgentActionView>
    
    fun `agentActionsExport`(): kotlin.String
    
    /**
     * Returns nothing. After locking, callers read the new state through agentCustodyStatus, which
     * returns the same AgentCustodyView type that agentCustodyUnlock gives back.
     */
    fun `agentCustodyLock`()
    
    fun `agentCustodyStatus`(): AgentCustodyView
    
    /**
     * The key is passed as a String, not as a ByteArray like the media methods take.
     */
    fun `agentCustodyUnlock`(
        `keyB64`: kotlin.String): AgentCustodyView
    
    /**
     * Returns AgentDecisionView, the same type as boardConfirm, boardPostDigest, memoryConfirm and
     * memoryRemember, so one result handler can serve all of these calls.
     */
    fun `agentDelegate`(
        `spaceId`: kotlin.String): AgentDecisionView
    
    fun `agentDelegations`(
        `spaceId`: kotlin.String): List<AgentDelegationView>
    
    /**
     * The return type is nullable, so callers must handle a space for which no AgentIdentityCard
     * is returned.
     */
    fun `agentIdentityCard`(
        `spaceId`: kotlin.String): AgentIdentityCard?
    
    fun `agentPolicy`(
        `spaceId`: kotlin.String): AgentPolicyView
    
    fun `agentPresent`(
        `spaceId`: kotlin.String, 
        `authority`: kotlin.String): AgentPresentationView
    
    fun `agentRevocationBundle`(): kotlin.String
    
    /**
     * Unlike agentDelegate, this result is nullable, so a revoke can complete without returning a
     * delegation view.
     */
    fun `agentRevoke`(
        `spaceId`: kotlin.String): AgentDelegationView?
    
    fun `agentRotate`(
        `spaceId`: kotlin.String): AgentDecisionView
    
    /**
     * Combines an AppleModelStatus, a Boolean opt-in and a model path into one AiTier. That AiTier
     * can then be passed to aiTierLabel to get a String.
     */
    fun `aiTier`(
        `apple`: AppleModelStatus, 
        `appleOptIn`: kotlin.Boolean, 
        `modelPath`: kotlin.String): AiTier
    
    fun `aiTierLabel`(
        `tier`: AiTier): kotlin.String
    
    /**
     * appleAskContext and appleCatchUpContext take identical parameters and both return
     * AppleContext. Each pairs with a verifyApple method further down that takes an AppleDraft
     * back.
     */
    fun `appleAskContext`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): AppleContext
    
    fun `appleCatchUpContext`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): AppleContext
    
    fun `appleStatusNote`(
        `status`: AppleModelStatus): kotlin.String
    
    /**
     * Nullable result: callers must handle an attachmentId that yields no path.
     */
    fun `attachmentPathFor`(
        `attachmentId`: kotlin.String): kotlin.String?
    
    fun `billingCheckoutUrl`(
        `spaceId`: kotlin.String): kotlin.String
    
    fun `billingClaim`(
        `spaceId`: kotlin.String): AgeStatusView
    
    /**
     * Members are identified by plain Strings here and in blockedMembers, unblockMember and
     * removeMember, with no member type.
     */
    fun `blockMember`(
        `spaceId`: kotlin.String, 
        `member`: kotlin.String)
    
    fun `blockedMembers`(
        `spaceId`: kotlin.String): List<kotlin.String>
    
    /**
     * All eight parameters are non-null, so every call supplies whenText, detail, amountMinor,
     * currency and cadence whatever the BoardKind. amountMinor is a signed Long, so the type
     * itself allows negative amounts.
     */
    fun `boardAdd`(
        `spaceId`: kotlin.String, 
        `kind`: BoardKind, 
        `text`: kotlin.String, 
        `detail`: kotlin.String, 
        `whenText`: kotlin.String, 
        `amountMinor`: kotlin.Long, 
        `currency`: kotlin.String, 
        `cadence`: kotlin.String): BoardEntry
    
    /**
     * boardConfirm and boardDismiss take the same suggestionId, but only boardConfirm returns an
     * AgentDecisionView; boardDismiss returns Unit.
     */
    fun `boardConfirm`(
        `spaceId`: kotlin.String, 
        `suggestionId`: kotlin.String): AgentDecisionView
    
    fun `boardDismiss`(
        `spaceId`: kotlin.String, 
        `suggestionId`: kotlin.String)
    
    fun `boardPostDigest`(
        `spaceId`: kotlin.String): AgentDecisionView
    
    fun `boardRemove`(
        `spaceId`: kotlin.String, 
        `entryId`: kotlin.String)
    
    /**
     * Takes the target state as a Boolean instead of toggling, unlike toggleReaction. Passing the
     * same value twice therefore asks for the same state both times.
     */
    fun `boardSetDone`(
        `spaceId`: kotlin.String, 
        `entryId`: kotlin.String, 
        `done`: kotlin.Boolean)
    
    /**
     * callApply, callPump and callTick return List<CallEffect>, while callPoll returns
     * List<CallEvent>. Effects and events are thus separate types that a caller handles apart.
     */
    fun `callApply`(
        `input`: CallInput): List<CallEffect>
    
    fun `callDiagnostics`(): List<kotlin.String>
    
    /**
     * Takes a single line of text and returns Unit. callDiagnostics returns List<String> with no
     * arguments.
     */
    fun `callNote`(
        `line`: kotlin.String)
    
    fun `callPoll`(
        `spaceId`: kotlin.String): List<CallEvent>
    
    fun `callPump`(
        `spaceId`: kotlin.String): List<CallEffect>
    
    fun `callRing`(
        `spaceId`: kotlin.String, 
        `target`: kotlin.String)
    
    /**
     * sdpMid and sdpMlineIndex are non-null for every CallSignalKind. sdpMlineIndex is a signed
     * Int, so the type allows negative indexes.
     */
    fun `callSignal`(
        `spaceId`: kotlin.String, 
        `callId`: kotlin.String, 
        `to`: kotlin.String, 
        `kind`: CallSignalKind, 
        `payload`: kotlin.String, 
        `sdpMid`: kotlin.String, 
        `sdpMlineIndex`: kotlin.Int)
    
    /**
     * Takes no arguments, unlike callPoll and callPump, which are scoped by spaceId.
     */
    fun `callSnapshot`(): CallSnapshot
    
    fun `callTick`(): List<CallEffect>
    
    fun `calls`(): List<CallView>
    
    fun `cancelSidecar`()
    
    /**
     * The four catch-up methods vary on two axes. The plain forms return Digest, while the Neural
     * forms add a modelPath and return NeuralDigest. The In forms add a channelId after spaceId.
     */
    fun `catchMeUp`(
        `spaceId`: kotlin.String): Digest
    
    fun `catchMeUpIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): Digest
    
    fun `catchMeUpNeural`(
        `spaceId`: kotlin.String, 
        `modelPath`: kotlin.String): NeuralDigest
    
    fun `catchMeUpNeuralIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `modelPath`: kotlin.String): NeuralDigest
    
    /**
     * channelLatest takes only a limit, while channelPage takes an explicit start. Both take UInt
     * counts and return MessagePageView.
     */
    fun `channelLatest`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `limit`: kotlin.UInt): MessagePageView
    
    /**
     * Returns the whole channel as a List<MessageView> with no start or limit, unlike the page
     * methods.
     */
    fun `channelMessages`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): List<MessageView>
    
    fun `channelPage`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `start`: kotlin.UInt, 
        `limit`: kotlin.UInt): MessagePageView
    
    /**
     * The only channel read here with a nullable result, so callers must handle a messageId for
     * which no page is returned. before and after are UInt counts.
     */
    fun `channelPageAround`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `before`: kotlin.UInt, 
        `after`: kotlin.UInt): MessagePageView?
    
    fun `channels`(
        `spaceId`: kotlin.String): List<ChannelView>
    
    fun `clearMyAvatar`(
        `spaceId`: kotlin.String)
    
    fun `clearRecentEmoji`()
    
    fun `clearRoomPhoto`(
        `spaceId`: kotlin.String)
    
    /**
     * Returns a UInt instead of Unit, unlike the other clear methods above it.
     */
    fun `clearSpaceForMe`(
        `spaceId`: kotlin.String): kotlin.UInt
    
    fun `connectionState`(): ConnState
    
    fun `contacts`(): List<ContactView>
    
    /**
     * Returns a bare String, while createSpace returns the SpaceCreated type and joinSpace also
     * returns a String.
     */
    fun `createChannel`(
        `spaceId`: kotlin.String, 
        `name`: kotlin.String): kotlin.String
    
    fun `createSpace`(
        `name`: kotlin.String): SpaceCreated
    
    /**
     * Takes only an id with no spaceId. NoticedView values come from reflectNow and can also be
     * passed whole to memoryAccept.
     */
    fun `declineNoticed`(
        `id`: kotlin.String)
    
    fun `deleteMessage`(
        `spaceId`: kotlin.String, 
        `messageId`: kotlin.String)
    
    /**
     * deleteMessage, editMessage and toggleReaction each have an In form that adds channelId.
     * hideMessage has none.
     */
    fun `deleteMessageIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String)
    
    fun `deskCall`(
        `input`: CallInput)
    
    /**
     * deskCallsAvailable, deskCallsStart, deskScreenAccess and deskScreenAccessRequest all return
     * a bare Boolean with no detail on why a call returns false.
     */
    fun `deskCallsAvailable`(): kotlin.Boolean
    
    fun `deskCallsStart`(): kotlin.Boolean
    
    fun `deskScreenAccess`(): kotlin.Boolean
    
    fun `deskScreenAccessRequest`(): kotlin.Boolean
    
    /**
     * afterSeq is a ULong and the result is nullable, so callers must handle a null DeskFrame.
     * deskVideoFrame has the same identity and afterSeq shape.
     */
    fun `deskScreenFrame`(
        `identity`: kotlin.String, 
        `afterSeq`: kotlin.ULong): DeskFrame?
    
    fun `deskScreenThumbnail`(
        `sourceId`: kotlin.String, 
        `maxWidth`: kotlin.UInt): DeskFrame?
    
    fun `deskScreens`(): List<DeskShareSource>
    
    /**
     * Returns a DeskShareOutcome, while deskShareStop returns Unit. Callers read the current state
     * through deskShareState.
     */
    fun `deskShareStart`(
        `sourceId`: kotlin.String): DeskShareOutcome
    
    fun `deskShareState`(): DeskShareState
    
    fun `deskShareStop`()
    
    fun `deskVideoFrame`(
        `identity`: kotlin.String, 
        `afterSeq`: kotlin.ULong): DeskFrame?
    
    fun `disappearing`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): DisappearingView
    
    /**
     * Null when no remembered item waits for its confirmation.
     */
    fun `dismissRemember`(): kotlin.String?
    
    fun `displayName`(): kotlin.String
    
    fun `editMessage`(
        `spaceId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `newBody`: kotlin.String)
    
    fun `editMessageIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `newBody`: kotlin.String)
    
    /**
     * fileModerationAppeal, resolveModerationAppeal and reverseModerationDecision all address a
     * case by spaceId plus reportId. Resolving takes grant as a Boolean.
     */
    fun `fileModerationAppeal`(
        `spaceId`: kotlin.String, 
        `reportId`: kotlin.String, 
        `note`: kotlin.String)
    
    /**
     * Contacts are removed and renamed by fingerprintCode, not by the card String that addContact
     * and previewCard take.
     */
    fun `forgetContact`(
        `fingerprintCode`: kotlin.String)
    
    /**
     * Needs both source and destination space and channel ids, and returns the new MessageView.
     */
    fun `forwardMessage`(
        `fromSpaceId`: kotlin.String, 
        `fromChannelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `toSpaceId`: kotlin.String, 
        `toChannelId`: kotlin.String): MessageView
    
    fun `hideMessage`(
        `spaceId`: kotlin.String, 
        `messageId`: kotlin.String)
    
    fun `householdBoard`(
        `spaceId`: kotlin.String): HouseholdBoard
    
    fun `householdDigest`(
        `spaceId`: kotlin.String): WeeklyDigest
    
    /**
     * Returns only a Boolean. setup takes the displayName and returns Unit.
     */
    fun `isConfigured`(): kotlin.Boolean
    
    fun `joinSpace`(
        `name`: kotlin.String, 
        `code`: kotlin.String): kotlin.String
    
    fun `leaveSpace`(
        `spaceId`: kotlin.String)
    
    fun `mandateCheckNow`(
        `id`: kotlin.String): MandateView
    
    fun `mandateChecks`(
        `id`: kotlin.String): List<MandateCheckView>
    
    fun `mandateIssue`(
        `spaceId`: kotlin.String, 
        `fingerprint`: kotlin.String): MandateView
    
    /**
     * classes and sourceRefs are non-null Lists, so callers pass empty lists rather than null.
     * standing is a required Boolean, and the call returns a MandatePreviewView.
     */
    fun `mandatePreview`(
        `spaceId`: kotlin.String, 
        `goal`: kotlin.String, 
        `classes`: List<kotlin.String>, 
        `sourceRefs`: List<kotlin.String>, 
        `standing`: kotlin.Boolean): MandatePreviewView
    
    fun `mandateRevoke`(
        `id`: kotlin.String)
    
    fun `mandateRun`(
        `id`: kotlin.String): MandateRunView
    
    /**
     * everyMinutes is a UInt, so negative intervals cannot be passed, though zero can at the type
     * level.
     */
    fun `mandateSchedule`(
        `id`: kotlin.String, 
        `everyMinutes`: kotlin.UInt): MandateView
    
    /**
     * Takes no id or space, unlike mandateChecks, which is scoped to one mandate id.
     */
    fun `mandateTick`(): List<MandateCheckView>
    
    fun `mandates`(): List<MandateView>
    
    fun `markRead`(
        `spaceId`: kotlin.String)
    
    fun `markReadIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String)
    
    /**
     * Has no In form taking a channelId, unlike markRead.
     */
    fun `markUnread`(
        `spaceId`: kotlin.String)
    
    /**
     * memberList returns MemberView values, while members returns bare Strings for the same
     * spaceId.
     */
    fun `memberList`(
        `spaceId`: kotlin.String): List<MemberView>
    
    fun `members`(
        `spaceId`: kotlin.String): List<kotlin.String>
    
    /**
     * Takes a whole NoticedView and returns the resulting List<MemoryItemView>, the same element
     * type memoryItems returns.
     */
    fun `memoryAccept`(
        `noticed`: NoticedView): List<MemoryItemView>
    
    fun `memoryClasses`(): List<kotlin.String>
    
    fun `memoryConfirm`(
        `id`: kotlin.String): AgentDecisionView
    
    fun `memoryExport`(): kotlin.String
    
    fun `memoryForget`(
        `id`: kotlin.String)
    
    fun `memoryItems`(): List<MemoryItemView>
    
    /**
     * aboutMinor is a required Boolean, and the result is an AgentDecisionView rather than a
     * MemoryItemView.
     */
    fun `memoryRemember`(
        `memoryClass`: kotlin.String, 
        `statement`: kotlin.String, 
        `aboutMinor`: kotlin.Boolean): AgentDecisionView
    
    fun `messages`(
        `spaceId`: kotlin.String): List<MessageView>
    
    fun `moderationAiNote`(
        `spaceId`: kotlin.String, 
        `reportId`: kotlin.String, 
        `modelPath`: kotlin.String): ModTriageHint
    
    fun `moderationCases`(
        `spaceId`: kotlin.String): List<ModCase>
    
    fun `moderationLog`(
        `spaceId`: kotlin.String): List<ModLogEntry>
    
    fun `moderationQueue`(
        `spaceId`: kotlin.String): List<ModCase>
    
    fun `myIdentityCard`(): IdentityCard
    
    fun `myModeration`(
        `spaceId`: kotlin.String): List<ModCase>
    
    /**
     * Returns a MemberRole, the same type setMemberRole takes.
     */
    fun `myRole`(
        `spaceId`: kotlin.String): MemberRole
    
    /**
     * neuralEngineAvailable takes no path. neuralModelPresent and prewarmNeuralModel take a
     * modelPath and return Boolean, while unloadNeuralModel takes nothing and returns Unit.
     */
    fun `neuralEngineAvailable`(): kotlin.Boolean
    
    fun `neuralModelPresent`(
        `modelPath`: kotlin.String): kotlin.Boolean
    
    fun `noteReplace`(
        `spaceId`: kotlin.String, 
        `text`: kotlin.String)
    
    fun `noteText`(
        `spaceId`: kotlin.String): kotlin.String
    
    fun `notifyTyping`(
        `spaceId`: kotlin.String)
    
    /**
     * Returns a ViewOnceMedia rather than a MessageView.
     */
    fun `openViewOnce`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String): ViewOnceMedia
    
    /**
     * Returns a UInt. threadPageSize returns the same type.
     */
    fun `pageSize`(): kotlin.UInt
    
    fun `pinMessage`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String)
    
    fun `pinnedMessages`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String): List<MessageView>
    
    fun `plan`(): Plan
    
    /**
     * Both status posts return a String. viewStatus later takes a statusId as a String.
     */
    fun `postMediaStatus`(
        `spaceId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `caption`: kotlin.String, 
        `durationMs`: kotlin.Long): kotlin.String
    
    fun `postTextStatus`(
        `spaceId`: kotlin.String, 
        `text`: kotlin.String, 
        `background`: kotlin.String, 
        `font`: kotlin.String): kotlin.String
    
    fun `presenceBeat`(
        `spaceId`: kotlin.String)
    
    fun `presenceLeave`(
        `spaceId`: kotlin.String)
    
    /**
     * Takes the same card String that addContact takes, but returns a ScannedCard instead of a
     * ContactView.
     */
    fun `previewCard`(
        `card`: kotlin.String): ScannedCard
    
    fun `prewarmNeuralModel`(
        `modelPath`: kotlin.String): kotlin.Boolean
    
    fun `purchaseAvailability`(
        `spaceId`: kotlin.String): PurchaseAvailability
    
    fun `purchaseCancel`(
        `spaceId`: kotlin.String, 
        `previewId`: kotlin.String)
    
    /**
     * keyId and signatureB64 are non-null Strings. The same keyId name appears in
     * purchaseRegisterConfirmationKey, which pairs a key id with a ConfirmAlg and a public key.
     */
    fun `purchaseConfirm`(
        `spaceId`: kotlin.String, 
        `previewId`: kotlin.String, 
        `keyId`: kotlin.String, 
        `signatureB64`: kotlin.String): PurchaseResultView
    
    fun `purchaseDisputeExport`(
        `spaceId`: kotlin.String, 
        `receiptId`: kotlin.String): kotlin.String
    
    /**
     * items is a non-null List<PurchaseItem>, and the result is a PurchasePreviewView.
     * purchaseCancel and purchaseConfirm then take a previewId.
     */
    fun `purchaseQuote`(
        `spaceId`: kotlin.String, 
        `merchantAuthority`: kotlin.String, 
        `items`: List<PurchaseItem>, 
        `deliveryAddress`: kotlin.String): PurchasePreviewView
    
    fun `purchaseReceipts`(
        `spaceId`: kotlin.String): List<PurchaseReceiptView>
    
    fun `purchaseRegisterConfirmationKey`(
        `keyId`: kotlin.String, 
        `alg`: ConfirmAlg, 
        `publicKeyB64`: kotlin.String)
    
    /**
     * ceilingMinor and expiresMs are signed Longs, so the type allows negative values. The call
     * returns the same PurchaseAvailability type as purchaseAvailability.
     */
    fun `purchaseSandboxProvision`(
        `spaceId`: kotlin.String, 
        `currency`: kotlin.String, 
        `ceilingMinor`: kotlin.Long, 
        `expiresMs`: kotlin.Long, 
        `merchantAllowlist`: List<kotlin.String>, 
        `assuredAdult`: kotlin.Boolean): PurchaseAvailability
    
    /**
     * The limit is a UInt. recordEmojiUse and clearRecentEmoji take no limit.
     */
    fun `recentEmoji`(
        `limit`: kotlin.UInt): List<EmojiUse>
    
    fun `reconnectNow`()
    
    fun `recordEmojiUse`(
        `emoji`: kotlin.String)
    
    fun `reflectNow`(
        `spaceId`: kotlin.String): List<NoticedView>
    
    fun `removeMember`(
        `spaceId`: kotlin.String, 
        `member`: kotlin.String)
    
    fun `renameChannel`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `name`: kotlin.String)
    
    fun `renameContact`(
        `fingerprintCode`: kotlin.String, 
        `petname`: kotlin.String)
    
    fun `reportMessage`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `reasonText`: kotlin.String): ModCase
    
    /**
     * Returns Unit with only a spaceId, so the call gives no confirmation of the reset.
     */
    fun `resetRoomKeys`(
        `spaceId`: kotlin.String)
    
    fun `resolveModerationAppeal`(
        `spaceId`: kotlin.String, 
        `reportId`: kotlin.String, 
        `grant`: kotlin.Boolean, 
        `facts`: kotlin.String)
    
    /**
     * restoreAgents and revokeAllAgents take no arguments and return Unit, acting on no single
     * space.
     */
    fun `restoreAgents`()
    
    fun `reverseModerationDecision`(
        `spaceId`: kotlin.String, 
        `reportId`: kotlin.String, 
        `facts`: kotlin.String)
    
    fun `revokeAllAgents`()
    
    fun `roomIdentities`(
        `spaceId`: kotlin.String): List<RoomIdentity>
    
    fun `roomInviteCard`(
        `spaceId`: kotlin.String): kotlin.String
    
    fun `roomPhotoGate`(
        `spaceId`: kotlin.String)
    
    fun `roomStanding`(
        `spaceId`: kotlin.String): RoomStanding
    
    fun `savedMessages`(): List<SavedMessage>
    
    /**
     * Takes the same inputs as sendAttachment but returns a String instead of a MessageView.
     */
    fun `sealAttachment`(
        `spaceId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long): kotlin.String
    
    /**
     * spaceId is nullable, so a search can be run without a space. limit is a UInt.
     */
    fun `search`(
        `query`: kotlin.String, 
        `spaceId`: kotlin.String?, 
        `limit`: kotlin.UInt): List<SearchHit>
    
    fun `searchIsSemantic`(): kotlin.Boolean
    
    /**
     * Each media send takes raw bytes as a ByteArray plus a mime String. Most also take durationMs
     * as a signed Long.
     */
    fun `sendAttachment`(
        `spaceId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long): MessageView
    
    fun `sendAttachmentIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long): MessageView
    
    fun `sendCaptionedAttachmentIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long, 
        `caption`: kotlin.String): MessageView
    
    /**
     * Requires a non-null fileName and takes no durationMs. sendMediaCaptioned takes fileName as
     * nullable.
     */
    fun `sendFileIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `fileName`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray): MessageView
    
    /**
     * viewOnce is a Boolean here, while sendViewOnceIn has no such flag.
     */
    fun `sendMedia`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long, 
        `viewOnce`: kotlin.Boolean): MessageView
    
    fun `sendMediaCaptioned`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long, 
        `viewOnce`: kotlin.Boolean, 
        `caption`: kotlin.String, 
        `fileName`: kotlin.String?): MessageView
    
    fun `sendMessage`(
        `spaceId`: kotlin.String, 
        `body`: kotlin.String): MessageView
    
    fun `sendMessageIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `body`: kotlin.String): MessageView
    
    /**
     * replyToMessageId is non-null here but nullable in sendThreadReply, so a thread reply can
     * omit it.
     */
    fun `sendReplyIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `body`: kotlin.String, 
        `replyToMessageId`: kotlin.String): MessageView
    
    fun `sendThreadReply`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `rootMessageId`: kotlin.String, 
        `body`: kotlin.String, 
        `replyToMessageId`: kotlin.String?): MessageView
    
    fun `sendViewOnceIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `mime`: kotlin.String, 
        `bytes`: kotlin.ByteArray, 
        `durationMs`: kotlin.Long): MessageView
    
    fun `setAgentLimits`(
        `limits`: AgentLimitsView)
    
    fun `setAgentMode`(
        `spaceId`: kotlin.String, 
        `capability`: kotlin.String, 
        `mode`: AgentMode)
    
    fun `setAutonomyMode`(
        `spaceId`: kotlin.String, 
        `mode`: kotlin.String)
    
    /**
     * mode is a free String and seconds a UInt, so negative durations cannot be passed.
     */
    fun `setCoolingOff`(
        `spaceId`: kotlin.String, 
        `mode`: kotlin.String, 
        `seconds`: kotlin.UInt)
    
    /**
     * ttlMs is a signed Long, so the type itself allows zero and negative values.
     */
    fun `setDisappearing`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `ttlMs`: kotlin.Long)
    
    fun `setInviteRules`(
        `spaceId`: kotlin.String, 
        `ttlMs`: kotlin.Long, 
        `oneUse`: kotlin.Boolean)
    
    fun `setMemberRole`(
        `spaceId`: kotlin.String, 
        `member`: kotlin.String, 
        `role`: MemberRole)
    
    fun `setMuted`(
        `spaceId`: kotlin.String, 
        `muted`: kotlin.Boolean)
    
    /**
     * setMyAvatar and setRoomPhoto take JPEG bytes as a ByteArray. writeAvatar and writeRoomPhoto
     * take a nullable String instead.
     */
    fun `setMyAvatar`(
        `spaceId`: kotlin.String, 
        `jpeg`: kotlin.ByteArray)
    
    fun `setMySpaceProfile`(
        `spaceId`: kotlin.String, 
        `nickname`: kotlin.String?, 
        `statusNote`: kotlin.String?)
    
    /**
     * setPushToken and setVoipToken both take the token as a String named tokenHex, not as bytes.
     */
    fun `setPushToken`(
        `tokenHex`: kotlin.String)
    
    fun `setRoomPhoto`(
        `spaceId`: kotlin.String, 
        `jpeg`: kotlin.ByteArray)
    
    fun `setSpacePinned`(
        `spaceId`: kotlin.String, 
        `pinned`: kotlin.Boolean)
    
    fun `setStarred`(
        `spaceId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `starred`: kotlin.Boolean)
    
    fun `setVaulted`(
        `spaceId`: kotlin.String, 
        `vaulted`: kotlin.Boolean)
    
    fun `setVoipToken`(
        `tokenHex`: kotlin.String)
    
    fun `setup`(
        `displayName`: kotlin.String)
    
    /**
     * Returns SidecarAnswer, the same type verifyAppleAnswer returns.
     */
    fun `sidecarAsk`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `question`: kotlin.String, 
        `modelPath`: kotlin.String): SidecarAnswer
    
    fun `spaceHome`(
        `spaceId`: kotlin.String): SpaceHome
    
    fun `spaceProfiles`(
        `spaceId`: kotlin.String): List<SpaceProfile>
    
    /**
     * spaces, spacesImpl and vaultedSpaces all return List<SpaceView>. spacesImpl takes
     * vaultedOnly as a Boolean.
     */
    fun `spaces`(): List<SpaceView>
    
    fun `spacesImpl`(
        `vaultedOnly`: kotlin.Boolean): List<SpaceView>
    
    /**
     * Takes a relay URL as a plain String. reconnectNow and connectionState take no arguments.
     */
    fun `startSync`(
        `relayUrl`: kotlin.String)
    
    /**
     * Takes a SpaceObserver, and is the one method here that takes a callback object.
     */
    fun `subscribe`(
        `observer`: SpaceObserver)
    
    fun `suggestReplies`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `modelPath`: kotlin.String): SuggestionSet
    
    /**
     * threadLatest and threadPage both return a nullable ThreadView, so callers must handle a
     * rootMessageId for which no view is returned.
     */
    fun `threadLatest`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `rootMessageId`: kotlin.String, 
        `limit`: kotlin.UInt): ThreadView?
    
    fun `threadMarks`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageIds`: List<kotlin.String>): List<ThreadMark>
    
    fun `threadPage`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `rootMessageId`: kotlin.String, 
        `start`: kotlin.UInt, 
        `limit`: kotlin.UInt): ThreadView?
    
    fun `threadPageSize`(): kotlin.UInt
    
    /**
     * The result is nullable, so a message can yield no root id.
     */
    fun `threadRootOf`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String): kotlin.String?
    
    fun `toggleReaction`(
        `spaceId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `emoji`: kotlin.String)
    
    /**
     * Adds channelId to toggleReaction's parameters and, like toggleReaction, returns Unit.
     */
    fun `toggleReactionIn`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `emoji`: kotlin.String)
    
    /**
     * Audio arrives as raw bytes named pcm16Le, and the call returns the same TranscriptView type
     * as acceptPlatformTranscript.
     */
    fun `transcribeVoiceNote`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String, 
        `language`: kotlin.String, 
        `pcm16Le`: kotlin.ByteArray): TranscriptView
    
    /**
     * The result is nullable and keyed by messageId alone, with no space or channel.
     */
    fun `transcriptFor`(
        `messageId`: kotlin.String): TranscriptView?
    
    fun `transcriptionEngineLabel`(
        `engineId`: kotlin.String): kotlin.String
    
    fun `transcriptionModelPath`(): kotlin.String
    
    fun `transcriptionStatus`(): TranscriptionStatus
    
    fun `transparencyExport`(
        `spaceId`: kotlin.String): kotlin.String
    
    fun `typingUsers`(
        `spaceId`: kotlin.String): List<kotlin.String>
    
    fun `unblockMember`(
        `spaceId`: kotlin.String, 
        `member`: kotlin.String)
    
    fun `unloadNeuralModel`()
    
    fun `unloadSpeechModel`()
    
    fun `unpinMessage`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `messageId`: kotlin.String)
    
    fun `vaultedSpaces`(): List<SpaceView>
    
    /**
     * The three verifyApple methods take an AppleDraft and return SidecarAnswer, NeuralDigest and
     * SuggestionSet. These are the same types that sidecarAsk, the neural catch-up methods and
     * suggestReplies return.
     */
    fun `verifyAppleAnswer`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `question`: kotlin.String, 
        `draft`: AppleDraft): SidecarAnswer
    
    fun `verifyAppleCatchUp`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `draft`: AppleDraft): NeuralDigest
    
    fun `verifyAppleReply`(
        `spaceId`: kotlin.String, 
        `channelId`: kotlin.String, 
        `draft`: AppleDraft): SuggestionSet
    
    fun `viewStatus`(
        `spaceId`: kotlin.String, 
        `statusId`: kotlin.String)
    
    /**
     * leaving is a required Boolean, so one method serves both announcements. voiceHeartbeatSecs
     * returns a UInt.
     */
    fun `voiceAnnounce`(
        `spaceId`: kotlin.String, 
        `roomId`: kotlin.String, 
        `leaving`: kotlin.Boolean)
    
    fun `voiceHeartbeatSecs`(): kotlin.UInt
    
    fun `voiceRoomCreate`(
        `spaceId`: kotlin.String, 
        `name`: kotlin.String): kotlin.String
    
    fun `voiceRooms`(
        `spaceId`: kotlin.String): List<VoiceRoomView>
    
    fun `whoIsAround`(
        `spaceId`: kotlin.String): List<Occupant>
    
    /**
     * avatar is nullable, so callers may pass null here. setMyAvatar instead takes a non-null
     * ByteArray.
     */
    fun `writeAvatar`(
        `spaceId`: kotlin.String, 
        `avatar`: kotlin.String?)
    
    fun `writeRoomPhoto`(
        `spaceId`: kotlin.String, 
        `photo`: kotlin.String?)
    
    
    /**
     * An empty companion object still gives the interface a named TernClientInterface.Companion.
     * Extension members can be declared on it and called as TernClientInterface.name().
     */
    companion object
}

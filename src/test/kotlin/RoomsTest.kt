/*
 * Checks room-level features against real local stores: the Space Home summary, channel renaming,
 * joining by invite link, hiding rooms, and statuses. ada() opens the desk client on folder 'a'
 * and sets it up, so it must run before any Desk call. picture() writes a small PNG used as photo
 * input. A second person lives either in folder 'b' through Desk.open or in a plain TernClient,
 * and opening a folder switches which person the Desk helpers act as.
 */
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.CardKind
import uniffi.tern_mobile.MemberRole
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.TernException

class RoomsTest {
    @TempDir
    lateinit var root: File

    private fun ada() = Desk.open(File(root, "a")).also { it.setup("Ada") }

    /**
     * An 8×8 RGB image with no pixels set, written as a PNG.
     */
    private fun picture() = File(root, "pic.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }

    @Test
    fun `Space Home counts a photo and shows the latest poll with its votes`() {
        val room = ada().createSpace("Family").spaceId
        val ch = Desk.channels(room).first().id
        // The PNG is cleaned into JPEG bytes before sending; the !! makes the test fail if
        // cleaning yields null.
        Desk.client.sendAttachmentIn(room, ch, "image/jpeg", PhotoClean.clean(picture(), "image/jpeg")!!, 0L)
        DeskMore.sendText(room, ch, PollKit.encodePoll("Lunch?", listOf("Pizza", "Salad"))).getOrThrow()
        DeskMore.sendText(room, ch, PollKit.encodePoll("Dinner?", listOf("Soup", "Curry"))).getOrThrow()
        // The last message is the Dinner poll, and voteKey(1) picks its second option, Curry.
        PollKit.choose(room, ch, Desk.messages(room, ch).last(), PollKit.voteKey(1), 'v').getOrThrow()
        val home = Desk.home(room)!!
        assertEquals(1u, home.photoCount)
        // Only the newer poll is shown, with its one vote and Curry leading.
        assertEquals(Triple("Dinner?", 1u, "Curry"), home.latestPoll!!.let { Triple(it.question, it.totalVotes, it.leader) })
        assertEquals(1u, home.memberCount)
        assertEquals(MemberRole.ADMIN, Desk.myRole(room))
    }

    @Test
    fun `a renamed channel reads back and renaming an unknown one is refused`() {
        val room = ada().createSpace("Family").spaceId
        Desk.renameChannel(room, Desk.channels(room).first().id, "#news").getOrThrow()
        // The leading # given to the rename is not kept in the stored name.
        assertEquals(listOf("news"), Desk.channels(room).map { it.name })
        val e = Desk.renameChannel(room, "nochannel", "old").exceptionOrNull()
        assertIs<TernException.UnknownChannel>(e)
        assertTrue(e.message!!.isNotBlank())
    }

    @Test
    fun `a second client joins by the link and reads the first one's message, and an unknown code is refused`() {
        val ada = TernClient(File(root, "a").path).also { it.setup("Ada") }
        val made = ada.createSpace("Family")
        val ch = ada.channels(made.spaceId).first().id
        ada.sendMessageIn(made.spaceId, ch, "welcome")
        val link = InviteLink.url(ada.spaces().single().inviteCode)
        // Bob takes the desk client in folder 'b' while Ada stays a separate TernClient, so the
        // Desk calls below act as Bob.
        Desk.open(File(root, "b")).setup("Bob")
        val invite = DeskMore.preview(ada.roomInviteCard(made.spaceId)).getOrThrow()
        assertEquals(Triple(CardKind.ROOM_INVITE, "Family", made.inviteCode), Triple(invite.kind, invite.name, invite.inviteCode))
        // The link is parsed back to its code, and the join action is invoked as a function.
        JoinRoomAction("Bob", InviteLink.code(link)!!)()
        assertEquals(listOf("welcome"), Desk.messages(made.spaceId, ch).map { it.body })
        assertEquals(2u, ada.spaces().single().memberCount)
        // A code that matches no room is refused with BadInviteCode.
        val e = assertFailsWith<TernException.BadInviteCode> { JoinRoomAction("Bob", "ABCD-EFGH-JKLM")() }
        assertTrue(e.message!!.isNotBlank())
        ada.close()
    }

    @Test
    fun `a hidden room leaves the room list and comes back when unhidden`() {
        val room = ada().createSpace("Family").spaceId
        // Vaulting removes the room from Desk.rooms() and lists it under vaultedSpaces() instead.
        Desk.client.setVaulted(room, true)
        assertEquals(emptyList(), Desk.rooms())
        assertEquals(listOf(room), Desk.client.vaultedSpaces().map { it.id })
        DeskUi().unhideRoom(room)
        assertEquals(listOf(room), Desk.rooms().map { it.id })
        assertEquals(emptyList(), Desk.client.vaultedSpaces())
    }

    @Test
    fun `a text and a photo status are listed and a view is recorded`() {
        val made = ada().createSpace("Family")
        val text = Desk.postStatus(made.spaceId, "At the beach").getOrThrow()
        DeskMore.photoStatus(made.spaceId, picture(), "Sunset").getOrThrow()
        val listed = Desk.statuses(made.spaceId)
        assertEquals(setOf("At the beach", "Sunset"), listed.map { if (it.isText) it.text else it.caption }.toSet())
        assertTrue(File(listed.single { !it.isText }.attachmentPath).length() > 0)
        Desk.open(File(root, "b")).setup("Bob")
        Desk.joinRoom("Bob", made.inviteCode).getOrThrow()
        Desk.viewStatus(made.spaceId, text).getOrThrow()
        assertTrue(Desk.statuses(made.spaceId).single { it.id == text }.seenByMe)
        // Reopening folder 'a' without setup switches the desk back to Ada, who sees Bob among the
        // viewers.
        Desk.open(File(root, "a"))
        assertEquals(listOf("Bob"), Desk.statuses(made.spaceId).single { it.id == text }.viewers)
    }
}

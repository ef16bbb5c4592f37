/*
 * Tests identity cards, contacts, device trust, the presence setting and change notifications.
 * Ada's client is the shared `Desk`, opened in folder "a". Other people are separate `TernClient`s
 * in their own folders, and `sharedRoom` lets one of them join Ada's room by its invite code. Card
 * tests round-trip Ada's card through a QR image and `DeskMore.preview`, then add, rename and
 * forget a second client's card. A third client with the same name checks the changed-key flag.
 * The presence test writes `DeskPrefs` and reads who is around now from `Desk.home`. The observer
 * test sends from Bob and waits on a queue for the room id.
 */
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.CardKind
import uniffi.tern_mobile.ContactTrust
import uniffi.tern_mobile.SpaceObserver
import uniffi.tern_mobile.TernClient
import uniffi.tern_mobile.TernException

class IdentityTest {
    @TempDir
    lateinit var root: File

    private fun ada() = Desk.open(File(root, "a")).also { it.setup("Ada") }

    private fun other(dir: String, name: String) = TernClient(File(root, dir).path).also { it.setup(name) }

    /** Ada's room, with Bob joined by its invite code; the room's id. */
    private fun sharedRoom(bob: TernClient): String {
        // Created through `Desk.client`, so `ada()` must already have run.
        val made = Desk.client.createSpace("Family")
        bob.joinSpace("Bob", made.inviteCode)
        return made.spaceId
    }

    @Test
    fun `my card's QR decodes to the card, which previews as an identity`() {
        ada()
        val mine = DeskMore.myCard()!!
        val qr = Qr.image(mine.card)
        // Reads the QR image's pixels as ARGB ints, row by row, for ZXing's luminance source.
        val pixels = qr.getRGB(0, 0, qr.width, qr.height, null, 0, qr.width)
        // The image is an exact code with no margin noise or rotation, so the pure-barcode hint
        // applies.
        val pure = mapOf(DecodeHintType.PURE_BARCODE to true)
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))), pure).text
        assertEquals(mine.card, decoded)
        // The preview accepts the card with surrounding spaces and a newline.
        val seen = DeskMore.preview(" ${mine.card}\n").getOrThrow()
        assertEquals(CardKind.IDENTITY, seen.kind)
        assertEquals("Ada", seen.name)
        assertEquals(mine.fingerprint, seen.fingerprint)
    }

    @Test
    fun `a pasted string that is no card is refused with a sentence`() {
        ada()
        // Plain text and a string shaped like a card are both refused, each with a sentence ending
        // in a full stop.
        for (pasted in listOf("see you at eight", "tern-card/v1;id=x;name=Bob")) {
            val e = assertIs<TernException>(DeskMore.preview(pasted).exceptionOrNull())
            assertTrue(e.message!!.endsWith("."), e.message)
        }
        assertIs<TernException>(DeskMore.addContact("see you at eight", "Bob", null).exceptionOrNull())
    }

    @Test
    fun `a second client's card is added, renamed and forgotten`() {
        ada()
        val bob = other("b", "Bob").myIdentityCard()
        val added = DeskMore.addContact(bob.card, "Bobby", null).getOrThrow()
        // A contact keeps the chosen petname, the name the card claims, and the card's
        // fingerprint.
        assertEquals(listOf(Triple("Bobby", "Bob", bob.fingerprint)), DeskMore.contacts().map { Triple(it.petname, it.claimedName, it.fingerprint) })
        assertTrue(DeskMore.preview(bob.card).getOrThrow().known)
        // Someone else's card under the same name is flagged as a changed key.
        val impostor = DeskMore.preview(other("c", "Bob").myIdentityCard().card).getOrThrow()
        assertTrue(impostor.keyChanged && !impostor.known)
        // The flag points back at the fingerprint already stored for that name.
        assertEquals(bob.fingerprint, impostor.existingFingerprint)

        DeskMore.renameContact(added.fingerprint, "Uncle Bob").getOrThrow()
        assertEquals(listOf("Uncle Bob"), DeskMore.contacts().map { it.petname })
        DeskMore.forgetContact(added.fingerprint).getOrThrow()
        assertEquals(emptyList(), DeskMore.contacts())
        // Once forgotten, the fingerprint can no longer be renamed.
        assertIs<TernException>(DeskMore.renameContact(added.fingerprint, "Bob").exceptionOrNull())
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the room's device list marks this device and a checked contact`() = runComposeUiTest {
        ada()
        val bob = other("b", "Bob")
        val room = sharedRoom(bob)
        DeskMore.addContact(bob.myIdentityCard().card, "Bobby", null).getOrThrow()
        val devices = DeskMore.devices(room)
        // This device comes first as `ME`, then Bob as `VERIFIED` because his card was added.
        assertEquals(listOf(ContactTrust.ME, ContactTrust.VERIFIED), devices.map { it.trust })
        assertEquals(listOf(DeskMore.myCard()!!.fingerprint, bob.myIdentityCard().fingerprint), devices.map { it.fingerprint })
        setContent { RoomDevicesList(devices) }
        onNodeWithText("This device.").assertExists()
        onNodeWithText("You checked this key — it's Bobby.").assertExists()
        // An unknown room gives an empty list, not an error.
        assertEquals(emptyList(), DeskMore.devices("nowhere"))
    }

    @Test
    fun `the presence switch persists and presence shows in around now`() {
        val room = ada().createSpace("Family").spaceId
        DeskPrefs.sharePresence = false
        // The setting is written straight to the properties file in Ada's data folder.
        assertTrue(File(root, "a/desk-prefs.properties").readText().contains("sharePresence=false"))
        // With sharing off, opening the room does not put Ada around now.
        DeskUi().apply { activeSpaceId = room }.notePresenceOpen(room)
        assertEquals(emptyList(), Desk.home(room)!!.aroundNow)

        DeskPrefs.sharePresence = true
        val ui = DeskUi().apply { activeSpaceId = room }
        ui.notePresenceOpen(room)
        assertEquals(listOf("Ada"), Desk.home(room)!!.aroundNow)
        // Ending presence removes Ada again.
        ui.endPresence()
        assertEquals(emptyList(), Desk.home(room)!!.aroundNow)
    }

    @Test
    fun `a message a second client sends in a shared room reaches the observer with its space id`() {
        ada()
        val bob = other("b", "Bob")
        val room = sharedRoom(bob)
        val changed = LinkedBlockingQueue<String>()
        // Reporting the window as unfocused sends the change through `Notify` as it would arrive
        // in the background.
        Notify.windowFocused = { false }
        Desk.client.subscribe(object : SpaceObserver {
            override fun onSpaceChanged(spaceId: String) {
                changed.add(spaceId)
                Notify.spaceChanged(spaceId)
            }
        })
        bob.sendMessageIn(room, bob.channels(room).first().id, "home by six")
        // Waits up to 10 s; if nothing arrives, `poll` gives null and the comparison fails.
        assertEquals(room, changed.poll(10, TimeUnit.SECONDS))
    }
}

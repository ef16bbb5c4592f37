/*
 * Covers each kind of attachment from sending to reading back. Every test gets a fresh temp
 * folder: `room` opens the shared `Desk` there as Ada with one room, and it keeps the room's
 * invite so a second client can join. Photos go through `PhotoClean` before sending. They come
 * back grouped by `buildAlbums`, and the viewer's state lives in the `PhotoViewer` object, which
 * the album test clears and drives through a tap. For file saving, a daemon thread finds the modal
 * `JFileChooser` among the open windows and approves it while the click is blocked. Voice notes
 * are recorded from the machine's sound device. The no-microphone case runs `NoMicrophoneProbe` in
 * a child JVM whose environment leaves it no sound device.
 */
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import java.awt.Window
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import javax.swing.JFileChooser
import javax.swing.SwingUtilities
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.sin
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir
import uniffi.tern_mobile.MessageKind
import uniffi.tern_mobile.TernClient

@OptIn(ExperimentalTestApi::class)
class AttachmentsTest {
    @TempDir
    lateinit var root: File

    /** The invite code of the room [room] made. */
    private var invite = ""

    /** A fresh client for Ada with one room; gives the room and its first channel. */
    private fun room(): Pair<String, String> {
        // `Desk` is a single shared object; opening it on this test's folder makes the later
        // `Desk.*` calls act on this client.
        val room = Desk.open(File(root, "a")).also { it.setup("Ada") }.createSpace("Family")
        invite = room.inviteCode
        // The room's first channel is the target for every send in these tests.
        return room.spaceId to Desk.channels(room.spaceId).first().id
    }

    /** A picture of [w]×[h] written to a file of [format] ("jpg" or "png"). */
    private fun picture(w: Int, h: Int, format: String): File =
        File(root, "pic-$w-$h.$format").also {
            // JPEG has no alpha channel, so only the PNG gets an ARGB image.
            val type = if (format == "png") BufferedImage.TYPE_INT_ARGB else BufferedImage.TYPE_INT_RGB
            ImageIO.write(BufferedImage(w, h, type).apply { setRGB(0, 0, 0x7f3366cc) }, format, it)
        }

    private fun sendPhoto(room: String, channel: String, w: Int, h: Int) =
        Desk.client.sendAttachmentIn(room, channel, "image/jpeg", PhotoClean.clean(picture(w, h, "jpg"), "image/jpeg")!!, 0L)

    @Test
    fun `an album of photos comes back in order and opens in the viewer, which zooms within its rules`() = runComposeUiTest {
        val (room, channel) = room()
        // Three photos, 40, 50 and 60 pixels wide, so their widths tell the photos apart after the
        // round trip.
        val sent = listOf(40, 50, 60).map { sendPhoto(room, channel, it, 30) }
        // `buildAlbums` keys roles by message id; the first photo's role must be `First`, and it
        // carries the whole group.
        val album = assertIs<AlbumRole.First>(buildAlbums(Desk.messages(room, channel))[sent[0].id]).group
        assertEquals(sent.map { it.id }, album.map { it.id })
        // The stored files keep their widths and their order: 40, 50, 60.
        assertEquals(listOf(40, 50, 60), album.map { ImageIO.read(File(it.attachmentPath)).width })
        // A stored attachment resolves to the same path that `Desk.avatarPath` builds from its
        // file name.
        assertEquals(Desk.avatarPath(File(album[1].attachmentPath).name), album[1].attachmentPath)

        // The viewer's own window can't be driven from this harness (skiko crashes natively when a
        // test scene hosts a DialogWindow under Xvfb), so the album opens the viewer on a tapped
        // photo and the viewer's image, as PhotoViewerHost draws it, is zoomed here.
        val paths = album.map { it.attachmentPath }
        // Zoom is held here so the assertions can read what `ZoomableImage` reports through its
        // callback.
        var zoom by mutableStateOf(1f)
        // `PhotoViewer` is a shared object; closing it first empties `photos`, so the album is
        // what gets drawn.
        PhotoViewer.close()
        setContent {
            // Once a photo is opened, the content switches from the album to the zoomable image at
            // the viewer's current index.
            if (PhotoViewer.photos.isEmpty()) AlbumBubble(album)
            else ZoomableImage(PhotoViewer.photos[PhotoViewer.index], zoom) { zoom = it }
        }
        // Tapping the second photo opens the viewer on all three paths at index 1.
        onAllNodesWithContentDescription("Photo")[1].performClick()
        assertEquals(paths to 1, PhotoViewer.photos to PhotoViewer.index)
        val image = onNodeWithContentDescription("Photo")
        // A double tap zooms to 2.5.
        image.performTouchInput { doubleClick() }
        assertEquals(2.5f, zoom)
        // Scrolling up by 40 gives 8, and scrolling back down by 40 returns to 1.
        image.performMouseInput { scroll(-40f) }
        assertEquals(8f, zoom)
        image.performMouseInput { scroll(40f) }
        assertEquals(1f, zoom)
        // An index past the end of the three photos lands on the last one, 2.
        PhotoViewer.open(paths, 7)
        assertEquals(2, PhotoViewer.index)
        PhotoViewer.close()
    }

    @Test
    fun `the media browser lists a photo sent in a second channel`() {
        val (room, general) = room()
        val pics = Desk.client.createChannel(room, "pics")
        Desk.client.sendMessageIn(room, general, "look in #pics")
        val photo = sendPhoto(room, pics, 20, 20)
        // The media list covers every channel of the room and includes only the photo, not the
        // text message in general.
        assertEquals(listOf(photo.id), DeskMore.media(room).map { it.id })
        assertEquals(MessageKind.PHOTO, DeskMore.media(room).single().kind)
    }

    @Test
    fun `a file's name and size read back and Save as copies its bytes`() = runComposeUiTest {
        val (room, channel) = room()
        // 100 copies of a 27-byte line give 2700 bytes, and the file's reported size must match
        // that.
        val bytes = "the minutes of the meeting\n".repeat(100).toByteArray()
        Desk.client.sendFileIn(room, channel, "minutes.txt", "text/plain", bytes)
        val m = Desk.messages(room, channel).single()
        assertEquals(MessageKind.FILE, m.kind)
        assertEquals("minutes.txt", m.file?.name)
        assertEquals(bytes.size.toLong(), m.file?.size)
        // Another client on this machine reads the same bytes.
        val bob = TernClient(File(root, "b").path).apply { setup("Bob"); joinSpace("Bob", invite) }
        assertContentEquals(bytes, File(bob.channelMessages(room, channel).single().attachmentPath).readBytes())

        // The parent folder must exist before the chooser can approve a file inside it.
        val target = File(root, "saved/kept.txt").apply { parentFile.mkdirs() }
        // The save dialog is modal: pick the target in it as a person would.
        val picker = thread(isDaemon = true) {
            while (true) {
                val fc = Window.getWindows().filter { it.isShowing }.firstNotNullOfOrNull { findChooser(it) }
                if (fc != null) {
                    // The chooser is changed on the Swing event thread, because Swing components
                    // must be touched there.
                    SwingUtilities.invokeLater { fc.selectedFile = target; fc.approveSelection() }
                    break
                }
                Thread.sleep(50)
            }
        }
        val ui = DeskUi()
        setContent { FileAttachment(m, ui, Color.Black) }
        onNodeWithText("Save as…").performClick()
        // Waits up to 10 s for the picker to approve, then checks the copied bytes and the toast.
        picker.join(10_000)
        assertContentEquals(bytes, target.readBytes())
        assertEquals("Saved kept.txt", ui.toast)
    }

    private fun findChooser(c: java.awt.Component): JFileChooser? =
        c as? JFileChooser ?: (c as? java.awt.Container)?.components?.firstNotNullOfOrNull { findChooser(it) }

    @Test
    fun `a sticker saved from a message is in StickerStore and sends as a sticker`() {
        val (room, channel) = room()
        val received = sendSticker(room, channel, picture(64, 64, "png")).getOrThrow()
        assertTrue(isSticker(received))
        val toasts = mutableListOf<String>()
        // `SaveMessageSticker` returns an action; invoking it saves the sticker and reports
        // through the toast callback.
        SaveMessageSticker({ toasts += it }, received)()
        assertEquals(listOf("Saved to your stickers"), toasts)
        // The store holds exactly the sticker saved above, which is then sent again.
        val mine = StickerStore.all().single()
        val again = sendSticker(room, channel, mine).getOrThrow()
        assertTrue(isSticker(again))
        assertEquals(listOf(true, true), Desk.messages(room, channel).map { isSticker(it) })
    }

    @Test
    fun `a recorded tone sends as a voice note that decodes back with its duration`() {
        val (room, channel) = room()
        // One second of 440 Hz, played through the stand-in device's speaker while its
        // microphone (the speaker's monitor) records.
        val tone = ShortArray(VoiceRecorder.RATE) { (12_000 * sin(2 * PI * 440 * it / VoiceRecorder.RATE)).toInt().toShort() }
        val toneFile = File(root, "tone.wav").apply {
            // Each sample becomes two little-endian bytes: even `i` takes the low byte and odd `i`
            // the high byte, so 0x1234 is written as 0x34, 0x12.
            writeBytes(Wav.encode(ByteArray(tone.size * 2) { i -> (tone[i / 2].toInt() shr (8 * (i % 2))).toByte() }, VoiceRecorder.RATE))
        }
        // `start` returns null on success and a sentence otherwise, which becomes the failure
        // message.
        assertNull(VoiceRecorder.start(), "no microphone: run .ci/sound-device first")
        VoicePlayer.play(toneFile.path)
        val until = System.currentTimeMillis() + 5_000
        // Waits up to 5 s, polling every 50 ms, for playback to finish.
        while (VoicePlayer.playing && System.currentTimeMillis() < until) Thread.sleep(50)
        assertNull(VoicePlayer.error)
        // Recording runs 300 ms past the end of playback before it is stopped.
        Thread.sleep(300)
        val take = VoiceRecorder.stop()!!
        assertFalse(take.silent)

        val m = sendVoiceNote(room, channel, take.wav(), take.durationMs).getOrThrow()
        assertEquals(MessageKind.VOICE, m.kind)
        assertEquals(take.durationMs, Desk.messages(room, channel).single().durationMs)
        val back = VoicePlayer.decode(File(m.attachmentPath))
        // The decoded length is samples × 1000 / rate; for example, 16,000 samples at 16,000 Hz
        // give 1000 ms, which must match the duration that was sent.
        assertEquals(take.durationMs, back.samples.size * 1000L / back.rate)
        // At least one sample above 1000 shows the tone, not silence, was captured.
        assertTrue(back.samples.any { it > 1000 })
    }

    @Test
    fun `with no sound device the recorder refuses with its sentence`() {
        // A process whose ALSA has no device to offer: no ~/.asoundrc and no sound server.
        val home = File(root, "no-sound-home").apply { mkdirs() }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "NoMicrophoneProbe")
            .apply { environment()["HOME"] = home.path; environment()["PULSE_SERVER"] = "unix:${home.path}/none" }
            .redirectErrorStream(true).start()
        assertTrue(p.waitFor(60, TimeUnit.SECONDS))
        // stderr is merged into stdout, so the recorder's sentence is taken from the last line of
        // everything the child printed.
        val said = p.inputStream.bufferedReader().readText().trim().lines().last()
        assertEquals("No microphone was found on this computer. " + VoiceRecorder.MIC_HELP, said)
    }
}

/** Run in a process with no sound device: prints what the recorder says when asked to start. */
object NoMicrophoneProbe {
    @JvmStatic
    fun main(args: Array<String>) {
        // Prints the refusal sentence, or "started" if a device was found after all.
        println(VoiceRecorder.start() ?: "started")
    }
}

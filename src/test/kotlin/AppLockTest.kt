/*
 * Checks the screen lock's rules and the desktop wrapper around it. `AppLock` gets its time from a
 * lambda that reads `now`, so each test moves the clock by changing that field and then asks the
 * lock what it would do: lock for idle time, refuse changes without the owner, pick a surface
 * during a call, or hold an invite. The `DeskLock` test works on the shared object. It waits for
 * the lock method check to finish, drives `turnOn`, `unlock` and the setup offer, and then resets
 * the switch and method for the tests that follow. The `windowsScript` tests only look at the text
 * of the returned script.
 */
import com.prinoza.lock.AppLock
import com.prinoza.lock.LockSurface
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AppLockTest {
    /**
     * Fake clock in milliseconds that every `AppLock` built here reads through its lambda.
     */
    private var now = 1_000_000L
    private fun lock(enabled: Boolean = true) =
        AppLock({ now }, null, enabled = enabled, timeoutMs = AppLock.FIVE_MINUTES).also { if (enabled) it.unlocked() }

    @Test
    fun `locks after the timeout of idle time and not before`() {
        val l = lock()
        // Idle time is measured from the unlock at 1,000,000: one millisecond short of the timeout
        // does not lock.
        now += AppLock.FIVE_MINUTES - 1
        assertFalse(l.checkIdle())
        // Activity restarts the idle count, so the clock must run a full timeout again from here.
        l.onActivity()
        now += AppLock.FIVE_MINUTES - 1
        assertFalse(l.checkIdle())
        now += 1
        // Elapsed time now equals the timeout exactly, 5 minutes since the last activity, so the
        // lock engages at the boundary and not only after it.
        assertTrue(l.checkIdle())
    }

    @Test
    fun `a lock that is off never locks for idle time`() {
        val l = lock(enabled = false)
        now += AppLock.ONE_HOUR
        assertFalse(l.checkIdle())
    }

    @Test
    fun `unlocks and restarts the idle time`() {
        val l = lock()
        l.lockNow()
        assertTrue(l.locked)
        now += AppLock.ONE_HOUR
        // Unlocking after an hour of being locked restarts the count from this `now`, so the next
        // check starts from zero.
        l.unlocked()
        assertFalse(l.locked)
        now += AppLock.FIVE_MINUTES - 1
        assertFalse(l.checkIdle())
    }

    @Test
    fun `turning it off or changing the timeout without the owner is refused`() {
        val l = lock()
        // Without owner verification both changes return false, and the next two asserts show that
        // neither one took effect.
        assertFalse(l.disable(ownerVerified = false))
        assertFalse(l.setTimeout(AppLock.ONE_HOUR, ownerVerified = false))
        assertTrue(l.enabled)
        assertEquals(AppLock.FIVE_MINUTES, l.timeoutMs)
    }

    @Test
    fun `picks the call surface during a call`() {
        val l = lock()
        // An unlocked lock shows the app even during a call; the call-only surface appears only
        // while locked.
        assertEquals(LockSurface.APP, l.surface(callActive = true))
        l.lockNow()
        assertEquals(LockSurface.CALL_ONLY, l.surface(callActive = true))
        assertEquals(LockSurface.LOCK, l.surface(callActive = false))
    }

    @Test
    fun `holds an invite while locked and hands it over after unlock`() {
        val l = lock()
        // While unlocked, an invite passes straight through.
        assertEquals("open", l.offerInvite("open"))
        l.lockNow()
        assertNull(l.offerInvite("first"))
        // While locked, each offer returns null and replaces the held invite, so only the last
        // one, "later", survives.
        assertNull(l.offerInvite("later"))
        // The held invite can't be taken while still locked.
        assertNull(l.takeHeldInvite())
        l.unlocked()
        assertEquals("later", l.takeHeldInvite())
        // The held invite is handed over once; a second take gives null.
        assertNull(l.takeHeldInvite())
    }

    @Test
    fun `on Linux the lock reports NONE with its reason, turnOn leaves it off until a method is known, and keeping the setup offer turns it on`() {
        DeskLock.attach("test", "Tern")
        val until = System.currentTimeMillis() + 10_000
        // The method check runs in the background: poll every 20 ms for up to 10 s until it leaves
        // `UNKNOWN`.
        while (DeskLock.state.value.method == DeskLock.Method.UNKNOWN && System.currentTimeMillis() < until) Thread.sleep(20)
        val why = "App Lock is available on Windows and macOS."
        assertEquals(DeskLock.Method.NONE, DeskLock.state.value.method)
        assertEquals(why, DeskLock.state.value.unavailableWhy)
        DeskLock.turnOn()
        assertFalse(DeskLock.machine!!.enabled)
        assertFalse(DeskLock.locked)
        DeskLock.unlock()
        // A refused unlock reports the same reason as its error.
        assertEquals(why, DeskLock.state.value.error)
        // While the check is still running, turnOn is refused as well.
        DeskLock.method = DeskLock.Method.UNKNOWN
        DeskLock.turnOn()
        assertFalse(DeskLock.machine!!.enabled)
        // Keeping the setup offer, after the lock was turned off meanwhile, turns it back on.
        DeskLock.answerSetupOffer(true)
        assertTrue(DeskLock.machine!!.enabled)
        // `DeskLock` is a shared object, so the switch and method are restored here for any test
        // that runs later in this JVM.
        DeskLock.machine!!.disable(ownerVerified = true)
        DeskLock.method = DeskLock.Method.NONE
    }

    @Test
    fun `windowsScript gives a script for each mode that names the reason`() {
        assertTrue("CheckAvailabilityAsync" in DeskLock.windowsScript("check", ""))
        assertTrue("RequestVerificationAsync('Unlock Tern')" in DeskLock.windowsScript("hello", "Unlock Tern"))
        assertTrue("PromptForCredential('Unlock Tern'" in DeskLock.windowsScript("password", "Unlock Tern"))
        for (mode in listOf("check", "hello", "password")) {
            val s = DeskLock.windowsScript(mode, "Unlock Tern")
            // Every mode wraps its work in a try block with errors set to stop, and a catch that
            // writes a marker prefix.
            assertTrue(s.startsWith("\$ErrorActionPreference = 'Stop'\ntry {") && "} catch { \"TERNLOCK_" in s, mode)
        }
    }

    @Test
    fun `a quote in the reason cannot end the script's string`() {
        // A single quote is doubled inside the single-quoted PowerShell string, so the reason
        // stays one literal.
        assertTrue("PromptForCredential('Ada''s Tern'" in DeskLock.windowsScript("password", "Ada's Tern"))
    }

    companion object {
        init {
            // DeskLock keeps its switch in java.util.prefs: point the user root at a temp folder,
            // and with no display let the Swing thread run headless.
            System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("applock").toString())
            // Runs once before any test, when the class loads, so `DeskLock` never writes
            // preferences outside the temp folder.
            if (System.getenv("DISPLAY").isNullOrEmpty()) System.setProperty("java.awt.headless", "true")
        }
    }
}

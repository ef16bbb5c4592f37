import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.prinoza.lock.AppLock
import com.prinoza.lock.LockSurface
import java.awt.AWTEvent
import java.awt.Toolkit
import java.io.File
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.prefs.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.swing.Swing

/**
 * App Lock for the desktop window. After a stretch without activity the app
 * covers itself, and the owner unlocks it with the computer's own sign-in:
 * Windows Hello or the Windows password on Windows, Touch ID or the Mac
 * password (through the bundled lock helper) on macOS.
 *
 * There is no app password and nothing stored but the on/off switch, the
 * timeout and whether the owner has decided.
 *
 * Call [attach] once, in the process that draws the window.
 */
object DeskLock {

    enum class Method { WINDOWS_HELLO, WINDOWS_PASSWORD, MAC_OWNER, NONE, UNKNOWN }

    /** Everything the window is allowed to read. */
    data class Ui(
        val enabled: Boolean = false,
        val locked: Boolean = false,
        val timeoutMs: Long = AppLock.DESK_DEFAULT_TIMEOUT_MS,
        val decided: Boolean = false,
        val offerAfterSetup: Boolean = false,
        val method: Method = Method.UNKNOWN,
        val unavailableWhy: String = "",
        val error: String? = null,
        val busy: Boolean = false,
        val settingsOpen: Boolean = false,
        val episode: Int = 0,
    )

    /** The user32 calls this class makes, through JNA. */
    internal interface User32Lite : Library {
        fun OpenInputDesktop(dwFlags: Int, fInherit: Boolean, dwDesiredAccess: Int): Pointer?
        fun CloseDesktop(hDesktop: Pointer): Boolean
    }

    val state: MutableState<Ui> = mutableStateOf(Ui())

    private const val K_ENABLED = "enabled"
    private const val K_TIMEOUT = "timeout_ms"
    private const val K_DECIDED = "decided"

    var appName: String = "Tern"
        private set

    private var prefs: Preferences? = null
    internal var machine: AppLock? = null

    // ── Setup ───────────────────────────────────────────────────────────────

    /** Call once, in the process that draws the window. */
    fun attach(appId: String, name: String) {
        // A second call is ignored, so the first appId and name stay for the life of the process.
        if (machine != null) return
        appName = name
        val p = Preferences.userRoot().node("com/ignite9/tern/$appId/applock")
        prefs = p
        val m =
            AppLock(
                MonotonicClockMillis,
                WallClockMillis,
                enabled = p.getBoolean(K_ENABLED, false),
                timeoutMs = p.getLong(K_TIMEOUT, AppLock.DESK_DEFAULT_TIMEOUT_MS),
            )
        machine = m
        // A window born already locked starts at its first episode.
        if (m.locked) episode = 1
        // onChange may fire on any thread; all state reads and writes go through onSwing so the Ui
        // fields are only touched on the EDT.
        m.onChange = {
            onSwing {
                // Counts a new episode only on the edge from unlocked to locked as last published,
                // so repeated change events while already covered keep the same number.
                if (m.locked && !state.value.locked) episode++
                publish()
            }
        }
        // Any key, mouse, motion or wheel input counts as activity.
        runCatching {
            val mask = AWTEvent.KEY_EVENT_MASK or
                AWTEvent.MOUSE_EVENT_MASK or
                AWTEvent.MOUSE_MOTION_EVENT_MASK or
                AWTEvent.MOUSE_WHEEL_EVENT_MASK
            // Registered before the machine starts; events that arrive before then are not lost
            // because machine is already set above.
            Toolkit.getDefaultToolkit().addAWTEventListener({ machine?.onActivity() }, mask)
        }
        publish()
        // Detection can take up to 30 seconds on Windows, so it runs on a daemon thread and the
        // method stays UNKNOWN until it lands.
        Thread({ detect() }, "tern-lock-detect").apply { isDaemon = true }.start()
        CoroutineScope(Dispatchers.Default).launch { ScreenWatchLoop().run() }
        if (isMac) startMacWatch()
    }

    internal var method: Method = Method.UNKNOWN
    internal var unavailableWhy: String = ""
    internal var offerAfterSetup = false
    internal var lastError: String? = null

    @Volatile internal var busy = false
    private var settingsOpen = false
    internal var episode = 0

    private var watcher: Process? = null

    /**
     * Both are read once, from os.name in lower case.
     */
    val isWindows = System.getProperty("os.name").lowercase().contains("win")
    private val isMac = System.getProperty("os.name").lowercase().contains("mac")

    private val user32: User32Lite? by lazy {
        if (isWindows) runCatching { Native.load("user32", User32Lite::class.java) }.getOrNull() else null
    }

    /** Every window change lands on the Swing EDT, one place. */
    internal fun onSwing(block: () -> Unit) {
        CoroutineScope(Dispatchers.Swing).launch { block() }
    }

    internal fun publish() {
        val m = machine ?: return
        state.value =
            Ui(
                enabled = m.enabled,
                locked = m.locked,
                timeoutMs = m.timeoutMs,
                decided = prefs?.getBoolean(K_DECIDED, false) ?: false,
                offerAfterSetup = offerAfterSetup,
                method = method,
                unavailableWhy = unavailableWhy,
                error = lastError,
                busy = busy,
                settingsOpen = settingsOpen,
                episode = episode,
            )
    }

    internal fun persist() {
        val m = machine ?: return
        prefs?.putBoolean(K_ENABLED, m.enabled)
        prefs?.putLong(K_TIMEOUT, m.timeoutMs)
        runCatching { prefs?.flush() }
    }

    internal fun decided() {
        prefs?.putBoolean(K_DECIDED, true)
        runCatching { prefs?.flush() }
    }

    /** Locked = enabled AND currently covering. */
    val locked: Boolean
        get() = machine?.let { it.enabled && it.locked } ?: false

    /**
     * What the window draws now: itself, the lock screen, or only the live call over the lock.
     * Reads [state], so a composable that calls it is drawn again when the lock changes.
     */
    fun surface(callActive: Boolean): LockSurface =
        if (state.value.locked) machine?.surface(callActive) ?: LockSurface.APP else LockSurface.APP

    /**
     * Whether the window shows the lock's banner: the offer after setup, or, while the owner has not
     * decided and this computer can confirm its owner, the offer to turn App Lock on.
     */
    val banner: Boolean
        get() = state.value.let {
            it.offerAfterSetup || (!it.decided && !it.enabled && it.method != Method.NONE && it.method != Method.UNKNOWN)
        }

    /** An invite that arrives: handed back when it may apply now, held (null) while locked. */
    fun offerInvite(code: String): String? = machine.let { if (it == null) code else it.offerInvite(code) }

    /** The invite held while locked, once, after unlock; null while still locked. */
    fun takeHeldInvite(): String? = machine?.takeHeldInvite()

    fun methodName(m: Method = state.value.method) =
        when (m) {
            Method.WINDOWS_HELLO -> "Windows Hello"
            Method.WINDOWS_PASSWORD -> "your Windows password"
            Method.MAC_OWNER -> "Touch ID or your Mac password"
            Method.NONE -> "nothing on this computer"
            Method.UNKNOWN -> "this computer's sign-in"
        }

    // ── Detection, once, to ask the right question ──────────────────────────

    /**
     * Ask the computer how it confirms its owner. The answer is what the
     * lock will ask it again, later.
     */
    private fun probe(): Pair<Method, String> {
        return when {
            isWindows -> {
                val out =
                    powershell(windowsScript("check", ""), interactive = false, timeoutSec = 30)
                val avail =
                    out?.lineSequence()
                        ?.firstOrNull { it.startsWith("TERNLOCK_AVAIL ") }
                        ?.removePrefix("TERNLOCK_AVAIL ")
                        ?.trim()
                when {
                    avail == "Available" -> Method.WINDOWS_HELLO to ""
                    // Any other availability value, including "Error:…", still allows the Windows
                    // password route.
                    avail != null -> Method.WINDOWS_PASSWORD to ""
                    else ->
                        Method.NONE to
                            "Windows PowerShell could not be started, so $appName can't ask Windows who you are."
                }
            }
            isMac -> {
                // The question to ask is whether this copy can reach the helper at all.
                val helper = macHelper()
                when {
                    helper == null ->
                        Method.NONE to
                            "This copy of $appName is missing its lock helper (tern-lock-helper). " +
                                "Download $appName again from downloads.example."
                    else -> {
                        val out = run(listOf(helper.path, "check"), timeoutSec = 15)
                        val line =
                            out?.lineSequence()
                                ?.firstOrNull { it.startsWith("TERNLOCK_AVAIL ") }
                                ?.removePrefix("TERNLOCK_AVAIL ")
                                ?.trim()
                        when {
                            line == "Available" -> Method.MAC_OWNER to ""
                            line != null ->
                                Method.NONE to
                                    "This Mac can't confirm it's you (${line.substringAfter(' ', line)}). " +
                                    "Set a login password in System Settings."
                            else -> Method.NONE to "The lock helper did not answer."
                        }
                    }
                }
            }
            else -> Method.NONE to "App Lock is available on Windows and macOS."
        }
    }

    private fun detect() {
        val (m, why) = probe()
        onSwing {
            method = m
            unavailableWhy = why
            publish()
        }
    }

    /** The same question, answered on the calling thread. */
    fun detectNow(): Pair<Method, String> {
        return probe()
    }

    // ── Proving it is the owner ─────────────────────────────────────────────

    /**
     * Ask for the owner and hand back the answer on the Swing EDT. The verify
     * itself blocks (it waits on the sign-in process), so it runs off the EDT.
     * `reason` is shown on the system prompt.
     */
    private fun authenticate(reason: String, onResult: (Boolean, String?) -> Unit) {
        // A second request while one is in flight is dropped without calling onResult.
        if (busy) return
        val m = method
        // UNKNOWN means detection has not finished yet, NONE means it finished with no usable
        // method; only NONE carries unavailableWhy.
        if (m == Method.NONE || m == Method.UNKNOWN) {
            onResult(false, if (m == Method.NONE) unavailableWhy else "Still checking how this computer confirms it's you. Try again in a moment.")
            return
        }
        // busy is set before the thread starts and cleared on the EDT just before onResult, so the
        // window can show the prompt is up.
        busy = true
        publish()
        Thread({
            val (ok, err) =
                when (m) {
                    Method.WINDOWS_HELLO, Method.WINDOWS_PASSWORD ->
                        verdict(
                            powershell(
                                windowsScript(if (m == Method.WINDOWS_HELLO) "hello" else "password", reason),
                                interactive = m == Method.WINDOWS_PASSWORD,
                                timeoutSec = 180,
                            )
                        )
                    Method.MAC_OWNER -> {
                        val helper = macHelper()
                        if (helper == null) false to "The lock helper is missing."
                        else verdict(run(listOf(helper.path, "auth", reason), timeoutSec = 180))
                    }
                    else -> false to unavailableWhy
                }
            onSwing(AuthenticateResult(onResult, ok, err))
        }, "tern-lock-auth").apply { isDaemon = true }.start()
    }

    // The verdict is the one output line tagged TERNLOCK_RESULT.
    private fun verdict(out: String?): Pair<Boolean, String?> {
        // Only the first tagged line counts; any other output from the script or helper is
        // ignored.
        val result = out?.lineSequence()?.firstOrNull { it.startsWith("TERNLOCK_RESULT ") }
            ?.removePrefix("TERNLOCK_RESULT ")?.trim()
            ?: return false to "The sign-in check did not answer. Click Unlock to try again."
        return when {
            result == "Verified" -> true to null
            result == "Canceled" -> false to "Unlock was cancelled. Click Unlock to try again."
            result == "WrongUser" ->
                false to "That was a different account. Use the account signed in to this computer."
            result == "Failed" -> false to "That didn't match. Click Unlock to try again."
            // The Windows script prints "Unavailable:<state>", so the part after the colon is
            // shown; with no colon the whole result is shown.
            result.startsWith("Unavailable") ->
                false to "This computer can't confirm it's you right now (${result.substringAfter(':', result)})."
            result == "RetriesExhausted" -> false to "Too many tries. Wait a moment, then click Unlock."
            result == "DeviceBusy" -> false to "The sign-in device is busy. Click Unlock to try again."
            else -> false to "Couldn't confirm it's you (${result.substringAfter(':', result).take(160)}). Click Unlock to try again."
        }
    }

    // ── Actions ─────────────────────────────────────────────────────────────

    /** Asks for the owner and, once confirmed, uncovers the app. */
    fun unlock() {
        authenticate("Unlock $appName") { ok, err ->
            lastError = err
            if (ok) machine?.unlocked()
            publish()
        }
    }

    /** Lock now. */
    fun lockNow() {
        machine?.lockNow()
    }

    /** Open or close the settings over the (unlocked) window. No prompt. */
    fun openSettings(open: Boolean) {
        // Settings never open over a locked window, whatever is asked.
        settingsOpen = open && !locked
        publish()
    }

    fun turnOn() {
        // Turning on needs no prompt, but is refused when this computer has no way to confirm the
        // owner, or while that is still being checked, so a lock that could never be lifted is
        // never set.
        if (method == Method.NONE || method == Method.UNKNOWN) return
        machine?.enable()
        decided()
        persist()
        publish()
    }

    /** Turning it off asks who is here. */
    fun turnOff() {
        // Turning off asks first so that a passer-by cannot remove the lock.
        authenticate("Turn off App Lock for $appName") { ok, err ->
            lastError = err
            if (ok) {
                machine?.disable(ownerVerified = true)
                decided()
                persist()
            }
            publish()
        }
    }

    /** Changing the timeout asks who is here, when the lock requires it. */
    fun changeTimeout(ms: Long) {
        val m = machine ?: return
        // When the lock does not require an owner check the timeout changes at once with no
        // prompt.
        if (!m.requiresOwnerCheckToChange) {
            m.setTimeout(ms, ownerVerified = false); persist(); publish(); return
        }
        authenticate("Change when $appName locks") { ok, err ->
            lastError = err
            if (ok) {
                m.setTimeout(ms, ownerVerified = true)
                persist()
            }
            publish()
        }
    }

    /** Called when setup finishes: turns App Lock on where this computer can confirm the owner, and offers to keep it. */
    fun onSetupFinished() {
        Thread({
            // Probes again only if startup detection has not landed, so setup does not wait on it
            // otherwise; this runs off the EDT because probe blocks.
            val probed = if (method == Method.UNKNOWN) probe() else null
            // Where the computer can confirm its owner the lock comes on and the offer asks
            // whether to keep it; where it cannot, the choice is settled as decided.
            onSwing(SetupFinishedUpdate(probed))
        }, "tern-lock-setup").apply { isDaemon = true }.start()
    }

    fun answerSetupOffer(keepOn: Boolean) {
        offerAfterSetup = false
        decided()
        // Keeping it on turns it on again if it was turned off meanwhile; a "no" disables it.
        if (keepOn) machine?.enable() else machine?.disable(ownerVerified = true)
        persist()
        publish()
    }

    fun dismissBanner() {
        decided()
        publish()
    }

    // ── Windows ─────────────────────────────────────────────────────────────

    private fun powershellExe(): String {
        // Falls back to C:\Windows when SystemRoot is unset, and to the bare name on PATH if the
        // file is not there.
        val root = System.getenv("SystemRoot") ?: "C:\\Windows"
        val f = File(root, "System32\\WindowsPowerShell\\v1.0\\powershell.exe")
        return if (f.exists()) f.path else "powershell.exe"
    }

    /**
     * Builds the PowerShell script for [mode]: "check" reports whether Windows
     * Hello is available, "hello" asks Windows Hello, anything else asks for
     * the signed-in account's password. Every path prints one tagged line.
     */
    internal fun windowsScript(mode: String, reason: String): String {
        // Single quotes are doubled so the reason stays inside PowerShell's single-quoted strings.
        val r = reason.replace("'", "''")
        // Await turns a WinRT IAsyncOperation into a .NET Task through the generic AsTask overload
        // with one parameter, then blocks on it.
        val winrt =
            """
            Add-Type -AssemblyName System.Runtime.WindowsRuntime
            ${"$"}asTask = ([System.WindowsRuntimeSystemExtensions].GetMethods() | Where-Object { ${"$"}_.Name -eq 'AsTask' -and ${"$"}_.GetParameters().Count -eq 1 -and ${"$"}_.GetParameters()[0].ParameterType.Name -eq 'IAsyncOperation`1' })[0]
            function Await(${"$"}op, [Type]${"$"}t) { ${"$"}task = ${"$"}asTask.MakeGenericMethod(${"$"}t).Invoke(${"$"}null, @(${"$"}op)); ${"$"}task.Wait(-1) | Out-Null; ${"$"}task.Result }
            ${"$"}null = [Windows.Security.Credentials.UI.UserConsentVerifier, Windows.Security.Credentials.UI, ContentType = WindowsRuntime]
            ${"$"}avail = Await ([Windows.Security.Credentials.UI.UserConsentVerifier]::CheckAvailabilityAsync()) ([Windows.Security.Credentials.UI.UserConsentVerifierAvailability])
            """.trimIndent()
        val onError =
            if (mode == "check") "\"TERNLOCK_AVAIL Error:\" + ${"$"}_.Exception.Message"
            else "\"TERNLOCK_RESULT Failed:\" + ${"$"}_.Exception.Message"
        val body =
            when (mode) {
                "check" ->
                    winrt +
                        "\n\"TERNLOCK_AVAIL \$avail\""
                "hello" ->
                    winrt +
                        "\n" +
                        """
                        if ("${'$'}avail" -ne 'Available') { "TERNLOCK_RESULT Unavailable:${'$'}avail"; exit 0 }
                        ${"$"}r = Await ([Windows.Security.Credentials.UI.UserConsentVerifier]::RequestVerificationAsync('$r')) ([Windows.Security.Credentials.UI.UserConsentVerificationResult])
                        "TERNLOCK_RESULT ${'$'}r"
                        """
                            .trimIndent()
                else ->
                    """
                    Add-Type -AssemblyName System.DirectoryServices.AccountManagement
                    ${"$"}me = [Environment]::UserName
                    ${"$"}cred = ${"$"}Host.UI.PromptForCredential('$r', 'Enter the password of the Windows account signed in to this computer.', ${"$"}me, '')
                    if (${"$"}cred -eq ${"$"}null) { 'TERNLOCK_RESULT Canceled'; exit 0 }
                    ${"$"}who = ${"$"}cred.UserName.Split('\')[-1]
                    if (${"$"}who -ne ${"$"}me) { 'TERNLOCK_RESULT WrongUser'; exit 0 }
                    ${"$"}kind = if (${"$"}env:USERDOMAIN -and ${"$"}env:USERDOMAIN -ne ${"$"}env:COMPUTERNAME) { [System.DirectoryServices.AccountManagement.ContextType]::Domain } else { [System.DirectoryServices.AccountManagement.ContextType]::Machine }
                    ${"$"}pc = New-Object System.DirectoryServices.AccountManagement.PrincipalContext(${"$"}kind)
                    if (${"$"}pc.ValidateCredentials(${"$"}me, ${"$"}cred.GetNetworkCredential().Password)) { 'TERNLOCK_RESULT Verified' } else { 'TERNLOCK_RESULT Failed' }
                    """
                        .trimIndent()
            }
        // The whole body runs under ErrorActionPreference Stop inside one try, so any failure
        // still prints a single tagged line, TERNLOCK_AVAIL Error:… for "check" and
        // TERNLOCK_RESULT Failed:… otherwise, and the caller never sees silence from a script that
        // started.
        return "\$ErrorActionPreference = 'Stop'\ntry {\n$body\n} catch { $onError }\n"
    }

    /**
     * Runs a script in a hidden PowerShell, passed as an encoded command.
     * [interactive] allows the script to put up a prompt.
     */
    private fun powershell(script: String, interactive: Boolean, timeoutSec: Long): String? {
        // EncodedCommand expects Base64 of UTF-16LE text, which also keeps quotes and newlines in
        // the script away from command-line parsing.
        val encoded = Base64.getEncoder().encodeToString(script.toByteArray(Charsets.UTF_16LE))
        val cmd = mutableListOf(powershellExe(), "-NoProfile", "-ExecutionPolicy", "Bypass", "-WindowStyle", "Hidden")
        // The password mode needs a credential prompt, so only that path drops NonInteractive; the
        // check and Hello paths keep it.
        if (!interactive) cmd += "-NonInteractive"
        cmd += listOf("-EncodedCommand", encoded)
        return run(cmd, timeoutSec)
    }

    /**
     * Always false outside Windows.
     */
    fun sessionLockedNow(): Boolean = isWindows && windowsSessionLocked()

    /** The session is locked when the input desktop cannot be opened. */
    internal fun windowsSessionLocked(): Boolean {
        val u = user32 ?: return false
        // 256 = DESKTOP_SWITCHDESKTOP
        val h = runCatching { u.OpenInputDesktop(0, false, 256) }.getOrNull() ?: return true
        // The handle is only a probe and is closed at once; a failure to close does not change the
        // answer.
        runCatching { u.CloseDesktop(h) }
        return false
    }

    // ── macOS ───────────────────────────────────────────────────────────────

    /** The lock helper shipped with the app, if it can be found and run. */
    private fun macHelper(): File? {
        val name = "tern-lock-helper"
        val here = File(".").absoluteFile
        val resources = System.getProperty("compose.application.resources.dir")
        // Looks first in the packaged resources directory, then in the development layout, then
        // beside the working directory; the first executable file found wins.
        return sequenceOf(
            resources?.let { File(it, name) },
            File(here, "packaging/resources/macos/$name"),
            File(here, name),
        ).filterNotNull().firstOrNull { it.isFile && it.canExecute() }
    }

    private fun startMacWatch() {
        // Without the helper there is nothing to watch.
        val helper = macHelper() ?: return
        Thread({
            runCatching {
                val p = ProcessBuilder(helper.path, "watch").redirectErrorStream(true).start()
                watcher = p
                // Each TERNLOCK_SESSION line locks as the screen going off, only when App Lock is
                // enabled; the loop ends when the helper exits and is not restarted.
                p.inputStream.bufferedReader().forEachLine(MacWatchLineHandler)
            }
        }, "tern-lock-watch").apply { isDaemon = true }.start()
    }

    /**
     * Run a command and hand its output back as one block, or null if it
     * failed or did not finish within [timeoutSec]. The output is read on its
     * own thread while the process runs.
     */
    private fun run(cmd: List<String>, timeoutSec: Long): String? =
        runCatching {
            val p = ProcessBuilder(cmd).redirectErrorStream(true).start()
            // Closing stdin means a child that tries to read input gets end-of-stream at once
            // instead of waiting until the timeout.
            p.outputStream.close() // never let anything wait on a console input
            val out = StringBuilder()
            // Output is drained on its own thread so a child that fills the pipe buffer cannot
            // stall before waitFor returns.
            val reader = Thread {
                runCatching { p.inputStream.bufferedReader().forEachLine { out.appendLine(it) } }
            }.apply { isDaemon = true }
            reader.start()
            // On timeout the process is killed and the result is null, which the callers read as
            // "did not answer" rather than as a verdict.
            if (!p.waitFor(timeoutSec, TimeUnit.SECONDS)) {
                p.destroyForcibly()
                null
            } else {
                // Waits at most two seconds for the reader to reach end-of-stream, so a lingering
                // grandchild holding the pipe cannot block the caller.
                reader.join(2000)
                out.toString()
            }
        }.getOrNull()
}

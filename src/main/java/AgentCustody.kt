import java.util.Base64

/**
 * The agent's private key custody, per OS, without a keyring dependency.
 *
 * The key rests in:
 *  - Windows: `custody.dpapi` in the per-user app dir, a Base64 DPAPI blob in the CurrentUser scope.
 *  - macOS: the login Keychain.
 *  - Linux: `custody.key` in the per-user app dir, mode 0600. **Not** the system secret service,
 *    so the key is no better guarded than the file mode on Linux.
 */
object AgentCustody {
    private val os = System.getProperty("os.name").lowercase()
    private val isWindows = os.contains("win")
    private val isMac = os.contains("mac")

    /** Where the key rests, in words for the user. */
    fun where(): String = when {
        isWindows -> "Windows DPAPI for this Windows account"
        isMac -> "the macOS login Keychain"
        else -> "a file only your user can read (no secret service assumed on Linux)"
    }

    /** Unlock for this session: fetch the key (minting it on first use) and hand it to the engine. */
    fun unlock(): Result<Unit> = runCatching {
        // Only a key that is not stored is minted; a stored key that can't be read fails the unlock,
        // so it is never replaced.
        val key = read() ?: mint()
        Desk.client.agentCustodyUnlock(Base64.getEncoder().encodeToString(key))
    }

    /** Per-user app dir: APPDATA\Tern on Windows, ~/Library/Application Support/Tern on macOS,
     *  $XDG_CONFIG_HOME/tern (else ~/.config/tern) on Linux. */
    private fun dir(): java.io.File {
        val d = when {
            isWindows -> java.io.File(System.getenv("APPDATA") ?: System.getProperty("user.home"), "Tern")
            isMac -> java.io.File(System.getProperty("user.home"), "Library/Application Support/Tern")
            else -> java.io.File(
                System.getenv("XDG_CONFIG_HOME") ?: "${System.getProperty("user.home")}/.config", "tern",
            )
        }
        // mkdirs returns false if the dir already exists; that result is ignored, and a later
        // write fails if creation really failed.
        d.mkdirs()
        return d
    }

    /** 32 fresh random bytes, persisted. */
    private fun mint(): ByteArray {
        // The key is 32 bytes; in Base64 that is 44 characters.
        val key = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
        write(key)
        return key
    }

    /** The stored key, or null if none is stored; a platform tool that declines throws. */
    private fun read(): ByteArray? {
        when {
            isWindows -> {
                val f = java.io.File(dir(), "custody.dpapi")
                if (!f.exists()) return null
                // Single quotes are doubled so the file's text stays inside the PowerShell string literal.
                val b64 = ps(
                    "[Convert]::ToBase64String([Security.Cryptography.ProtectedData]::Unprotect(" +
                        "[Convert]::FromBase64String('${f.readText().trim().replace("'", "''")}'),\$null,'CurrentUser'))",
                ) ?: error("Windows DPAPI could not unprotect the stored custody key")
                // The PowerShell output is trimmed Base64, so decoding yields the raw key bytes
                // that were protected.
                return Base64.getDecoder().decode(b64)
            }
            isMac -> {
                val p = ProcessBuilder(
                    "security", "find-generic-password", "-s", "com.prinoza.agent.custody", "-a", "tern", "-w",
                ).redirectErrorStream(false).start()
                // Stdout is read to the end before waitFor, so a full pipe cannot stall the tool;
                // with -w only the password is printed.
                val out = p.inputStream.bufferedReader().readText().trim()
                p.waitFor()
                // Exit 44 is the tool's "item not found", the one case of "no key"; any other failure
                // (access denied, a tool error) throws, so the stored key is not minted over.
                if (p.exitValue() == 44) return null
                check(p.exitValue() == 0 && out.isNotEmpty()) { "the macOS Keychain did not hand over the custody key (security exit ${p.exitValue()})" }
                return Base64.getDecoder().decode(out)
            }
            else -> {
                val f = java.io.File(dir(), "custody.key")
                return if (f.exists()) Base64.getDecoder().decode(f.readText().trim()) else null
            }
        }
    }

    /** Stores the key with the platform's custody mechanism. */
    @Suppress("SetFilePermissions") // Linux custody is rw-------; Windows/macOS take another path.
    private fun write(key: ByteArray) {
        val b64 = Base64.getEncoder().encodeToString(key)
        when {
            isWindows -> {
                val protected = ps(
                    "[Convert]::ToBase64String([Security.Cryptography.ProtectedData]::Protect(" +
                        "[Convert]::FromBase64String('$b64'),\$null,'CurrentUser'))",
                ) ?: error("Windows DPAPI refused to protect the custody key")
                java.io.File(dir(), "custody.dpapi").writeText(protected)
            }
            isMac -> {
                // The command goes in on stdin (security -i), so the key is not an argument that the
                // process list shows; the exit code is that command's.
                val p = ProcessBuilder("security", "-i").start()
                p.outputStream.bufferedWriter().use {
                    it.write("add-generic-password -U -s com.prinoza.agent.custody -a tern -w $b64\n")
                }
                p.waitFor()
                // Minting fails here rather than handing out a key that would not survive the
                // session.
                check(p.exitValue() == 0) { "the macOS Keychain refused the custody key (security exit ${p.exitValue()})" }
            }
            else -> {
                val f = java.io.File(dir(), "custody.key")
                // The file is created rw------- before the key goes in; a mode that can't be set fails
                // the mint.
                java.nio.file.Files.createFile(
                    f.toPath(),
                    java.nio.file.attribute.PosixFilePermissions.asFileAttribute(
                        java.nio.file.attribute.PosixFilePermissions.fromString("rw-------"),
                    ),
                )
                f.writeText(b64)
            }
        }
    }

    /** Runs a PowerShell expression with System.Security loaded; its trimmed output, or null on failure or no output. */
    private fun ps(expr: String): String? {
        val p = ProcessBuilder(
            "powershell", "-NoProfile", "-NonInteractive", "-Command",
            "Add-Type -AssemblyName System.Security; $expr",
        ).redirectErrorStream(false).start()
        // Output is read before waitFor so a full stdout pipe cannot block the child.
        val out = p.inputStream.bufferedReader().readText().trim()
        p.waitFor()
        return if (p.exitValue() == 0 && out.isNotEmpty()) out else null
    }
}

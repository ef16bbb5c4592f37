import java.net.URI

/**
 * Tern invite links: invites.example/join#<code> on the web, with
 * `tern://join#<code>` accepted as well. One codec for building and parsing them.
 */
object InviteLink {
    private const val BASE = "https://invites.example/join#"

    /** The shareable link for [code]. */
    fun url(code: String): String = BASE + code

    /**
     * Pull the bare invite code back out of [pasted]: either a full join link (web or
     * `tern://`) or a bare code. Null when it looks like neither; this never throws.
     */
    fun code(pasted: String): String? {
        val t = pasted.trim()
        if (t.isEmpty()) return null
        val looksLinky = "://" in t || "/join" in t
        if (!looksLinky) {
            return t.takeIf { it.length <= 64 && it.none(Char::isWhitespace) }
        }
        // A schemeless paste like "invites.example/join#abc" gets https prepended so URI parses
        // host and fragment; malformed input yields null instead of throwing.
        val uri = runCatching { URI(if ("://" in t) t else "https://$t") }.getOrNull() ?: return null
        val scheme = uri.scheme.orEmpty().lowercase()
        val host = uri.host.orEmpty().lowercase()
        val path = uri.path.orEmpty().lowercase().trim('/')
        val isWebJoin = scheme == "https" &&
            (host == "invites.example" || host == "www.invites.example") && path == "join"
        val isLegacy = scheme == "tern" && (host == "join" || path == "join")
        if (!isWebJoin && !isLegacy) return null
        // The code lives in the fragment, so query strings and paths beyond "join" are ignored;
        // same 64-char, no-whitespace rule as a bare code.
        return uri.fragment?.trim()?.takeIf { it.isNotEmpty() && it.length <= 64 && it.none(Char::isWhitespace) }
    }
}

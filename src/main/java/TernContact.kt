import java.awt.Desktop
import java.net.URI
import java.net.URLEncoder

import uniffi.tern_mobile.ModCase

/// Out-to-a-mailbox paths in one place: report-abuse, support and feedback all go out as mailto links
/// handed to the user's own mail app.
object TernContact {
    const val FEEDBACK = "feedback@mail.example"
    const val ABUSE = "abuse@mail.example"

    /**
     * URLEncoder is form encoding and turns spaces into "+", which mail apps keep literally; "%20"
     * shows them as spaces.
     */
    private fun q(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    fun mailto(to: String, subject: String, body: String = ""): String =
        "mailto:$to?subject=${q(subject)}" + if (body.isNotEmpty()) "&body=${q(body)}" else ""

    /// The report as a prefilled mail of labeled facts. Opens in the user's own mail app; they read, then send.
    fun reportUrl(c: ModCase): String = mailto(
        ABUSE, "Report abuse on Tern",
        listOf(
            "Report from Tern desktop ($DESK_VERSION_OR_ORBIT)",
            "Channel: ${c.channelName} · message ${c.messageId} · report ${c.reportId}",
            "Author: ${c.author} · Reporter: ${c.reporter}",
            "Reason: ${c.reasonText}",
            "Excerpt: ${c.excerpt}",
        ).joinToString("\n"),
    )

    /// Hand off to the user's own mail/browser — they see it, they press send. Returns false when no
    /// handler could take it.
    fun open(url: String): Boolean = runCatching {
        val d = Desktop.getDesktop()
        // A mailto link falls back to browse when MAIL is unsupported; an unsupported desktop or a
        // malformed URI throws and makes the result false.
        if (url.startsWith("mailto:") && d.isSupported(Desktop.Action.MAIL)) d.mail(URI(url)) else d.browse(URI(url))
        true
    }.getOrElse { false }
}

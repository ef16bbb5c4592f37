import uniffi.tern_mobile.MessageView

// ── Polls and events ────────────────────────────────────────────────────
//
// A poll or an event is an ordinary text message in a channel, and a vote or
// an RSVP is a reaction on that message. The same format is read by the core
// for Space Home's latest poll and latest event, so it is kept plain:
//
// Poll body, lines joined by "\n":
//
//     📊 Lunch?
//     1. Pizza
//     2. Salad
//
//   The first line is "📊 " (U+1F4CA, then one space) and the question; then
//   one line per option, "<n>. <option>", numbered 1, 2, 3… in order, at least
//   one option, nothing after them.
//
// Event body, two lines joined by "\n":
//
//     📅 Picnic
//     When: Sat 1 pm
//
//   The first line is "📅 " (U+1F4C5, then one space) and the title; the second
//   is "When: " and the time as free text (it may be empty).
//
// Question, options, title and time are trimmed on the way in, and a line break
// inside one becomes a space, so the line structure always holds.
//
// Marker reactions, the reaction string exactly:
//
//   "vote:<i>"  a vote for option i, counting from 0 ("vote:0" is option 1);
//   "rsvp:<i>"  an RSVP: "rsvp:0" going, "rsvp:1" maybe, "rsvp:2" can't go.
//
// The latest choice wins: choosing takes back my earlier marker of the same
// kind on that message before adding the new one, so each member holds at most
// one vote and one RSVP per message, and a reaction's count is its people.
//
// Space Home: the latest poll is the newest message (by sent time) across the
// room's channels, not deleted, whose body reads as a poll; its total votes is
// the sum of the counts of "vote:<i>" for the poll's options, and its leader is
// the text of the option with the most votes (the first of them on a tie; empty
// with no votes). The latest event is the newest message that reads as an
// event, and its going count is the count of "rsvp:0".
object PollKit {

    private const val POLL = "📊 "
    private const val EVENT = "📅 "
    private const val WHEN = "When: "
    private const val VOTE = "vote:"
    private const val RSVP = "rsvp:"

    /** The RSVP choices, in [rsvpKey] order. */
    val rsvpChoices = listOf("Going", "Maybe", "Can't go")

    data class Poll(val question: String, val options: List<String>)

    /** How a message's markers of one kind stand: per choice, which one is mine (-1 for none), and all of them. */
    data class Tally(val counts: List<Int>, val mine: Int, val total: Int)

    /**
     * Trims, then turns each run of line breaks and the spaces around it into one space. For
     * example, " a \n\n b " becomes "a b".
     */
    private fun line(s: String) = s.trim().replace(Regex("\\s*[\r\n]+\\s*"), " ")

    fun encodePoll(question: String, options: List<String>): String =
        (listOf(POLL + line(question)) + options.mapIndexed { i, o -> "${i + 1}. ${line(o)}" }).joinToString("\n")

    fun encodeEvent(title: String, whenText: String): String =
        EVENT + line(title) + "\n" + WHEN + line(whenText)

    /** The poll a message body holds, or null when it isn't one. */
    fun poll(body: String): Poll? {
        val lines = body.split("\n")
        val question = lines.first().takeIf { it.startsWith(POLL) }?.removePrefix(POLL)?.trim() ?: return null
        // Line i must start with "i+1. ". Any line out of order, or any extra line, makes the
        // whole body not a poll, since return null leaves poll itself.
        val options = lines.drop(1).mapIndexed { i, l ->
            l.takeIf { it.startsWith("${i + 1}. ") }?.substringAfter(". ")?.trim() ?: return null
        }
        // An empty question or no option lines means the body is not a poll.
        return if (question.isEmpty() || options.isEmpty()) null else Poll(question, options)
    }

    /**
     * Only the first marker is checked; the When line is not.
     */
    fun isEvent(body: String): Boolean = body.startsWith(EVENT)

    fun voteKey(i: Int): String = VOTE + i

    fun rsvpKey(i: Int): String = RSVP + i

    /**
     * Only 'v' and 'r' are accepted. Anything else throws: choose turns it into a failed Result,
     * while tally throws to its caller.
     */
    private fun prefix(kind: Char): String = when (kind) {
        'v' -> VOTE
        'r' -> RSVP
        else -> throw IllegalArgumentException("no marker kind '$kind'")
    }

    /** A reaction that is a vote or an RSVP rather than an emoji. */
    fun isMarkerReaction(emoji: String): Boolean = emoji.startsWith(VOTE) || emoji.startsWith(RSVP)

    /**
     * Make [key] my choice on [message]: take back my other markers of [kind] ('v' votes, 'r'
     * RSVPs), then add [key] unless it is already mine. [message] should be freshly read.
     */
    fun choose(spaceId: String, channelId: String, message: MessageView, key: String, kind: Char): Result<Unit> =
        runCatching {
            val p = prefix(kind)
            for (r in message.reactions) {
                if (r.mine && r.emoji.startsWith(p) && r.emoji != key) {
                    // Stops at the first failure; markers already taken back stay taken back.
                    Desk.react(spaceId, channelId, message.id, r.emoji).getOrThrow()
                }
            }
            // Skipped when key is already mine, because reacting again would take it back. This
            // check uses the message as read, hence the need for a fresh read.
            if (message.reactions.none { it.mine && it.emoji == key }) {
                Desk.react(spaceId, channelId, message.id, key).getOrThrow()
            }
        }

    /** The markers of [kind] for choices 0 until [count] on [message]. */
    fun tally(message: MessageView, count: Int, kind: Char): Tally {
        val p = prefix(kind)
        // Only choices 0 until count are read; for count 2 that is "vote:0" and "vote:1", and
        // higher markers are ignored.
        val keys = (0 until count).map { p + it }
        val counts = keys.map { k -> message.reactions.filter { it.emoji == k }.sumOf { it.count.toInt() } }
        val mine = keys.indexOfFirst { k -> message.reactions.any { it.emoji == k && it.mine } }
        return Tally(counts, mine, counts.sum())
    }
}

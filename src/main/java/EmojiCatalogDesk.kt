object EmojiCatalogDesk {

    data class Entry(val emoji: String, val name: String)
    data class Group(val name: String, val icon: String, val entries: List<Entry>)

    /**
     * Parsed once on first access. Later changes to the packed tables are not seen.
     */
    val groups: List<Group> by lazy {
        EmojiTableDesk.groups.map { (name, icon, packed) ->
            Group(name, icon, packed.split('\n').mapNotNull { r ->
                val p = r.split('\t')
                // Rows without exactly one tab or with an empty emoji are dropped, so a trailing
                // newline or a name containing a tab yields no entry.
                if (p.size == 2 && p[0].isNotEmpty()) Entry(p[0], p[1]) else null
            })
        }
    }

    val all: List<Entry> by lazy { groups.flatMap { it.entries } }

    private val byEmoji: Map<String, Entry> by lazy { all.associateBy { it.emoji } }

    /** The catalog entry for [emoji], or null when the table has none. */
    fun entryFor(emoji: String): Entry? = byEmoji[emoji]

    private val synonyms: Map<String, List<String>> = mapOf(
        "\uD83D\uDC4D" to listOf("like", "ok", "yes", "agree"),
        "\uD83D\uDC4E" to listOf("dislike", "no"),
        "\u2764\uFE0F" to listOf("love", "heart"),
        "\uD83D\uDE02" to listOf("lol", "laugh", "funny", "haha"),
        "\uD83D\uDE4F" to listOf("thanks", "please", "pray", "shukriya"),
        "\uD83C\uDF89" to listOf("party", "congrats", "celebrate"),
        "\uD83D\uDE22" to listOf("sad", "cry"),
        "\uD83D\uDE2E" to listOf("wow", "surprised", "shock"),
        "\uD83D\uDD25" to listOf("lit", "hot"),
        "\u2705" to listOf("done", "check", "tick"),
        "\uD83E\uDD14" to listOf("think", "hmm"),
        "\uD83D\uDE0D" to listOf("love", "adore"),
        "\uD83E\uDD73" to listOf("celebrate", "birthday"),
        "\uD83C\uDDF5\uD83C\uDDF0" to listOf("pakistan"),
        "\uD83C\uDDEE\uD83C\uDDF3" to listOf("india"),
        "\uD83C\uDDF8\uD83C\uDDE6" to listOf("saudi", "arabia"),
        "\uD83C\uDDEA\uD83C\uDDF8" to listOf("spain"),
        "\uD83C\uDDEC\uD83C\uDDE7" to listOf("uk", "britain", "england")
    )

    /** Shortcode-style search — multi-word AND, matches start of words (+ synonyms). */
    fun search(q: String): List<Entry> {
        val t = q.trim().lowercase()
        if (t.isEmpty()) return emptyList()
        // Whitespace runs collapse, so "  party   hat " becomes ["party", "hat"].
        val words = t.split(Regex("\\s+"))
        return all.filter { e ->
            val hay = (e.name + " " + (synonyms[e.emoji]?.joinToString(" ") ?: "")).lowercase()
            // Every query word must prefix-match some word of the name or its synonyms, so "red
            // he" finds "red heart".
            words.all { w -> hay.split(' ').any { it.startsWith(w) } }
        }
    }

    /** Quick row: recent emoji (without poll markers) when there are at least three, else the defaults. */
    fun quick(): List<String> {
        val recents = DeskMore.recentEmoji(6).map { it.emoji }.filterNot { PollKit.isMarkerReaction(it) }
        // With fewer than three recents after removing poll markers, the fixed six defaults are
        // used. With three to six recents, the row has that many.
        return if (recents.size >= 3) recents.take(6) else defaults
    }

    val defaults = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F")
}

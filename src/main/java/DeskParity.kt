/**
 * The desktop version line.
 *
 *  - A build with a baked classpath version resource reports it as `<label> <version>`; the first
 *    non-empty one of `/tern-version.txt` (`desk`) and `/orbit-version.txt` (`Orbit`) wins.
 *  - Without such a resource, or if reading fails, it says `dev build`.
 */
val DESK_VERSION_OR_ORBIT: String = runCatching {
    val resources = listOf("/tern-version.txt" to "desk", "/orbit-version.txt" to "Orbit")
    for ((resource, label) in resources) {
        // A missing resource skips to the next candidate instead of failing, so the second file is
        // still tried.
        val res = object {}.javaClass.getResourceAsStream(resource) ?: continue
        val line = res.bufferedReader().use { it.readText() }.trim()
        // A blank file also falls through; only a non-empty trimmed line ends the search.
        if (line.isNotEmpty()) return@runCatching "$label $line"
    }
    ""
}.getOrDefault("").ifEmpty { "dev build" }

// Collects process output lines into a buffer, one line per entry.
internal class OutputLineAppender(
    private val out: StringBuilder,
) : (String) -> Unit {
    override fun invoke(line: String) {
        // Every line gets a trailing newline, including the last one.
        out.append(line).append('\n')
    }
}

/**
 * Milliseconds from System.nanoTime, for measuring intervals rather than reading calendar time.
 */
internal object MonotonicClockMillis : () -> Long {
    override fun invoke(): Long = System.nanoTime() / 1_000_000L
}

/**
 * Current wall-clock time in epoch milliseconds; it can jump if the system clock changes.
 */
internal object WallClockMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}

import java.io.File

import uniffi.tern_mobile.CallView

/** Missed-call acknowledgement on this device: one timestamp file in the data dir. */
object CallsSeen {
    private val file get() = File(Desk.dataDirPath, "calls-seen-at.txt")

    /**
     * An absent or unparsable file reads as 0, which counts every missed call as unseen.
     */
    fun seenAt(): Long = runCatching { file.readText().trim().toLong() }.getOrElse { 0L }

    /** Acknowledge everything up to now. */
    fun markSeen() {
        runCatching { file.writeText(System.currentTimeMillis().toString()) }
    }

    /** Missed calls newer than the last acknowledgement. */
    fun missedCount(log: List<CallView>): Int {
        val at = seenAt()
        // The comparison is strict, so a call at exactly the seen time is not counted.
        return log.count { it.missed && it.atMs > at }
    }
}

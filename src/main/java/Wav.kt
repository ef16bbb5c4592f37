/*
 * Builds the WAV in memory by writing header fields little-endian through local helpers, then
 * appending the samples unchanged, so callers must pass 16-bit mono PCM.
 */
import java.io.ByteArrayOutputStream

/**
 * Wraps raw 16-bit mono PCM into a minimal RIFF/WAVE file with a 44-byte header.
 */
object Wav {
    fun encode(pcm: ByteArray, rate: Int): ByteArray {
        val bits = 16
        val channels = 1
        // At 16000 Hz this is 16000 × 1 × 2 = 32000 bytes per second.
        val byteRate = rate * channels * (bits / 8)
        val out = ByteArrayOutputStream(44 + pcm.size)
        fun str(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
        fun i32(v: Int) {
            out.write(v and 0xFF)
            out.write((v shr 8) and 0xFF)
            out.write((v shr 16) and 0xFF)
            out.write((v shr 24) and 0xFF)
        }
        fun i16(v: Int) {
            out.write(v and 0xFF)
            out.write((v shr 8) and 0xFF)
        }
        str("RIFF")
        // RIFF size covers everything after this field: the 36 remaining header bytes plus the
        // samples, so 3200 sample bytes give 3236.
        i32(36 + pcm.size)
        str("WAVE")
        str("fmt ")
        i32(16)
        i16(1) // PCM
        i16(channels)
        i32(rate)
        i32(byteRate)
        i16(channels * (bits / 8))
        i16(bits)
        str("data")
        i32(pcm.size)
        out.write(pcm)
        return out.toByteArray()
    }
}

import java.io.File

/// Personal stickers, kept on this device as cleaned PNG re-encodes (PhotoClean).
/// Files live in the tern-stickers data folder, newest first.
object StickerStore {
    val dir: File get() = File(Desk.dataDirPath, "tern-stickers").apply { mkdirs() }

    /**
     * A missing or unreadable folder yields an empty list rather than null.
     */
    fun all(): List<File> =
        dir.listFiles { f -> f.extension.lowercase() == "png" }?.sortedByDescending { it.lastModified() } ?: emptyList()

    /// Add one from a picked image: only the clean re-encode is stored, never the original.
    fun save(from: File): File? {
        // Nothing is written when cleaning fails, so a bad pick leaves no partial or raw file
        // behind.
        val png = PhotoClean.clean(from, "image/png") ?: return null   // not cleanable → no sticker
        // Named by save time, so two saves in the same millisecond would write to one file.
        val out = File(dir, "sticker-${System.currentTimeMillis()}.png")
        out.writeBytes(png)
        return out
    }

    fun remove(f: File) {
        runCatching { f.delete() }
    }
}

/*
 * Maps a sticker file to its path string as a reusable function object.
 */
import java.io.File

// --- Sticker grid ---

private object StickerGridPathMapper : (File) -> String {
    override operator fun invoke(f: File) = f.path
}

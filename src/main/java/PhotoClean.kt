import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam

/**
 * Privacy: re-encode every photo through an image-only pipeline, dropping EXIF/GPS/camera/serial
 * metadata and any trailing or embedded payload. Images are decoded and their pixels re-encoded
 * into a FRESH file (PNG stays PNG, everything else becomes JPEG). JPEGs get manually upright
 * ([rotate]) per their stored rotation, since ImageIO alone would otherwise strip the orientation cue.
 */
object PhotoClean {
    /**
     * Returns null when the file can't be decoded, when any step throws, or when encoding yields
     * no bytes. The mime string is matched exactly, so any other type, including a GIF or WebP, is
     * re-encoded as JPEG.
     */
    fun clean(file: File, mime: String): ByteArray? = runCatching {
        val raw = file.readBytes()
        val img = ImageIO.read(ByteArrayInputStream(raw)) ?: return null
        // Only JPEG is rotated. Orientation is read from the raw bytes because the decoded image
        // carries no metadata.
        val upright = if (mime == "image/jpeg") rotate(img, jpegOrientation(raw)) else img
        val out = ByteArrayOutputStream()
        if (mime == "image/png") {
            ImageIO.write(upright, "png", out)
        } else {
            // JPEG has no alpha, so pixels are flattened onto an opaque RGB canvas.
            val rgb = BufferedImage(upright.width, upright.height, BufferedImage.TYPE_INT_RGB)
            val g = rgb.createGraphics()
            // Transparent areas come out white rather than black.
            g.drawImage(upright, 0, 0, java.awt.Color.WHITE, null)
            g.dispose()
            // Writing with null metadata, as below, emits no EXIF segment.
            val w = ImageIO.getImageWritersByFormatName("jpg").next()
            val p = w.defaultWriteParam
            p.compressionMode = ImageWriteParam.MODE_EXPLICIT
            p.compressionQuality = 0.9f
            ImageIO.createImageOutputStream(out).use { ios ->
                w.output = ios
                w.write(null, IIOImage(rgb, null, null), p)
            }
            w.dispose()
        }
        out.toByteArray().takeIf { it.isNotEmpty() }
    }.getOrNull()

    /** EXIF orientation (1..8) from a JPEG's APP1 segment, or 1 (none). */
    fun jpegOrientation(b: ByteArray): Int {
        // Anything not starting with the SOI marker FF D8 is treated as unrotated.
        if (b.size < 4 || b[0].toInt() and 0xFF != 0xFF || b[1].toInt() and 0xFF != 0xD8) return 1
        var i = 2
        // Walks marker segments. Each length is big-endian and counts its own two bytes.
        while (i + 4 < b.size) {
            if (b[i].toInt() and 0xFF != 0xFF) return 1
            val marker = b[i + 1].toInt() and 0xFF
            val len = readU16(b, i + 2, false)
            // Stops at start-of-scan, since no metadata segment follows it here, and at a length
            // too short to advance.
            if (marker == 0xDA || len < 2) return 1
            val start = i + 4
            // The 14-byte check keeps the TIFF header reads below in bounds.
            if (marker == 0xE1 && start + 14 < b.size &&
                String(b, start, 4, Charsets.ISO_8859_1) == "Exif"
            ) {
                // The TIFF header follows "Exif\0\0". "II" (0x49) means little-endian, otherwise
                // big-endian.
                val t = start + 6
                val le = b[t].toInt() == 0x49
                // The IFD0 offset is relative to the TIFF header start. For example, an offset of
                // 8 lands right after the 8-byte header.
                val ifd = t + readU32(b, t + 4, le)
                if (ifd + 2 > b.size) return 1
                val n = readU16(b, ifd, le)
                // Each IFD entry is 12 bytes: tag, type, count, then the value. Tag 0x0112 is
                // Orientation.
                for (k in 0 until n) {
                    val e = ifd + 2 + k * 12
                    if (e + 10 > b.size) return 1
                    // Orientation is a SHORT stored in the first two bytes of the value field.
                    if (readU16(b, e, le) == 0x0112) return readU16(b, e + 8, le).coerceIn(1, 8)
                }
                return 1
            }
            // Advances to the next marker: start plus the payload length, which is len minus its
            // own two bytes.
            i = start + len - 2
        }
        return 1
    }

    /** Rotate [src] to the upright orientation for an EXIF [orientation] (1..8). */
    fun rotate(src: BufferedImage, orientation: Int): BufferedImage {
        // Values at or below 1 return src as it is; unknown values above 8, which match no branch,
        // still allocate a same-size copy.
        if (orientation <= 1) return src
        val w = src.width
        val h = src.height
        // Orientations 5 to 8 transpose the image, so width and height swap. A 4000x3000 source
        // gives a 3000x4000 result.
        val swap = orientation >= 5
        // ARGB keeps PNG transparency, but this output reaches only the JPEG path.
        val dst = BufferedImage(if (swap) h else w, if (swap) w else h, BufferedImage.TYPE_INT_ARGB)
        val t = AffineTransform()
        when (orientation) {
            2 -> { t.translate(w.toDouble(), 0.0); t.scale(-1.0, 1.0) }
            3 -> { t.translate(w.toDouble(), h.toDouble()); t.rotate(Math.PI) }
            4 -> { t.translate(0.0, h.toDouble()); t.scale(1.0, -1.0) }
            5 -> { t.rotate(Math.PI / 2); t.scale(1.0, -1.0) }
            6 -> { t.translate(h.toDouble(), 0.0); t.rotate(Math.PI / 2) }
            7 -> { t.scale(-1.0, 1.0); t.translate(-h.toDouble(), 0.0); t.translate(0.0, w.toDouble()); t.rotate(3 * Math.PI / 2) }
            8 -> { t.translate(0.0, w.toDouble()); t.rotate(3 * Math.PI / 2) }
        }
        val g = dst.createGraphics()
        g.drawImage(src, t, null)
        g.dispose()
        return dst
    }

    /**
     * Callers bound-check before reading, and any overrun becomes null in clean through
     * runCatching.
     */
    private fun readU16(b: ByteArray, i: Int, le: Boolean): Int =
        if (le) (b[i].toInt() and 0xFF) or ((b[i + 1].toInt() and 0xFF) shl 8)
        else ((b[i].toInt() and 0xFF) shl 8) or (b[i + 1].toInt() and 0xFF)

    private fun readU32(b: ByteArray, i: Int, le: Boolean): Int =
        if (le) readU16(b, i, true) or (readU16(b, i + 2, true) shl 16)
        else (readU16(b, i, false) shl 16) or readU16(b, i + 2, false)
}

/*
 * Builds QR codes offline: matrix encodes text into a square ZXing grid at medium error correction
 * with a two-module quiet zone, image paints that grid pixel by pixel into an RGB image, and
 * bitmap wraps image for Compose.
 */
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.awt.image.BufferedImage

/** Offline QR generation (ZXing). [matrix] is the module grid;
 *  [image]/[bitmap] render it to a ready-to-draw dark-on-white square. */
object Qr {
    fun matrix(text: String, size: Int = 360): BitMatrix {
        val hints = mapOf(
            EncodeHintType.MARGIN to 2,
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M
        )
        return QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
    }

    fun image(text: String, size: Int = 360): BufferedImage {
        val m = matrix(text, size)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until m.height) for (x in 0 until m.width) {
            // A set module (true) is painted black and an unset one white.
            img.setRGB(x, y, if (m[x, y]) 0x000000 else 0xFFFFFF)
        }
        return img
    }

    /**
     * Any failure, whether in encoding or in conversion, becomes null here rather than an
     * exception.
     */
    fun bitmap(text: String, size: Int = 360): ImageBitmap? = runCatching { image(text, size).toComposeImageBitmap() }.getOrNull()
}

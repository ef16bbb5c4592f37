import java.awt.Toolkit
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import javax.imageio.ImageIO

/** Hands the photo on through the system clipboard, as the file and, where it decodes, as a
 * picture, so it can be pasted into another app. */
internal fun sharePhoto(path: String) {
    val file = File(path)
    // Null when the file cannot be read or decoded, and then only the file list is offered.
    val picture = runCatching { ImageIO.read(file) }.getOrNull()
    // The file list is always offered; the image flavour only when the picture decoded.
    val flavors = listOfNotNull(DataFlavor.javaFileListFlavor, picture?.let { DataFlavor.imageFlavor }).toTypedArray()
    // Clipboard failures are dropped without notice.
    runCatching {
        Toolkit.getDefaultToolkit().systemClipboard.setContents(object : Transferable {
            // A copy, so callers cannot change the array that the flavour checks read.
            override fun getTransferDataFlavors() = flavors.clone()
            override fun isDataFlavorSupported(flavor: DataFlavor) = flavor in flavors
            override fun getTransferData(flavor: DataFlavor): Any = when {
                flavor == DataFlavor.javaFileListFlavor -> listOf(file)
                flavor == DataFlavor.imageFlavor && picture != null -> picture
                else -> throw UnsupportedFlavorException(flavor)
            }
        }, null)
    }
}

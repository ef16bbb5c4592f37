import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toAwtImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.Test

class LockScratchTest {
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun shot() = runComposeUiTest {
        DeskLock.state.value = DeskLock.Ui(enabled = true, method = DeskLock.Method.WINDOWS_HELLO, settingsOpen = true)
        setContent { MaterialTheme { Column { LockSettingsSheet {} } } }
        onNodeWithText("Lock now").assertExists()
        ImageIO.write(onAllNodes(androidx.compose.ui.test.isRoot())[1].captureToImage().toAwtImage(), "png", File("/tmp/lockshot/settings.png"))
    }
}

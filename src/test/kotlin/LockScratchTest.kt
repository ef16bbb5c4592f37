import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.toAwtImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.Test

class LockScratchTest {
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun shot() = runComposeUiTest {
        DeskLock.state.value = DeskLock.Ui(enabled = true, locked = true, method = DeskLock.Method.WINDOWS_HELLO, error = "That didn't match. Click Unlock to try again.", settingsOpen = false, offerAfterSetup = true)
        setContent { MaterialTheme { Column { DeskLockBanner(); DeskLockScreen { Text("Call with Ada · Leave call") } } } }
        onNodeWithText("Tern is locked").assertExists()
        ImageIO.write(onRoot().captureToImage().toAwtImage(), "png", File("/tmp/lockshot/lock.png"))
    }
}

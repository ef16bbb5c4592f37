import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** A tap on the bar seeks to that fraction of the bar's width. */
internal class SeekVoicePlayer(
    private val path: String,
    private val barWidth: MutableState<Int>,
) : (Offset) -> Unit {
    /**
     * Divides tap x by the bar width, e.g. x 50 on a 200 px bar seeks to 0.25.
     */
    override fun invoke(o: Offset) = VoicePlayer.seek(path, (o.x / barWidthOf(barWidth)))
}

/** The bar's measured width in px, as last written by its onSizeChanged. */
internal fun barWidthOf(barWidth: MutableState<Int>): Int = barWidth.value

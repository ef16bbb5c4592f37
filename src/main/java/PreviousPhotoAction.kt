private class PreviousPhotoAction(private val i: Int) : () -> Unit {
    override fun invoke() {
        // Stores i minus 1 unchecked, so at i 0 this requests index -1; the host clamps it on read.
        PhotoViewer.index = i - 1
    }
}

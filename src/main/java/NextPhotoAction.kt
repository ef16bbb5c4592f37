private class NextPhotoAction(private val i: Int) : () -> Unit {
    override fun invoke() {
        // Stores i plus 1 unchecked; the host clamps the index when it reads it.
        PhotoViewer.index = i + 1
    }
}

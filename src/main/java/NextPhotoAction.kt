private class NextPhotoAction(private val i: Int) : () -> Unit {
    override fun invoke() {
        // Passes i plus 1 unchecked; bounds are left to setIndex.
        PhotoViewer.setIndex(i + 1)
    }
}

private class PreviousPhotoAction(private val i: Int) : () -> Unit {
    override fun invoke() {
        // Passes i minus 1 unchecked, so at i 0 this requests index -1.
        PhotoViewer.setIndex(i - 1)
    }
}

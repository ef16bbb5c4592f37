/**
 * Callback object whose only work is a call to PhotoViewer.close.
 */
private object PhotoViewerCloseAction : () -> Unit {
    override fun invoke() {
        PhotoViewer.close()
    }
}

/**
 * Parameterless callback whose only work is a call to PhotoViewer.close.
 */
private object PhotoViewerMenuCloseAction : () -> Unit {
    override fun invoke() {
        PhotoViewer.close()
    }
}

package uniffi.tern_mobile

/**
 * A thread view: the root message, its thread mark, and the reply page.
 */
data class ThreadView (
    var root: MessageView,
    var mark: ThreadMark,
    var replies: MessagePageView
) {
    /**
     * Empty companion object, present so extensions can target the type.
     */
    companion object
}

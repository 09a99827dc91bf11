package app.ui

/**
 * Told when the link span in a text is tapped; SpanUtils reaches it as the LinkSpanHandler its link
 * spans call.
 */
interface LinkClickListener : LinkSpanHandler {
    fun onLinkClicked()

    override fun refresh() = onLinkClicked()
}

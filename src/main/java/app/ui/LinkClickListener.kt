package app.ui

/**
 * Told when the link span in a text is tapped; SpanUtils reaches it as the Refreshable2 its link
 * spans call.
 */
interface LinkClickListener : Refreshable2 {
    fun onLinkClicked()

    override fun refresh() = onLinkClicked()
}

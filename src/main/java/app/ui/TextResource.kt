package app.ui

/**
 * Text for a view model to show without holding Resources: a string resource, formatted with one
 * argument when it has one, or text already known. TextResolver turns it into a String.
 */
sealed class TextResource {

    data class ResourceLabel @JvmOverloads constructor(
        @JvmField val resId: Int,
        @JvmField val formatArg: Any? = null
    ) : TextResource()

    data class TextLabel(@JvmField val text: String) : TextResource()
}

package app.ui

import android.content.res.Resources

/**
 * A string resource with the arguments it is formatted with, as the card screens build their
 * content descriptions (StringResource.Builder(id, args...)); StringResolver turns it into text.
 */
open class StringResource(@JvmField val resId: Int, vararg args: Any?) {
    @JvmField
    val args: Array<out Any?> = args

    class Builder(resId: Int, vararg args: Any?) : StringResource(resId, *args)
}

/** Resolves the card screens' StringResource and TextResource texts against the resources. */
object StringResolver {
    @JvmStatic
    fun resolve(resource: StringResource, resources: Resources): String =
        resources.getString(resource.resId, *resource.args)

    @JvmStatic
    fun resolve(resource: TextResource, resources: Resources): String = TextResolver.resolve(resource, resources)
}

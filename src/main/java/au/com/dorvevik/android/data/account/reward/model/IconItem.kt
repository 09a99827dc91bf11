package au.com.dorvevik.android.data.account.reward.model

import java.io.Serializable

/**
 * Every field defaults to null, so IconItem() with no arguments is valid.
 */
data class IconItem(val icon: Int? = null,
                    val iconSize: IconSize? = null,
                    val marginEnd: Int? = null,
                    val marginTop: Int? = null,
                    val gravity: Int? = null): Serializable {

    /**
     * The arguments in order, with a mask of those left at their default (bit n for argument n),
     * as the Java screens build an icon.
     */
    constructor(icon: Int?, iconSize: IconSize?, marginEnd: Int?, marginTop: Int?, gravity: Int?, defaults: Int,
                @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (defaults and 1 != 0) null else icon,
        if (defaults and 2 != 0) null else iconSize,
        if (defaults and 4 != 0) null else marginEnd,
        if (defaults and 8 != 0) null else marginTop,
        if (defaults and 16 != 0) null else gravity)
}

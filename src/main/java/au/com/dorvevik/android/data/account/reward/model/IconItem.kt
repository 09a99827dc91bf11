package au.com.dorvevik.android.data.account.reward.model

import java.io.Serializable

/**
 * Every field defaults to null, so IconItem() with no arguments is valid.
 */
data class IconItem(val icon: Int? = null,
                    val iconSize: IconSize? = null,
                    val marginEnd: Int? = null,
                    val marginTop: Int? = null,
                    val gravity: Int? = null): Serializable

package au.com.dorvevik.android.data.account.reward.model

import java.io.Serializable

/** The size of an icon in dp, applied to its view's layout parameters. */
data class IconSize(val width: Int, val height: Int) : Serializable

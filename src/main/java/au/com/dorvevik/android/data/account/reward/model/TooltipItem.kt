/*
 * Holds one tooltip's settings: optional top margin and icon, required text, and three flags that
 * default to false.
 */
package au.com.dorvevik.android.data.account.reward.model

/**
 * Only text lacks a default, so every caller must pass it.
 */
data class TooltipItem(val layoutMarginTop: Int? = null,
                       val iconItem: IconItem? = null,
                       val isAmount: Boolean = false,
                       val text: Int,
                       val smallSize: Boolean = false,
                       val showLastUpdatedDate: Boolean = false)

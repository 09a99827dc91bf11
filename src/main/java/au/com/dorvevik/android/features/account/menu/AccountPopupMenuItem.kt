/*
 * One popup menu entry: a string resource id and a visibility flag, hidden by default.
 */
package au.com.dorvevik.android.features.account.menu

data class AccountPopupMenuItem(
    val textId: Int,
    val visible: Boolean = false
)

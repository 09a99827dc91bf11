/*
 * Holds the account popup menu entries; the statements entry starts hidden by default.
 */
package au.com.dorvevik.android.features.account.menu

import au.com.dorvevik.android.R

data class AccountPopupMenuUiModel(
    val statements: AccountPopupMenuItem = AccountPopupMenuItem(
        R.string.account_details_statements_caption
    )
)

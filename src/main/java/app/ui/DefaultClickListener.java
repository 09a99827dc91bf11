/*
 * Handles a click by asking the companion of OffsetAccountsActivity to show the account-type
 * dialog for the stored activity. The clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {

    private OffsetAccountsActivity activity;

    public DefaultClickListener(OffsetAccountsActivity offsetAccountsActivity) {
        this.activity = offsetAccountsActivity;
    }

    @Override
    public final void onClick(View view) {
        OffsetAccountsActivity.Companion.showAccountTypeDialog(activity);
    }
}

/*
 * Clear listener that answers a clear event by calling the activity's setPin.
 */
package au.com.dorvevik.android.ui;

import app.ui.OnClearListener;

final class AccountActivity$11 implements OnClearListener {
    private AccountActivity activity;

    AccountActivity$11(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClear() {
        this.activity.setPin();
    }
}

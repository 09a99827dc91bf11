/*
 * Observer that casts each changed value to EligibilityState and hands it to the activity; any
 * other value type throws ClassCastException.
 */
package au.com.dorvevik.android.ui;

import app.ui.EligibilityState;
import app.ui.StateObserver;

final class AccountActivity$4 implements StateObserver {
    private AccountActivity activity;

    AccountActivity$4(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EligibilityState eligibilityState = (EligibilityState) obj;
        AccountActivity.access$5200(this.activity, eligibilityState);
    }
}

/*
 * Runnable that folds freshly loaded accounts into the activity's list and then updates the
 * screen. It merges through AccountStatusModel with the activity's database, redraws, and ends the
 * initial-load state. It then follows up on lastAction as recorded by the broadcast receiver,
 * notifies the activity and starts an EligibleAccountsTask.
 */
package au.com.dorvevik.android.ui;

import au.com.dorvevik.android.model.AccountStatusModel;

import java.util.ArrayList;

import app.ui.EligibleAccountsTask;

final class AccountActivity$16 implements Runnable {
    private AccountActivity activity;
    private ArrayList newAccounts;

    AccountActivity$16(AccountActivity accountActivity, ArrayList arrayList) {
        this.activity = accountActivity;
        this.newAccounts = arrayList;
    }

    @Override
    public final void run() {
        AccountStatusModel.mergeDataForAccountDetail(this.activity.accounts, this.newAccounts, ((BaseActionBarActivity) this.activity).mDB);
        this.activity.refreshAccounts(true);
        if (this.activity.initialLoad) {
            this.activity.refreshState.loading = false;
        }
        // Checking both null and isShowing leaves alone a dialog that was never created or is
        // already closed.
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // Calling equalsIgnoreCase on the constant means a null lastAction simply matches neither
        // branch.
        if ("au.com.dorvevik.android.REFRESH_DATA".equalsIgnoreCase(this.activity.lastAction)) {
            AccountActivity.access$6800(this.activity);
        } else if ("au.com.dorvevik.android.REFRESH_NEW_ACCOUNT_DATA".equalsIgnoreCase(this.activity.lastAction)) {
            // New-account refreshes pass the number stored by the receiver to an activity helper.
            AccountActivity.access$4200(this.activity, this.activity.newAccountNumber);
        }
        this.activity.onAccountsRefreshed();
        new EligibleAccountsTask(this.activity.addressBookHelper).runTask(new Void[0]);
    }
}

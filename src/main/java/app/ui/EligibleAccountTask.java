/*
 * Loads eligible accounts off the main thread while an optional status dialog is shown, then hands
 * the result to a callback. onPreExecute shows the dialog with an empty message, and
 * doInBackground calls fetchEligibleAccounts. onPostExecute then dismisses the dialog before the
 * callback runs.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

public final class EligibleAccountTask extends AsyncTask {
    private EligibleAccountManager accountManager;
    private StatusDialog dialog;
    private EligibleAccountCallback callback;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.accountManager.fetchEligibleAccounts();
    }

    @Override
    protected final void onPostExecute(Object result) {
        EligibleAccountResponseStruct eligibleAccountResponse = (EligibleAccountResponseStruct) result;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        // callback is not null-checked, so a task built with a null callback throws here.
        this.callback.onEligibleAccountsLoaded(eligibleAccountResponse);
    }

    public EligibleAccountTask(StatusDialog dialog, EligibleAccountManager accountManager, EligibleAccountCallback callback) {
        this.accountManager = accountManager;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    protected final void onPreExecute() {
        if (this.dialog != null) {
            this.dialog.setMessage("");
            this.dialog.show();
        }
    }
}

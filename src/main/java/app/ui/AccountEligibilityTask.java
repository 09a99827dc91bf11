/*
 * Fetches eligible accounts on a background thread and hands them to a callback on completion.
 * doInBackground asks EligibleAccountManager for the eligible accounts. CoroutineAsyncTask then
 * passes that result to onPostExecute, which forwards it to EligibilityCallback.
 */
package app.ui;

import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

/**
 * Fetches eligible accounts through CoroutineAsyncTask and passes the result to the callback.
 */
public final class AccountEligibilityTask extends CoroutineAsyncTask<Void, Void, EligibleAccountResponseStruct> {

    private final EligibleAccountManager eligibleAccountManager;
    private final EligibilityCallback callback;

    @Override
    public final void onPostExecute(EligibleAccountResponseStruct eligibleAccountResponseStruct) {
        // A null callback is allowed; the fetched result is then discarded.
        if (callback != null) {
            callback.onEligibilityChecked(eligibleAccountResponseStruct);
        }
    }

    @Override
    public final EligibleAccountResponseStruct doInBackground(Void... voids) {
        // The manager's return value goes to onPostExecute unchanged, including a null one.
        return eligibleAccountManager.fetchEligibleAccounts();
    }

    public AccountEligibilityTask(EligibleAccountManager eligibleAccountManager, EligibilityCallback callback) {
        this.eligibleAccountManager = eligibleAccountManager;
        this.callback = callback;
    }

    public interface EligibilityCallback {
        void onEligibilityChecked(EligibleAccountResponseStruct eligibleAccountResponseStruct);
    }
}

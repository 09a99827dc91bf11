package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

/**
 * Loads the accounts the customer can pay from and to in the background, so the payment screens
 * find them in the manager's cache.
 */
public final class AddressBookTask extends AsyncTask<Void, Void, EligibleAccountResponseStruct> {
    private final EligibleAccountManager manager;

    public AddressBookTask(EligibleAccountManager manager) {
        this.manager = manager;
    }

    @Override
    protected EligibleAccountResponseStruct doInBackground(Void... params) {
        return manager.fetchEligibleAccounts();
    }
}

/*
 * Base for background tasks that show a "Loading" dialog and report a country list to a listener.
 * Subclasses call showDialog and dismissDialog around their work and fill the shared countries
 * field.
 */
package app.ui;

import android.app.Activity;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.CountryModel;

import java.util.ArrayList;

public abstract class LoadingAsyncTask extends AsyncTask<Void, Integer, String> {
    private StatusDialog dialog;
    private Activity activity;
    protected CountryListener countryListener;
    protected ArrayList<CountryModel> countries;

    LoadingAsyncTask(Activity base) {
        activity = base;
    }

    /** The country screen's name for setting the listener told of the countries loaded. */
    public final void setListener(CountryListener listener) {
        countryListener = listener;
    }

    protected final void showDialog() {
        dialog = new StatusDialog(activity);
        dialog.setMessage("Loading");
        dialog.show();
    }

    protected final void dismissDialog() {
        // Does nothing when no dialog was shown, the dialog is already gone, or the activity is
        // finishing.
        if (dialog != null && dialog.isShowing()) {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

    public abstract void setCountryListener(CountryListener countryListener);
}

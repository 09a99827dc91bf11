/*
 * Loading listener that classifies a GenericRes and reports back to the activity. hasError returns
 * true for a null response or for a failed result with no status codes. A failed result that
 * carries codes returns false but clears succeeded, and onSuccess forwards that flag to the
 * activity.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.service.listener.LoadingTaskListener;

final class AccountActivity$15 extends LoadingTaskListener {
    private AccountActivity activity;
    /**
     * Starts true and is only ever cleared here, so once a coded failure is seen the flag stays
     * false.
     */
    private boolean succeeded = true;

    AccountActivity$15(AccountActivity accountActivity, Activity activity2) {
        super(activity2);
        this.activity = accountActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        AccountActivity.access$6600(this.activity, this.succeeded);
    }

    @Override
    public final boolean hasError(GenericRes genericRes) {
        boolean z;
        if (genericRes == null) {
            z = true;
        } else {
            z = false;
        }
        // Short-circuit keeps Result from being read on a null response; for example, a non-null
        // response with Result true returns false.
        if (z || genericRes.Result) {
            return z;
        }
        // Null or empty StatusCodes means a failure with no detail, which counts as an error.
        if (genericRes.StatusCodes == null || genericRes.StatusCodes.size() <= 0) {
            return true;
        }
        // A failed result that carries status codes is not treated as an error here
        this.succeeded = false;
        return false;
    }

    @Override
    public final void onError(GenericRes genericRes) {
        AccountActivity.access$6500(this.activity);
    }
}

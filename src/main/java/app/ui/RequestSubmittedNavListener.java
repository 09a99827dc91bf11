/*
 * Sends every click on its view to RequestSubmittedActivity.navigateToAccount for the stored
 * activity; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;

public final class RequestSubmittedNavListener implements View.OnClickListener {
    private RequestSubmittedActivity activity;

    public RequestSubmittedNavListener(RequestSubmittedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RequestSubmittedActivity.navigateToAccount(this.activity);
    }
}

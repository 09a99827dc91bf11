/*
 * Sends every click on its view to RequestSubmittedActivity.navigateToSupportOptions for the
 * stored activity; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;

public final class RequestSubmittedClickListener implements View.OnClickListener {
    private RequestSubmittedActivity activity;

    public RequestSubmittedClickListener(RequestSubmittedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RequestSubmittedActivity.navigateToSupportOptions(this.activity);
    }
}

/*
 * Routes every click on the attached view into ConfirmRequestActivity.onSubmitClicked for the
 * stored activity; the clicked view is not passed along.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;

public final class ConfirmRequestClickListener implements View.OnClickListener {
    private ConfirmRequestActivity activity;

    public ConfirmRequestClickListener(ConfirmRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ConfirmRequestActivity.onSubmitClicked(this.activity);
    }
}

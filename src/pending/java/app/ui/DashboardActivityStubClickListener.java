/*
 * Forwards clicks to DashboardActivity.handleStubClick for the activity supplied to the
 * constructor, without looking at the clicked view.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;

public final class DashboardActivityStubClickListener implements View.OnClickListener {
    private DashboardActivity activity;

    public DashboardActivityStubClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity.handleStubClick(this.activity);
    }
}

/*
 * Sends any click to DashboardActivity.handleBinderClick for the stored activity, ignoring which
 * view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;

public final class DashboardActivityBinderClickListener implements View.OnClickListener {
    private DashboardActivity activity;

    public DashboardActivityBinderClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity.handleBinderClick(this.activity);
    }
}

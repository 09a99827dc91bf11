/*
 * Delegates a click to the static DashboardActivity.handleAsBinderClick, passing the activity
 * given at construction. The clicked View itself is ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;

public final class DashboardActivityAsBinderClickListener implements View.OnClickListener {
    private DashboardActivity activity;

    public DashboardActivityAsBinderClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity.handleAsBinderClick(this.activity);
    }
}

/*
 * Hands each click to the static DashboardActivity.handleDefaultClick with the activity this
 * listener holds. The view argument is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;

public final class DashboardActivityDefaultClickListener implements View.OnClickListener {
    private DashboardActivity activity;

    public DashboardActivityDefaultClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity.handleDefaultClick(this.activity);
    }
}

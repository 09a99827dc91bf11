/*
 * Click listener for the intro's later button: a click calls AppTourIntroActivity.goToDashboard,
 * which opens the dashboard and finishes the intro.
 */
package app.ui;

import android.view.View;

public final class GoToDashboardListener implements View.OnClickListener {

    private AppTourIntroActivity activity;

    public GoToDashboardListener(AppTourIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppTourIntroActivity.goToDashboard(this.activity);
    }
}

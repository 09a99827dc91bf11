/*
 * Click listener for the intro's now button: a click calls AppTourIntroActivity.goToAppTour, which
 * starts the tour and finishes the intro.
 */
package app.ui;

import android.view.View;

public final class GoToAppTourListener implements View.OnClickListener {

    private AppTourIntroActivity activity;

    public GoToAppTourListener(AppTourIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppTourIntroActivity.goToAppTour(this.activity);
    }
}

/*
 * Click listener that calls AppTourActivity.onStartClicked for the activity given at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.apptour.AppTourActivity;

public final class AppTourStartListener implements View.OnClickListener {

    /**
     * Holds the activity for as long as the listener lives.
     */
    private AppTourActivity activity;

    public AppTourStartListener(AppTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppTourActivity.onStartClicked(this.activity);
    }
}

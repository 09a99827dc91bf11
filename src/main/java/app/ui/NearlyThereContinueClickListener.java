/*
 * Forwards every click on its view to NearlyThereActivity.onContinueClick for the activity given
 * at construction, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

public final class NearlyThereContinueClickListener implements View.OnClickListener {
    private NearlyThereActivity activity;

    public NearlyThereContinueClickListener(NearlyThereActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NearlyThereActivity.onContinueClick(this.activity);
    }
}

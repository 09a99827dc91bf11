/*
 * Sends activate-button taps to the activity's activateCard, the same path the keypad's '#' key
 * takes.
 */
package app.ui;

import android.view.View;

final class ActivateClickListener implements View.OnClickListener {
    private ActivateCardActivity activity;

    ActivateClickListener(ActivateCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activateCard();
    }
}

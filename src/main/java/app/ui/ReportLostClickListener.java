/*
 * Click handler for the OK button that hands the activity to navigateUp, sending the user back to
 * the account or dashboard screen.
 */
package app.ui;

import android.view.View;

public final class ReportLostClickListener implements View.OnClickListener {
    private ReportLostCardActivity activity;

    public ReportLostClickListener(ReportLostCardActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View it) {
        ReportLostCardActivity.navigateUp(this.activity);
    }
}

/*
 * Sends every click on its view to YourSituationActivity.onContinueClicked for the stored
 * activity; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;

public final class YourSituationClickListener implements View.OnClickListener {
    private YourSituationActivity activity;

    public YourSituationClickListener(YourSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        YourSituationActivity.onContinueClicked(this.activity);
    }
}

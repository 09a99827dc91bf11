/*
 * Click listener that sends every click on its view to the help and support activity's static
 * click handler, along with the held activity.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;

public final class HelpAndSupportClickListener implements View.OnClickListener {

    private HelpAndSupportActivity activity;

    public HelpAndSupportClickListener(HelpAndSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HelpAndSupportActivity.handleClick(this.activity);
    }
}

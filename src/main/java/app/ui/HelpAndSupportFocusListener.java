/*
 * Focus listener that passes each focus change, with the new focus state, to the help and support
 * activity's static handler for the held activity. The view itself is not passed on.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;

public final class HelpAndSupportFocusListener implements View.OnFocusChangeListener {

    private HelpAndSupportActivity activity;

    public HelpAndSupportFocusListener(HelpAndSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        HelpAndSupportActivity.handleFocusChange(this.activity, hasFocus);
    }
}

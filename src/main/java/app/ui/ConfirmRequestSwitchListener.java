/*
 * Forwards each checked-state change to ConfirmRequestActivity.onSwitchChanged with the stored
 * activity and the new state. The button is dropped, so the handler cannot tell two buttons apart.
 */
package app.ui;

import android.widget.CompoundButton;

import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;

public final class ConfirmRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private ConfirmRequestActivity activity;

    public ConfirmRequestSwitchListener(ConfirmRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ConfirmRequestActivity.onSwitchChanged(this.activity, isChecked);
    }
}

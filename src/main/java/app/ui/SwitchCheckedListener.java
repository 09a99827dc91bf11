/*
 * Passes each checked-state change of a CompoundButton, with its new state, to
 * AppSettingsFragment.onSwitchChanged for the fragment given at construction. The button itself is
 * not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    private AppSettingsFragment fragment;

    public SwitchCheckedListener( AppSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        AppSettingsFragment.onSwitchChanged( fragment, isChecked );
    }

}

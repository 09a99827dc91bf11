/*
 * Forwards a click on any view to AppSettingsFragment.onHelpClicked for the fragment given at
 * construction. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;

public final class HelpClickListener implements View.OnClickListener
{
    private AppSettingsFragment fragment;

    public HelpClickListener( AppSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v )
    {
        AppSettingsFragment.onHelpClicked( fragment );
    }
}

/*
 * Forwards a click on any view to AppSettingsFragment.onProfileClicked for the fragment given at
 * construction. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;

public final class AppSettingsProfileClickListener implements View.OnClickListener
{
    private AppSettingsFragment fragment;

    public AppSettingsProfileClickListener( AppSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v )
    {
        AppSettingsFragment.onProfileClicked( fragment );
    }
}

package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;

/**
 * Sends a click to the fragment's logout handler, whichever view was clicked.
 */
public final class LogoutClickListener implements View.OnClickListener
{
    private AppSettingsFragment fragment;

    public LogoutClickListener( AppSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v )
    {
        AppSettingsFragment.onLogoutClicked( fragment );
    }
}

package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;

/**
 * Sends a click to the fragment's privacy handler, whichever view was clicked.
 */
public final class PrivacyClickListener implements View.OnClickListener
{
    private AppSettingsFragment fragment;

    public PrivacyClickListener( AppSettingsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v )
    {
        AppSettingsFragment.onPrivacyClicked( fragment );
    }
}

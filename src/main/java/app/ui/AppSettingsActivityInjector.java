/*
 * Sets the analytics tracker on an AppSettingsActivity by writing its omnitureService field
 * directly, with no null check.
 */
package app.ui;

import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import dagger.MembersInjector;

public final class AppSettingsActivityInjector
{
    public static void injectOmnitureService( AppSettingsActivity instance,
                                              AnalyticsTracker omnitureService )
    {
        instance.omnitureService = omnitureService;
    }
}

/*
 * Gives an AppSettingsFragment its feature toggles and its AccountApi, which is stored in the
 * field named dbClient. Each method writes one field directly and does not depend on the other, so
 * they can be called in any order.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import dagger.MembersInjector;

public final class AppSettingsFragmentInjector
{
    public static void injectFeaturesToggle( AppSettingsFragment instance,
                                             FeaturesToggle featuresToggle )
    {
        instance.featuresToggle = featuresToggle;
    }

    public static void injectDbClient( AppSettingsFragment instance,
                                       AccountApi dbClient )
    {
        instance.dbClient = dbClient;
    }
}

/*
 * Static setters that assign an AppTourActivity's featuresToggle and dbClient fields directly,
 * with no checks; each must run before the activity first reads that field.
 */
package app.ui;

import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import dagger.MembersInjector;

public final class AppTourActivityInjector {

    public static void injectFeaturesToggle(AppTourActivity instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }

    /**
     * Overwrites any dbClient already set; passing null leaves the field null.
     */
    public static void injectDbClient(AppTourActivity instance, AccountApi dbClient) {
        instance.dbClient = dbClient;
    }
}

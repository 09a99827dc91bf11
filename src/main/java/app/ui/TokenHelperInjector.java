/*
 * Static setters that assign the migrator and features toggle fields of an existing
 * TokenManagementHelper, overwriting any value already there; TokenHelperFactory calls both right
 * after construction.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.util.TokenManagementHelper;
import dagger.MembersInjector;

public final class TokenHelperInjector {
    public static void injectMigrator(TokenManagementHelper instance, Migrator migrator) {
        instance.migrator = migrator;
    }

    public static void injectFeaturesToggle(TokenManagementHelper instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }
}

/*
 * Static helpers that assign a feature toggle, an HTTP client and an account API to
 * SelectCountryActivity fields, the last one into db. With no null checks, they must run before
 * the activity reads those fields.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import dagger.MembersInjector;

public final class SelectCountryInjector {
    public static void injectFeaturesToggle(SelectCountryActivity instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }
    
    public static void injectCommunicator(SelectCountryActivity instance, HttpClient communicator) {
        instance.communicator = communicator;
    }
    
    public static void injectDb(SelectCountryActivity instance, AccountApi accountApi) {
        instance.db = accountApi;
    }
}

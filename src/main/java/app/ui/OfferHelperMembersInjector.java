/*
 * Static helpers that write dependencies straight into OfferHelper's fields; injectAccountApi
 * stores the AccountApi in the field named mDBClient.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

public final class OfferHelperMembersInjector {

public static void injectAccountApi(OfferHelper instance, AccountApi mDBClient) {
    instance.mDBClient = mDBClient;
}

public static void injectFeaturesToggle(OfferHelper instance, FeaturesToggle featuresToggle) {
    instance.featuresToggle = featuresToggle;
}
}

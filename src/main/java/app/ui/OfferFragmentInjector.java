package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

/**
 * Writes OfferHelper and FeaturesToggle straight into the fragment's fields. A later call replaces
 * the earlier value.
 */
public final class OfferFragmentInjector {
    public static void injectOfferHelper(OfferFragment instance, OfferHelper offerHelper) {
        instance.offerHelper = offerHelper;
    }

    public static void injectFeaturesToggle(OfferFragment instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }
}

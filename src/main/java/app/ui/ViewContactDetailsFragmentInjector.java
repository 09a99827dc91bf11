/*
 * Static setter that stores a FeaturesToggle in a ViewContactDetailsFragment's featuresToggle
 * field, for member injection.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import dagger.MembersInjector;

public final class ViewContactDetailsFragmentInjector {


    public static void injectFeaturesToggle(ViewContactDetailsFragment instance, FeaturesToggle featureToggle) {
        instance.featuresToggle = featureToggle;
    }
}

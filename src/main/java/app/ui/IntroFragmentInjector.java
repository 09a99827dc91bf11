/*
 * Assigns the given analytics tracker straight to the fragment's omnitureService field; nothing
 * else is set.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;

import dagger.MembersInjector;

public final class IntroFragmentInjector {

    public static void injectOmnitureService(IntroFragment instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }

}
